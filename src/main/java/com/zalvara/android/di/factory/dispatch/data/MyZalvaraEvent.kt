package com.zalvara.android.di.factory.dispatch.data

/**
 * One-off events posted by MyZalvaraViewModel.
 */
sealed class MyZalvaraEvent
