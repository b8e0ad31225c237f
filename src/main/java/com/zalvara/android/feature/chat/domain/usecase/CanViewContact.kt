package com.zalvara.android.feature.chat.domain.usecase

import com.zalvara.android.model.relationship.MembershipTagEnum
import com.zalvara.android.model.relationship.MembershipTagEnumFinder
import com.zalvara.android.model.relationship.RelationshipStatus

/**
 * Whether the chat toolbar offers the profile's contact details: not for a VIP profile, whose
 * contact stays hidden as its last-online text does, nor once the relationship was declined or
 * cancelled on either side.
 */
class CanViewContact {

    fun check(request: CanViewContactRequest): CanViewContactResult {
        val vip = MembershipTagEnumFinder(request.membershipTag) == MembershipTagEnum.VIP
        val ended = request.relationshipStatus in ENDED_STATUSES
        return CanViewContactResult(!vip && !ended)
    }

    private companion object {
        val ENDED_STATUSES = setOf(
            RelationshipStatus.MEMBER_DECLINED,
            RelationshipStatus.PROFILE_DECLINED,
            RelationshipStatus.MEMBER_CANCELLED,
            RelationshipStatus.PROFILE_CANCELLED
        )
    }
}

data class CanViewContactRequest(
    val relationshipStatus: RelationshipStatus,
    val membershipTag: String
)

data class CanViewContactResult(val canView: Boolean)
