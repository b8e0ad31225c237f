package com.zalvara.android.ui.relationship

import com.zalvara.android.model.relationship.RelationshipModel

/**
 * The member has not contacted the profile yet. Connect sends the interest through the model.
 */
data class AcceptedCtaState2(
    override val profileId: String,
    override val accessType: AccessType,
    val isIgnored: Boolean,
    val isVip: Boolean,
    /** The profile has verified proofs (the badge its card shows): it gets the verified not-contacted layout. */
    val isVerified: Boolean,
    private val model: RelationshipModel
) : CtaViewState(), ConnectHandler, ProfileCtaState {

    override fun connect() = model.connect()
}
