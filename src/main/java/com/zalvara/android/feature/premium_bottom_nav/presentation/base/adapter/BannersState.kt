/*
 * Holds the banner list as one PremiumBottomNavDisplayableItem.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter

import com.zalvara.android.feature.premium_bottom_nav.data.network.model.BannerDetail

/**
 * Fixed key passed to the base item.
 */
private const val banner_details_key = "banner_details"

data class BannersState(
    val bannerList: List<BannerDetail>,
) : PremiumBottomNavDisplayableItem(banner_details_key)
