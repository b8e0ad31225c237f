package com.zalvara.android.di.factory.profile

/**
 * Sends chat packets to the chat server.
 */
interface ChatPacketSender {
    fun send(packet: ChatPacket)
}
