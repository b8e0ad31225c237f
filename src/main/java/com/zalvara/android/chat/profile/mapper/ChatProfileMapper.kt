/*
 * Converts a network ChatProfile into the app's Profile model. Most sections are copied directly,
 * and the account's memberlogin becomes the id.
 */
package com.zalvara.android.chat.profile.mapper

import com.zalvara.android.feature.chat.data.chat_profile.repository.network.model.ChatProfile
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.detail.data.chat.Chat

/**
 * invitationData, invitationDetails, profileFlags and hideMessageInWindow are always null. Inside
 * Chat, null counters default to 0 and hideMessage defaults to false, while isHideMessage keeps
 * the raw nullable value.
 */
fun ChatProfile.toProfile(): Profile {
    // displayNameChat falls back to basic.displayName when basic.displayNameChat is null.
    return Profile(
        id = account.memberlogin,
        basic = basic,
        account = account,
        briefInfo = briefInfo,
        chatDetails = chatDetails,
        horoscope = horoscope,
        other = other,
        photoDetails = photoDetails,
        relationshipActions = relationshipActions,
        sections = sections,
        verification = verification,
        lastMessage = lastMessage,
        zalvaraMeetSettings = zalvaraMeetSettings,
        invitationData = null,
        invitationDetails = null,
        profileFlags = null,
        audioMeetSettings = audioSettings,
        chat = Chat(
            hideMessage = hideMessage ?: false,
            unreadChatCount = unreadChatCount ?: 0,
            unreadMessagesCount = unreadMessagesCount ?: 0,
            unreadVideoCallCount = unreadVideoCallCount ?: 0,
            displayNameChat = basic.displayNameChat
                ?: basic.displayName,
            hideMessageInWindow = null,
            receiverFilteredOut = receiverFilteredOut
        ),
        isHideMessage = hideMessage
    )
}
