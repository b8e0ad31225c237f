package com.zalvara.android.ui.profile.card

/**
 * Posted when the profile is not masked, so the card drops its masked layer.
 */
object HideMaskAction : ProfileCardState()
