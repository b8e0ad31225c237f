/*
 * Holds what the ended-call row shows. id, time and canBlock are passed up to TimedChatMessage,
 * and canBlock is a var, so it can change after creation.
 */
package com.zalvara.android.chat.delegates

import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.profile.detail.data.GenderEnum

data class PremiumProfileCallWithFreeMemberEndedState(
    override val id: String,
    val message: String,
    val gender: GenderEnum,
    override val time: Long,
    val enableVideoCalling : Boolean,
    override var canBlock: Boolean,
    val duration: String,
    val callType: CallType
) : TimedChatMessage(
    id,
    time,
    canBlock
)
