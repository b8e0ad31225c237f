package com.zalvara.android.ui.profile.detail.data.chat.dao

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalvara.android.ui.profile.detail.data.chat.Chat

/**
 * A profile's chat counters and flags, one row a profile.
 */
@Entity
data class ChatDataDaoModel(@PrimaryKey val profileId: String,
                            @Embedded(prefix = "chat") val chat: Chat)
