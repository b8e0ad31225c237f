/*
 * Holds the flags that decide whether a viewed profile may be marked: only when all three flags
 * are false and the contact status differs from the lowercase blocked status.
 */
package com.zalvara.android.tracking.events

import com.zalvara.android.model.relationship.RelationshipStatus

data class MarkAsViewedData(
    val contactStatus: String,
    val maskNewProfile: Boolean,
    val hidden: Boolean,
    val isRvGated: Boolean
) {
    fun isEligibleForMarking(): Boolean {
        val isBlocked = RelationshipStatus.MEMBER_BLOCKED.toString().lowercase()
        return !maskNewProfile &&
                !hidden &&
                !isRvGated &&
                contactStatus != isBlocked
    }
}
