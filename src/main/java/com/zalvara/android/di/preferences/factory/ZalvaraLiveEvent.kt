package com.zalvara.android.di.preferences.factory

/**
 * Sealed base for one-off events sent by ZalvaraLiveWidgetViewModel, kept apart from its state.
 */
sealed class ZalvaraLiveEvent
