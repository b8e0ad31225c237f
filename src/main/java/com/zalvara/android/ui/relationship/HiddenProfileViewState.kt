package com.zalvara.android.ui.relationship

/**
 * The profile has hidden itself: no relationship action is offered until it is visible again.
 */
data class HiddenProfileViewState(
    override val profileId: String,
    override val accessType: AccessType,
    /** Why the profile is hidden, as the server names it (e.g. "profile_hidden_by_member"). */
    val reason: String?
) : CtaViewState(), InfoStatusViewState, RelationshipStatus2
