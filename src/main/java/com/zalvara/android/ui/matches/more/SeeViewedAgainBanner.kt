/*
 * More-match state holding the banner's profile icons, text and count.
 */
package com.zalvara.android.ui.matches.more

import com.zalvara.android.ui.profile.detail.dao.ProfileListItem

data class SeeViewedAgainBanner(
    val icons: List<ProfileListItem>,
    val text: String,
    val count: Int
) : MoreMatchState()
