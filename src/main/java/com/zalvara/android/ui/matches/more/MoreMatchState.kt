package com.zalvara.android.ui.matches.more

import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.profile.detail.dao.ProfileListItem
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

/**
 * One-shot UI commands and states posted through getState; the UI clears them with clearState.
 */
sealed class MoreMatchState

data class OpenProfileListing(val profileType: ProfileTypeConstants) : MoreMatchState()

/**
 * Tells the UI to show the empty screen.
 */
object ResetAll : MoreMatchState()

data class ServerErrorState(val title: String?, val message: String?) : MoreMatchState()

data class LoadingState(val isLoading: Boolean) : MoreMatchState()

data class OpenProfile(
    val profileId: String,
    val profileType: ProfileTypeConstants,
    val journey: EventTrackingData?
) : MoreMatchState()

/**
 * totalItemsAvailable may be larger than items.size when only one page of ids has been loaded.
 */
data class SeeViewedAgainBanner(
    val items: List<ProfileListItem>,
    val title: String?,
    val totalItemsAvailable: Int
) : MoreMatchState()
