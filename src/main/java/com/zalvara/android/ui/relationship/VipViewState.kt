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

    // The three-button VIP row: cancel the interest, write, or call the consultant.
    fun cancel() = model.cancel()

    fun onWriteClicked() = model.writeMessage()

    fun onCallClicked() = model.callConsultant()
}
