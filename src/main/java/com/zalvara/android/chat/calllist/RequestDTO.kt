/*
 * Input bundle: messages to map, both participants, and the call permission flag.
 */
package com.zalvara.android.chat.calllist

import com.zalvara.android.chat.model.ChatMessage

data class RequestDTO(
    val list: List<ChatMessage>,
    val memberData: MemberData,
    val profileData: ProfileData,
    val permissionGranted: Boolean
)
