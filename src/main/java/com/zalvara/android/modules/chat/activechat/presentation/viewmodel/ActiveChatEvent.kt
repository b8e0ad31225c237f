package com.zalvara.android.modules.chat.activechat.presentation.viewmodel

/**
 * One-off messages of the active chats screen.
 */
sealed class ActiveChatEvent

/** A section failed to load; [message] says why. */
data class ShowMessageEvent(val message: String) : ActiveChatEvent()

/** More was asked for while a section is still loading. */
object LoadingEvent : ActiveChatEvent()
