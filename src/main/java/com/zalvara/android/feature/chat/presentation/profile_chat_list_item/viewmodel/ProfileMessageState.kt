/*
 * Chat-list row state for a conversation: profile fields plus the last message, its type, meet
 * status, timestamp, unread count and a typing flag.
 */
package com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel

import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.profile.detail.data.ChatStatus
import com.zalvara.android.ui.profile.detail.data.GenderEnum

/**
 * Typing is a constructor value here. Timestamp and unreadMessageCount are the only fields that
 * override no supertype member.
 */
data class ProfileMessageState(
    override val displayPicture: String?,
    override val fullName: String,
    override val gender: GenderEnum,
    override val chatStatus: ChatStatus,
    val timestamp: Long,
    override val message: String,
    override val showCallIcon: Boolean,
    override val iconType: CallType,
    val unreadMessageCount: Int,
    override val typing: Boolean,
    override val messageType: String,
    override val meetStatus: String
) : ChatMessageState
