/*
 * Holds a timed chat list entry for a missed call, like CallMissedByPremiumMemberState but without
 * a permissions flag. Id, time and canBlock go to TimedChatMessage, and instances compare by value
 * over all seven fields.
 */
package com.zalvara.android.chat.delegates

import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.profile.detail.data.GenderEnum

class CallMissedByPremiumProfileState(
    private val stateId: String,
    val message: String,
    val gender: GenderEnum,
    time: Long,
    val enableVideoCalling: Boolean,
    override var canBlock: Boolean,
    val callType: CallType
) : TimedChatMessage(stateId, time, canBlock) {


    /**
     * Writes the acknowledged flag into canBlock, which also changes the results of equals and
     * hashCode.
     */
    override fun setAcknowledged(acknowledged: Boolean) {
        canBlock = acknowledged
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallMissedByPremiumProfileState) return false
        return (this.id == other.id
                && this.message == other.message
                && this.gender == other.gender
                && this.time == other.time
                && this.enableVideoCalling == other.enableVideoCalling
                && this.canBlock == other.canBlock
                && this.callType == other.callType)
    }

    /**
     * Folds each field that equals checks into one hash, multiplying by 31 per step and mapping
     * booleans to 1 or 0, so equal items hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + gender.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + (if (enableVideoCalling) 1 else 0)
        result = 31 * result + (if (canBlock) 1 else 0)
        result = 31 * result + callType.hashCode()
        return result
    }

    override fun toString(): String {
        return "CallMissedByPremiumProfileState(id=${id}, message=$message, gender=$gender, time=$time, enableVideoCalling=$enableVideoCalling, canBlock=$canBlock, callType=$callType)"
    }

}
