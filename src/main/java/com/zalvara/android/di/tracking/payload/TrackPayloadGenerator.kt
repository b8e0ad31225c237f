package com.zalvara.android.di.tracking.payload

import javax.inject.Inject

/**
 * Builds the payload of an account hiding or deletion step: the member, the step taken and the
 * reason, sub-reason and remark the member gave.
 */
class TrackPayloadGenerator @Inject constructor() {

    fun generate(
        action: String,
        reason: String,
        subreason: String,
        remark: String,
        memberId: String?
    ): Map<String, Any?> = mapOf(
        "memberlogin" to memberId,
        "action" to action,
        "reason" to reason,
        "sub_reason" to subreason,
        "remarks" to remark
    )
}
