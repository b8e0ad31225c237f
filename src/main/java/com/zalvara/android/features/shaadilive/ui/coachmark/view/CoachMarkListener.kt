package com.zalvara.android.features.shaadilive.ui.coachmark.view

/**
 * What the member does with a coach mark: taps its action, or dismisses it.
 */
interface CoachMarkListener {
    fun onActionClick()
    fun onDismiss()
}
