/*
 * Holds one member-sent chat message with its time, sender gender and status, and reports its
 * source as "member".
 */
package com.zalvara.android.chat.delegates

import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import com.zalvara.android.ui.profile.detail.data.GenderEnum

/**
 * tail defaults to true when it is not given.
 */
data class MemberMessageState(override val id: String, val message: String, override val time: Long,
                              val gender : GenderEnum, val status: MessageStatus,
                              val tail: Boolean = true) : CallSourceAware {
    override val from: String
        get() = "member"
}
