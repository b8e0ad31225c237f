package com.zalvara.android.ui.profile.detail

/**
 * The profile has blocked the member.
 */
object BlockedProfileState : ProfileDetailState()
