/*
 * Chat-screen navigation state that also flags whether the conversation is filtered out.
 */
package com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel

data class ShowChatScreenUnreadMessageState(
    val data: Map<String, Any>,
    val isFilteredOut: Boolean
) : ProfileChatState()
