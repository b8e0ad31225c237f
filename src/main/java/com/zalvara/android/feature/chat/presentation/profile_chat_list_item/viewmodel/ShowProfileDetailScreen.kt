/*
 * Navigation state carrying an untyped key-value payload for the profile detail screen.
 */
package com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel

data class ShowProfileDetailScreen(
    val data: Map<String, Any>
) : ProfileChatState()
