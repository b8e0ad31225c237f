package com.zalvara.android.ui.profile.card

/**
 * Posted when a card asks to open the full profile of the member it shows.
 */
object OpenProfileDetailState : ProfileCardState()
