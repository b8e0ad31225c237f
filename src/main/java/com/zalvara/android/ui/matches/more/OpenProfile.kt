/*
 * A MoreMatchState carrying a profile id, its listing type and tracking data; as a data class, two
 * instances are equal when all three match.
 */
package com.zalvara.android.ui.matches.more

import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

data class OpenProfile(
    val profileId: String,
    val profileListingType: ProfileTypeConstants,
    val eventJourney: EventTrackingData
) : MoreMatchState()
