/*
 * Bundles the profile id, a string payload and the tracking journey used to open misuse reporting.
 */
package com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel

import com.zalvara.android.tracking.EventTrackingData

data class ReportMisuseInput(
    val profileId: String,
    val data: Map<String, String>,
    val eventJourney: EventTrackingData
)
