/*
 * State wrapping a ProfileStartMeetInput to start a meet; as a ProfileChatState it is covered by
 * exhaustive when checks.
 */
package com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel

import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.ProfileStartMeetInput

data class StartMeetState(
    val input: ProfileStartMeetInput
) : ProfileChatState()
