package com.zalvara.android.feature.chat.usecase.send_chat_code_packet

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.ui.chat.chat.data.connection.ConnectionManager
import java.util.Locale
import java.util.UUID

/**
 * Sends the chat code to the profile over the chat connection, as a special message from the
 * logged-in member that carries no text. The code goes out under its name in lower case.
 */
class ConnectionChatCodeSender(private val preferenceHelper: IPreferenceHelper) : ChatCodeSender {

    override fun invoke(request: ChatCodeRequest) {
        ConnectionManager.getInstance().sendSpecialMessage(
            request.profileId,
            UUID.randomUUID().toString(),
            preferenceHelper.memberId,
            request.profileId,
            request.code.name.lowercase(Locale.ROOT)
        )
    }
}
