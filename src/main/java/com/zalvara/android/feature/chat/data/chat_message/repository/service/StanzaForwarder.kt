/*
 * Acts as one shared Smack stanza listener that hands each incoming stanza to the
 * ConnectionManager singleton for processing.
 */
package com.zalvara.android.feature.chat.data.chat_message.repository.service

import com.zalvara.android.ui.chat.chat.data.connection.ConnectionManager

import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.packet.Stanza

object StanzaForwarder: StanzaListener {
    /**
     * Smack's declared parameter is nullable, and the value goes on unchecked.
     */
    override fun processStanza(packet: Stanza?) {
        ConnectionManager.getInstance().processPacket(packet)
    }
}
