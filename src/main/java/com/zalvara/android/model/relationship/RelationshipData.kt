package com.zalvara.android.model.relationship

/**
 * What RelationshipModel knows about the relationship with the current profile.
 * relationshipStatus follows the member's actions; actualContactStatus is the status the server
 * last reported.
 */
data class RelationshipData(
    val relationshipStatus: RelationshipStatus,
    val actualContactStatus: RelationshipStatus = relationshipStatus,
    val canCommunicate: Boolean = false,
    val canRemind: Boolean = false,
    val canCancel: Boolean = false,
    val ignored: Boolean = false,
    val shortListed: Boolean = false,
    val blockConnect: Boolean = false,
    val membershipTag: MembershipTagEnum = MembershipTagEnum.FREE,
    val membershipTagRaw: String = "",
    val accountStatus: String = "",
    val isHidden: Boolean = false,
    val hiddenReason: String? = null,
    val blockedTimestamp: Long? = null
)
