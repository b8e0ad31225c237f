/*
 * Sealed base for the chat-item states subclassed beside it, so a when over them can be
 * exhaustive.
 */
package com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel

sealed class ProfileChatState
