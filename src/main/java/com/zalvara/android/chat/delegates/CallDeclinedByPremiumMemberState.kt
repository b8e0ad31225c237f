/*
 * Holds the data for one call row in the chat list, including gender, call type and a
 * video-calling flag. setAcknowledged overwrites canBlock, which CallDeclinedPremiumDelegate reads
 * to show the block button.
 */
package com.zalvara.android.chat.delegates

import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.profile.detail.data.GenderEnum

data class CallDeclinedByPremiumMemberState(
        override val id: String,
        val message: String,
        val gender: GenderEnum,
        override val time: Long,
        val enableVideoCalling: Boolean,
        override var canBlock: Boolean,
        val callType: CallType
) : TimedChatMessage(id, time, canBlock) {

    override fun setAcknowledged(value: Boolean) {
        canBlock = value
    }
}
