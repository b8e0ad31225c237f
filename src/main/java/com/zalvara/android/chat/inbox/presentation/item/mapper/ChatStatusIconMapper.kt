package com.zalvara.android.chat.inbox.presentation.item.mapper

import com.zalvara.android.ui.profile.detail.data.ChatStatus
import com.sikhshaadi.android.R

/**
 * The icon that a chat list row shows for the profile's chat status, as the invite rows show it;
 * without a status the icon is cleared (null).
 */
object ChatStatusIconMapper {

    @JvmStatic
    fun getIcon(status: ChatStatus?): Int? = when (status) {
        ChatStatus.Online -> R.drawable.online_status_on
        ChatStatus.Offline -> R.drawable.online_status_off
        ChatStatus.Idle -> R.drawable.ic_chat_idel
        null -> null
    }
}
