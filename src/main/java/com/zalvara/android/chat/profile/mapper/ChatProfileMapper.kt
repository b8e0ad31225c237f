package com.zalvara.android.chat.profile.mapper

import com.zalvara.android.feature.chat.data.chat_profile.repository.network.model.ChatProfile
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.detail.data.chat.Chat

fun ChatProfile.toProfile(): Profile {
    return Profile(
        memberlogin = account.memberlogin,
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
        audioSettings = audioSettings,
        chat = Chat(
            isactive = hideMessage ?: false,
            unreadchatcount = unreadChatCount ?: 0,
            unreadchatmesgcount = unreadMessagesCount ?: 0,
            unreadvideocallcount = unreadVideoCallCount ?: 0,
            chatName = basic.displayNameChat
                ?: basic.displayName,
            freezeMessage = receiverFilteredOut
        ),
        optimisticIsActive = hideMessage
    )
}
