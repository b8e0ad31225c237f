/*
 * Constants for the chat connection: a device id, the server port, the stanza version, and the
 * element names that IncomingMessageParser matches inside the serverData and clientData extensions
 * of incoming stanzas.
 */
package com.zalvara.android.ui.chat.chat

object ChatConstants {
    const val DEVICE_ID = "mobile_native-android"

    /**
     * 5222 is the standard XMPP client-to-server port.
     */
    const val TCP_PORT = 5222
    const val STANZA_CURRENT_VERSION = "1.0"

    interface MessageKey {
        companion object {
            /**
             * The parser matches these child element names exactly and case-sensitively, so each
             * value must equal the name sent on the wire.
             */
            const val SENDERID = "senderID"

            const val RECEIVERID = "receiverID"

            const val CLIENT_TS = "ts"
            const val SYNCHRONISE = "synchronize"
            const val CLIENT_DATA_NAMSPACE = "jabber:clientevent"

            const val SERVER_DATA = "serverData"
            const val SERVER_TS = "serverTS"

            const val MSG_RETURN = "return"
            const val CLIENT_DATA = "clientData"
            const val CHAT_CODE = "chatCode"
            const val SENDERNAME = "sname"
            const val DELIVERED = "delivered"
            const val READ = "read"
            const val COMPOSING = "composing"
            const val COMPOSINGCANCEL = "composingCancel"
            const val DEVICEID_KEY = "deviceId"
            const val TOKEN = "token"
            const val STANZA_VERSION = "ver"
        }
    }
}
