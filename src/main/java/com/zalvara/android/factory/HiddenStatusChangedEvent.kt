package com.zalvara.android.factory

/**
 * Broadcast when the member hides (true) or unhides (false) the profile.
 */
data class HiddenStatusChangedEvent(val hidden: Boolean)
