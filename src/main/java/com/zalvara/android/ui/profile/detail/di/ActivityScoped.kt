package com.zalvara.android.ui.profile.detail.di

import javax.inject.Scope

/**
 * One instance for as long as the profile detail screen's component lives.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScoped
