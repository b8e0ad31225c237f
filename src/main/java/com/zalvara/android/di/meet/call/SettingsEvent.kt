package com.zalvara.android.di.meet.call

/**
 * What the call settings sheet's view model reports once.
 */
sealed class SettingsEvent

/** The chosen setting was saved. */
object SettingSaved : SettingsEvent()
