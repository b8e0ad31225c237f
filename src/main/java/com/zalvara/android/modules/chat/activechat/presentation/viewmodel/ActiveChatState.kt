package com.zalvara.android.modules.chat.activechat.presentation.viewmodel

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

/**
 * The active chats, one section a profile type, in the order the types load.
 */
data class ActiveChatState(
    val sections: Map<ProfileTypeConstants, ProfileTypeChatState>
)

/**
 * The profiles of one section so far, and whether more of them are loading.
 */
data class ProfileTypeChatState(
    val profileIds: List<String>,
    val isLoading: Boolean
)
