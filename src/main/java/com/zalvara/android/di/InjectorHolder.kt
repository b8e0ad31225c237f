package com.zalvara.android.di

/**
 * Must be assigned before any access; reading it earlier throws
 * UninitializedPropertyAccessException.
 */
lateinit var injector: AppComponent
