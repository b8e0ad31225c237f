package com.zalvara.android.ui.relationship

import com.zalvara.android.model.relationship.RelationshipModel

/**
 * An interest was cancelled; the member may connect again.
 */
data class CancelledInvitationViewState(
    override val profileId: String,
    override val accessType: AccessType,
    private val model: RelationshipModel
) : CtaViewState(), ConnectHandler, RelationshipStatus2, InfoStatusViewState {

    override fun connect() = model.connect()
}
