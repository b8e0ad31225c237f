/*
 * Wraps one chat message domain model for the send use case; toString prints it under the label
 * RequestDTO.
 */
package com.zalvara.android.chat.usecase.send

import com.zalvara.android.chat.repository.model.ChatMessageDomainModel

data class NewChatMessageRequest(val chatMessage: ChatMessageDomainModel) {
    override fun toString(): String = "RequestDTO(chatMessage=$chatMessage)"
}
