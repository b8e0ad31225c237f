package com.zalvara.android.ui.profile.card

/**
 * Whether the card's options are shown.
 */
data class ProfileCardBooleanState(val value: Boolean) : ProfileCardState()
