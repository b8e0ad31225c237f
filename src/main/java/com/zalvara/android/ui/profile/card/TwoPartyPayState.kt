package com.zalvara.android.ui.profile.card

/**
 * Posted for the two-way pay action, carrying the profile id and the action's tracking data.
 */
data class TwoPartyPayState(val data: Map<String, String>) : ProfileCardState()
