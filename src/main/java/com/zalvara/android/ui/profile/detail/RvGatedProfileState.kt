package com.zalvara.android.ui.profile.detail

/**
 * The profile is gated for the member (recent visitors gating): no relationship actions.
 */
object RvGatedProfileState : ProfileDetailState()
