package com.zalvara.android.ui.relationship

import com.zalvara.android.model.relationship.RelationshipModel

/**
 * The member's own profile is hidden; unhiding leads to the hide/delete settings.
 */
data class HiddenViewState(
    override val profileId: String,
    override val accessType: AccessType,
    val hiddenReason: String,
    private val model: RelationshipModel
) : CtaViewState(), MemberHiddenHandler {

    fun unHide() = model.unHide()

    // The hidden member card offers unhiding as its one action.
    override fun onInviteClick() = unHide()
}
