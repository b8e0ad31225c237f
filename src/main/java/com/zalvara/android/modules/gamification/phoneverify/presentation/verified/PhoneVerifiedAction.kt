package com.zalvara.android.modules.gamification.phoneverify.presentation.verified

/**
 * What the phone-verified sheet reports, each with the screen that it was opened from.
 */
sealed class PhoneVerifiedAction(val eventSource: String) {

    /** The sheet has opened fully. */
    class SheetSettledEvent(eventSource: String) : PhoneVerifiedAction(eventSource)

    /** The sheet tells that the pending requests were sent. */
    class RequestSentEvent(eventSource: String) : PhoneVerifiedAction(eventSource)

    /** The sheet tells that no requests were sent. */
    class RequestSkippedEvent(eventSource: String) : PhoneVerifiedAction(eventSource)
}
