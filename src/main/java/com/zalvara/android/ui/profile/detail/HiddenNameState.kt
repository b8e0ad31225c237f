package com.zalvara.android.ui.profile.detail

/**
 * The profile's name is hidden from the member.
 */
object HiddenNameState : ProfileDetailState()
