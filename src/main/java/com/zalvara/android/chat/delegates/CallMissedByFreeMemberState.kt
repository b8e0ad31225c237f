/*
 * Holds the data for one missed-call row in the chat list. Unlike
 * CallDeclinedByPremiumMemberState, it has no video-calling flag. setAcknowledged overwrites
 * canBlock, which MissedMeetFreeMemberDelegate reads.
 */
package com.zalvara.android.chat.delegates

import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.profile.detail.data.GenderEnum

data class CallMissedByFreeMemberState(
        override val id: String,
        val message: String,
        val gender: GenderEnum,
        override val time: Long,
        override var canBlock: Boolean,
        val callType: CallType
) : TimedChatMessage(id, time, canBlock) {

    override fun setAcknowledged(value: Boolean) {
        canBlock = value
    }
}
