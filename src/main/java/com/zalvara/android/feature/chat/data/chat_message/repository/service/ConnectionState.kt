/*
 * Lists the connection stages published through ConnectionService.state.
 */
package com.zalvara.android.feature.chat.data.chat_message.repository.service

enum class ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    AUTHENTICATED
}
