/*
 * Callbacks a chat list item uses to report user actions.
 */
package com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel

import com.zalvara.android.ui.chat.meet.receivers.CallType

interface ChatItemListener {
    fun onCallClick(callType: CallType)
    fun onItemClick()
    fun onChatOpened()
    fun onDeleteClick()
    fun onLongClick()
    /**
     * The only member that returns state instead of reporting an event.
     */
    fun isSelectionMode(): Boolean
    fun onProfileClick()
}
