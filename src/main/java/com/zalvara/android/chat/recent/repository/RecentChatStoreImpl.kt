package com.zalvara.android.chat.recent.repository

import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.ui.profile.detail.data.chat.dao.ChatDataDao

/**
 * Keeps the recent chats' counters in the chat data table.
 */
class RecentChatStoreImpl(
    private val chatDataDao: ChatDataDao,
    private val preferenceHelper: AppPreferenceHelper
) : RecentChatStore {

    override fun markChatAsRead(profileId: String) {
        chatDataDao.updateUnreadMessageCount(profileId, 0)
    }
}
