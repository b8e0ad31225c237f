package com.zalvara.android.feature.chat.domain.typing_status

/**
 * Tells a profile that the member started (typing true) or stopped typing in their chat.
 */
data class SendTypingStatusRequest(
    val profileId: String,
    val typing: Boolean
)
