package com.zalvara.android.di.meet.call

/**
 * One-off events of the call settings sheet.
 */
sealed class SettingsEvent {

    /** The chosen setting was stored. */
    object SettingSaved : SettingsEvent()
}
