/*
 * Matches items for the banner delegate by type alone, ignoring position and the rest of the list.
 */
package com.zalvara.android.ui.matches.more.delegates

import com.zalvara.android.ui.matches.revamp.data.RvGatingCarouselBannerItem

object BannerItemMatcher : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean =
        item is RvGatingCarouselBannerItem
}
