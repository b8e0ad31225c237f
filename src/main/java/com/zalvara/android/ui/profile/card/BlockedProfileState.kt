package com.zalvara.android.ui.profile.card

/**
 * Posted for an RV-gated profile, carrying the source and the profile id for the pitch it opens.
 */
data class BlockedProfileState(val data: Map<String, String>) : ProfileCardState()
