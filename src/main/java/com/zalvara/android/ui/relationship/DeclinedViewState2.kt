package com.zalvara.android.ui.relationship

import com.zalvara.android.model.relationship.RelationshipModel

/**
 * The interest was declined by the other side (the profile declined the member's interest); accept
 * goes to the model, whose state machine leaves such a decline as it is.
 */
data class DeclinedViewState2(
    override val profileId: String,
    override val accessType: AccessType,
    private val model: RelationshipModel
) : CtaViewState(), RelationshipAcceptAction, RelationshipStatus2, InfoStatusViewState {

    override fun accept() = model.accept()
}
