package com.zalvara.android.ui.relationship

import com.zalvara.android.model.relationship.RelationshipModel

/**
 * The member has blocked the profile; unblocking is offered once the model allows it.
 */
data class BlockedViewState(
    override val profileId: String,
    override val accessType: AccessType,
    val canUnblock: Boolean,
    private val model: RelationshipModel
) : CtaViewState(), RelationshipStatus2 {

    fun unblock() = model.unblock()
}
