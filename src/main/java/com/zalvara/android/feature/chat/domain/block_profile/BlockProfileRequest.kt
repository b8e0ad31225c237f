package com.zalvara.android.feature.chat.domain.block_profile

import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

/**
 * Blocks a profile from a chat screen; profileType is the listing it was shown in, if any.
 */
data class BlockProfileRequest(
    val profileId: String,
    val profileType: ProfileTypeConstants?,
    val eventJourney: EventTrackingData
)
