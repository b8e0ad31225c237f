package com.zalvara.android.ui.relationship

import com.zalvara.android.model.relationship.RelationshipModel

/**
 * An interest sent to a VIP profile, whose consultant the member may call while waiting.
 */
data class VipViewState(
    override val profileId: String,
    override val accessType: AccessType,
    private val model: RelationshipModel
) : CtaViewState(), MemberContactedVipState {

    fun callConsultant() = model.callConsultant()
}
