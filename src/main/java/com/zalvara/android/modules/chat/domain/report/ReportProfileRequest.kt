package com.zalvara.android.modules.chat.domain.report

import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

/**
 * A misuse report on a profile from a chat list: the category and note that the member chose,
 * and the listing and journey that the profile was reported from.
 */
data class ReportProfileRequest(
    val profileId: String,
    val category: String,
    val note: String,
    val journeyType: ProfileTypeConstants?,
    val eventJourney: EventTrackingData
)
