package com.zalvara.android.repo.chat

/**
 * Wraps the per-profile filter flags as returned under a single data list.
 */
data class RealTimeChatIsMemberFilteredOut(
    val data: List<Data>
)
