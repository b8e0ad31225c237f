/*
 * Holds one member's chat row: profile fields, the latest message and its status, and call-icon
 * and typing flags.
 */
package com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel

import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.profile.detail.data.ChatStatus
import com.zalvara.android.ui.profile.detail.data.GenderEnum

/**
 * As a data class it gets equals and copy; timestamp and messageStatus are its only fields that
 * don't override ChatMessageState.
 */
data class MemberMessageState(
   override val displayPicture: String?,
   override val fullName: String,
   override val gender: GenderEnum,
   override val chatStatus: ChatStatus,
   override val message: String,
   val timestamp : Long,
   override val showCallIcon: Boolean,
   override val iconType: CallType,
   val messageStatus : MessageStatus,
   override val typing: Boolean,
   override val messageType: String,
   override val meetStatus: String
) : ChatMessageState
