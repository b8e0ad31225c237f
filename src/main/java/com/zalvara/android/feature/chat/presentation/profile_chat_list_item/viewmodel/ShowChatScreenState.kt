/*
 * Navigation state carrying an untyped key-value payload for opening the chat screen.
 */
package com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel

data class ShowChatScreenState(
    val data: Map<String, Any>
) : ProfileChatState()
