/*
 * A chat event that carries one optional text, such as an error message.
 */
package com.zalvara.android.chat.recentchat.viewmodel

data class Message(val message: String?): ChatEvent()
