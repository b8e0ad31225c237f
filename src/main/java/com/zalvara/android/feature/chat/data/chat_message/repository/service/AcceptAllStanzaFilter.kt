/*
 * Stanza filter that accepts every stanza, including a null one, without checking it.
 */
package com.zalvara.android.feature.chat.data.chat_message.repository.service

import org.jivesoftware.smack.filter.StanzaFilter
import org.jivesoftware.smack.packet.Stanza

internal object AcceptAllStanzaFilter : StanzaFilter {

    override fun accept(stanza: Stanza?): Boolean {
        return true
    }

}
