package com.zalvara.android.ui.relationship

import com.zalvara.android.model.relationship.RelationshipModel

/**
 * The member declined the profile's interest; it can still be accepted later.
 */
data class DeclinedViewState(
    override val profileId: String,
    override val accessType: AccessType,
    private val model: RelationshipModel
) : CtaViewState(), RelationshipAcceptAction, InfoStatusViewState {

    override fun accept() = model.accept()
}
