package com.zalvara.android.ui.relationship

import com.zalvara.android.model.relationship.RelationshipModel

/**
 * An interest sent to a VIP profile, whose consultant the member may call while waiting.
 */
data class VipViewState(
    override val profileId: String,
    override val accessType: AccessType,
    private val model: RelationshipModel
) : CtaViewState(), MemberContactedVipState, RelationshipCancelListener, RelationshipAcceptHandler {

    fun callConsultant() = model.callConsultant()

    // The three-button VIP row: cancel the interest, write, or call the consultant.
    override fun cancel() = model.cancel()

    // The inbox remind card's accept button sends a reminder to the VIP profile.
    override fun accept() = model.remind()

    override fun onWriteClicked() = model.writeMessage()

    override fun onCallClicked() = model.callConsultant()
}
