/*
 * Defines a Smack XMPP connection that logs in, sends messages, logs out and publishes its current
 * state.
 */
package com.zalvara.android.feature.chat.data.chat_message.repository.service

import kotlinx.coroutines.flow.StateFlow

import org.jivesoftware.smack.packet.Message

interface ConnectionService {
    val state: StateFlow<ConnectionState>
    fun login(setting: ConnectionSetting)
    fun sendMessage(jid: String, message: Message)
    fun logout()
}
