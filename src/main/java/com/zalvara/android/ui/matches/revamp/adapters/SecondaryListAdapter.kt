package com.zalvara.android.ui.matches.revamp.adapters

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.zalvara.android.ui.matches.banner.CardLoadingDelegate
import com.zalvara.android.ui.matches.banner.CarouselLoadingDelegate
import com.zalvara.android.ui.matches.banner.HeaderLoadingDelegate
import com.zalvara.android.ui.shared.list.ListItem

/**
 * The placeholder list shown under the matches list while it loads: the header, carousel and card
 * loading items that ProfileTabsFactory builds for the tab, each drawn by its loading delegate.
 */
class SecondaryListAdapter(items: List<ListItem>) : ListDelegationAdapter<List<ListItem>>(
    HeaderLoadingDelegate(),
    CarouselLoadingDelegate(),
    CardLoadingDelegate()
) {
    init {
        setItems(items)
    }
}
