package com.zalvara.android.tracking.metadata

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

/**
 * EventJourneyMetaData
 * The clean input bundle passed from the call site.
 * This is what gets matched against handlers to find the right EventJourneyCreator.
 */
data class EventJourneyMetaData(
    val profileType: ProfileTypeConstants? = null,
    val screen: SCREEN?,
    val tab: TAB?,
    // optionals
    // This value can be send for any profileType and later can be used as sub flow name..
    val extras: Map<String, Any>? = null
)
