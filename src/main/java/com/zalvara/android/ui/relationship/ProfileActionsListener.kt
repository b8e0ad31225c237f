package com.zalvara.android.ui.relationship

/**
 * The chat and view-contact buttons of a CTA layout.
 */
interface ProfileActionsListener {
    fun onChatClick()
    fun onViewContactClick()
}
