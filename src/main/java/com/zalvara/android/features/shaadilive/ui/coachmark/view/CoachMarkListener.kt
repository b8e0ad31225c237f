package com.zalvara.android.features.shaadilive.ui.coachmark.view

/**
 * What the host of the live events coach mark does when the member taps its action or dismisses
 * it.
 */
interface CoachMarkListener {
    fun onActionClick()

    fun onDismiss()
}
