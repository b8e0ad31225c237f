package com.zalvara.android.ui.relationship


/**
 * The profile has the member's own gender: no relationship action is offered.
 */
data class SameGenderViewState(
    override val profileId: String,
    override val accessType: AccessType
) : CtaViewState()
