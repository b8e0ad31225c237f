/*
 * Holds a timed chat list entry for a missed call, with the message text, gender, call type and
 * flags for video calling, granted permissions and whether blocking is offered. It passes its id,
 * time and canBlock to TimedChatMessage and compares instances by value, so two entries with equal
 * fields count as the same.
 */
package com.zalvara.android.chat.delegates

import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.profile.detail.data.GenderEnum

class CallMissedByPremiumMemberState(
    private val stateId: String,
    val message: String,
    val gender: GenderEnum,
    time: Long,
    val enableVideoCalling: Boolean,
    val permissionsGranted: Boolean,
    override var canBlock: Boolean,
    val callType: CallType
) : TimedChatMessage(stateId, time, canBlock) {



    /**
     * Stores the acknowledged flag in canBlock, and since canBlock is part of equals and hashCode,
     * calling this changes both.
     */
    override fun setAcknowledged(acknowledged: Boolean) {
        canBlock = acknowledged
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallMissedByPremiumMemberState) return false
        return ((this.id == other.id
                && this.message == other.message
                && this.gender == other.gender
                && this.time == other.time
                && this.enableVideoCalling == other.enableVideoCalling
                && permissionsGranted == other.permissionsGranted)
                && this.canBlock == other.canBlock
                && this.callType == other.callType)
    }

    /**
     * Mixes the same eight fields that equals compares, multiplying by 31 at each step and
     * counting a true flag as 1 and false as 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + gender.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + (if (enableVideoCalling) 1 else 0)
        result = 31 * result + (if (permissionsGranted) 1 else 0)
        result = 31 * result + (if (canBlock) 1 else 0)
        result = 31 * result + callType.hashCode()
        return result
    }

    override fun toString(): String {
        return "CallMissedByPremiumMemberState(id=${id}, message=$message, gender=$gender, time=$time, enableVideoCalling=$enableVideoCalling, permissionsGranted=$permissionsGranted, canBlock=$canBlock, callType=$callType)"
    }


}
