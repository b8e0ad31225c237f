/*
 * Declares the profile fields a chat list row shows, implemented directly by ProfileInfoState.
 */
package com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel

import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.profile.detail.data.ChatStatus
import com.zalvara.android.ui.profile.detail.data.GenderEnum

interface ProfileInfo {
    val displayPicture: String?
    val fullName: String
    val gender: GenderEnum
    val showCallIcon: Boolean
    val iconType: CallType
    val chatStatus: ChatStatus
    /**
     * Defaults to false so implementers without typing data, such as ProfileInfoState, need not
     * override it.
     */
    val typing: Boolean get() = false

}
