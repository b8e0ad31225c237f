package com.zalvara.android.injection.profile.chat.status

import com.zalvara.android.R
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus

/**
 * The status icon of a sent chat message: a clock while it is pending, then one tick each for
 * sent, delivered and read; no icon when the message has no status.
 */
object MessageStatusMapper {

    @JvmStatic
    fun map(status: MessageStatus?): Int? = when (status) {
        MessageStatus.PENDING -> R.drawable.chat_clock
        MessageStatus.SENT -> R.drawable.tick_sent
        MessageStatus.DELIVERED -> R.drawable.tick_delivered
        MessageStatus.READ -> R.drawable.tick_read
        null -> null
    }
}
