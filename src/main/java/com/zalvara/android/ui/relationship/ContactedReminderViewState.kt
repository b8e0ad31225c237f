package com.zalvara.android.ui.relationship

/**
 * A sent interest whose layout shows cancel as its first button and the reminder as its second.
 */
interface ContactedReminderViewState {
    fun cancel()
    fun onSecondaryClick()
}
