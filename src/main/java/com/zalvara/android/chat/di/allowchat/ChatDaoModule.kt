/*
 * Hands out DAOs from a RoomAppDatabase. Each provider keeps no state and returns one accessor of
 * the database passed in, so all four DAOs come from the same instance.
 */
package com.zalvara.android.chat.di.allowchat

import com.zalvara.android.chat.dao.ChatMessageDao
import com.zalvara.android.chat.dao.ChatsPaginationIndexDao
import com.zalvara.android.chat.recent.repository.local.ProfileLocalSource
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.ui.profile.detail.data.chat.dao.ChatDataDao

class ChatDaoModule {

    fun provideChatDataDao(db: RoomAppDatabase): ChatDataDao {
        return db.chatDataDao()
    }

    fun provideChatMessageDao(db: RoomAppDatabase): ChatMessageDao {
        return db.chatMessageDao()
    }

    /**
     * The return type is ProfileLocalSource, so callers get the chat profile DAO only through that
     * type.
     */
    fun provideChatProfileDao(db: RoomAppDatabase): ProfileLocalSource {
        return db.chatProfileDao()
    }

    fun provideChatsPaginationIndexDao(db: RoomAppDatabase): ChatsPaginationIndexDao {
        return db.chatsPaginationIndexDao()
    }
}
