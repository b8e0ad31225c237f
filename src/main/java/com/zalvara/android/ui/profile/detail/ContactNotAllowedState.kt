package com.zalvara.android.ui.profile.detail

/**
 * Any other relationship: the member's actions on the profile are shown.
 */
object ContactNotAllowedState : ProfileDetailState()
