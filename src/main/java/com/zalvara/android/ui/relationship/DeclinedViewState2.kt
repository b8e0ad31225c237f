package com.zalvara.android.ui.relationship

import com.zalvara.android.model.relationship.RelationshipModel

/**
 * The member declined the profile's interest; it can still be accepted later.
 */
data class DeclinedViewState2(
    override val profileId: String,
    override val accessType: AccessType,
    private val model: RelationshipModel
) : CtaViewState(), RelationshipAcceptAction {

    override fun accept() = model.accept()
}
