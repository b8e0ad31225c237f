/*
 * Provides an adapter delegate that shows a BannersState item, within a list of
 * PremiumBottomNavDisplayableItem, as a swipeable banner pager with a page indicator. Items are
 * matched by type, and each bind gives the pager an adapter over the item's banner list and links
 * the indicator to that pager.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.delegates

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.databinding.PremiumAccessBannersBinding
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.BannersState
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.PremiumBottomNavBannerAdapter
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.PremiumBottomNavDisplayableItem
import com.zalvara.android.tracking.AppCtaTracker

fun oneTouchBannersDelegate(ctaTracking: AppCtaTracker): AdapterDelegate<List<PremiumBottomNavDisplayableItem>> =
    adapterDelegateViewBinding<BannersState, PremiumBottomNavDisplayableItem, PremiumAccessBannersBinding>(
        viewBinding = { layoutInflater, root ->
            PremiumAccessBannersBinding.inflate(layoutInflater, root, false)
        },
        on = { item, _, _ ->
            item is BannersState
        },
        block = {
            bind {
                // A new adapter is built on every bind, so a recycled row shows only this item's
                // banners. Its callback records a CTA event under fixed module and action keys.
                binding.bannerPager.adapter = PremiumBottomNavBannerAdapter(item.bannerList) {
                    ctaTracking.trackCta("module_premium_bottom_nav", "view_banner")
                }
                // The indicator shows only with two or more banners: a list of 3 shows it, while a
                // list of 1 or an empty list hides it.
                binding.bannerPagerIndicator.isVisible = item.bannerList.size > 1
                binding.bannerPagerIndicator.setViewPager(binding.bannerPager)
            }
        }

    )
