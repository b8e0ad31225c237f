package com.zalvara.android.chat.recent.repository

/**
 * The recent chats' stored state.
 */
interface RecentChatStore {
    /**
     * The profile's chat has been read: it counts no unread messages any more.
     */
    fun markChatAsRead(profileId: String)
}
