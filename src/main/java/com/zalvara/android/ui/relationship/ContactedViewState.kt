package com.zalvara.android.ui.relationship

import com.zalvara.android.model.relationship.RelationshipModel

/**
 * The profile has sent an interest to the member, who may accept or decline it.
 */
data class ContactedViewState(
    override val profileId: String,
    override val accessType: AccessType,
    val isVip: Boolean,
    private val model: RelationshipModel
) : CtaViewState(), RelationshipAcceptAction, RelationshipAcceptHandler, RelationshipCancelListener {

    override fun accept() = model.accept()

    fun decline() = model.decline()

    override fun cancel() = model.cancel()
    // The card of the received interest is on screen: the profile is marked as viewed.
    fun onBound() = model.markAsViewed()
}
