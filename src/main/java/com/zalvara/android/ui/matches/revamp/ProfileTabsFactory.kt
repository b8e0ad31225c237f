/*
 * Builds a new list of loading placeholder items for a profile type, with its order set by the
 * type.
 */
package com.zalvara.android.ui.matches.revamp

import com.zalvara.android.ui.matches.banner.CardLoadingItem
import com.zalvara.android.ui.matches.banner.CarouselLoadingItem
import com.zalvara.android.ui.matches.banner.HeaderLoadingItem
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.shared.list.ListItem

object ProfileTabsFactory {
    fun createTabItems(profileType: ProfileTypeConstants): List<ListItem> {
        val listItems = mutableListOf<ListItem>()

        when (profileType) {
            // Only the matches type puts a carousel placeholder between header and card; every
            // other type gets header then card.
            ProfileTypeConstants.matches -> {
                listItems.add(HeaderLoadingItem())
                listItems.add(CarouselLoadingItem())
                listItems.add(CardLoadingItem())
            }

            else -> {
                listItems.add(HeaderLoadingItem())
                listItems.add(CardLoadingItem())
            }
        }

        return listItems
    }
}
