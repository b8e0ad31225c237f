/*
 * Holds the data for an ended premium-member call row, which memberMeetEndedAdapterDelegate binds
 * into its views.
 */
package com.zalvara.android.chat.delegates

import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.profile.detail.data.GenderEnum

/**
 * canBlock is a var, so changing it on a held instance changes the block button at the next bind.
 * id, time and canBlock are also passed to TimedChatMessage.
 */
data class PremiumMemberCallEndedState(override val id: String,
                                       val message: String,
                                       val gender: GenderEnum,
                                       override val time: Long,
                                       val enableVideoCalling: Boolean,
                                       override var canBlock : Boolean,
                                       val duration: String,
                                       val callType : CallType
): TimedChatMessage(id, time, canBlock)
