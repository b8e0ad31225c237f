package com.zalvara.android.ui.profile.detail

/**
 * The profile is of the member's own gender.
 */
object HiddenGenderState : ProfileDetailState()
