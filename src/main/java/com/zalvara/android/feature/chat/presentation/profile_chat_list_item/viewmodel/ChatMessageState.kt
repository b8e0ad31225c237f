/*
 * Adds last-message text, message type and meeting status to the profile info.
 */
package com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel

interface  ChatMessageState : ProfileInfo{
   val message : String
   val messageType : String
   val meetStatus : String
}
