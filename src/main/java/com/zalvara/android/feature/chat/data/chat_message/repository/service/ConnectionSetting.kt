/*
 * Holds the account and server values passed to ConnectionService.login.
 */
package com.zalvara.android.feature.chat.data.chat_message.repository.service

data class ConnectionSetting(
    val userName: String,
    val serverName: String,
    val resource: String,
    val port: Int,
    val password: String,
    val token: String
)
