package com.zalvara.android.ui.relationship

/**
 * The profile has hidden itself: no relationship action is offered until it is visible again.
 */
data class HiddenProfileViewState(
    override val profileId: String,
    override val accessType: AccessType
) : CtaViewState(), InfoStatusViewState, RelationshipStatus2
