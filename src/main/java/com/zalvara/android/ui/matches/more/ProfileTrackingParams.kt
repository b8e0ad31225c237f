/*
 * Supplies tracking screen info for opening a profile: the given profile type, the more-matches
 * screen, and the view model's tab as read on each getTabID call.
 */
package com.zalvara.android.ui.matches.more

import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.ui.matches.revamp.TrackingScreenInfo
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

class ProfileTrackingParams(
    private val profileType: ProfileTypeConstants,
    private val viewModel: MoreMatchViewModel,
    profileId: String
) : TrackingScreenInfo {
    override fun getProfileType() = profileType
    override fun getScreenID() = SCREEN.MORE_MATCHES
    override fun getTabID() = viewModel.getTabId()
}
