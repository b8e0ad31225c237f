/*
 * Holds the profile images, a count and whether to show that count, for one carousel banner list
 * item.
 */
package com.zalvara.android.ui.matches.revamp.data

import com.zalvara.android.ui.profile.detail.dao.ProfileListItem
import com.zalvara.android.ui.shared.list.ListItem

data class RvGatingCarouselBannerItem(
    val images: List<ProfileListItem>,
    val count: Int,
    val shouldShowCount: Boolean
) : ListItem
