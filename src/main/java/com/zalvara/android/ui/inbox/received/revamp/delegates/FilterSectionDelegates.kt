/*
 * Registers the list row for FilterSectionItem, inflating layout_item_filter_section with no bind
 * step, so every such row looks identical.
 */
package com.zalvara.android.ui.inbox.received.revamp.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.zalvara.android.ui.shared.list.ListItem
import com.sikhshaadi.android.R

fun createFilterSectionDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegate<FilterSectionItem, ListItem>(R.layout.layout_item_filter_section) {
    }
