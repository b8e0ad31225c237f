package com.zalvara.android.di.factory.profile

import com.zalvara.android.chat.repository.model.ChatMessageDomainModel

/**
 * One chat message on its way to the chat server.
 */
data class ChatPacket(val chatMessage: ChatMessageDomainModel)
