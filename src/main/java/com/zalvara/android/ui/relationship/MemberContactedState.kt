package com.zalvara.android.ui.relationship

/**
 * A sent interest as the member-contacted layouts bind it (their access state): the member's
 * own (AccessCtaState) or a premium member's (AcceptedCtaState).
 */
interface MemberContactedState {
    // The status line and the reminder button follow whether a reminder went out.
    fun isReminderVisible(): Boolean
    fun remind()
    fun cancel()
    fun onChatClick()
    fun onViewContactClick()
}
