/*
 * Renders Header items with layout_item_header by handing each item to the data-binding layout.
 * Taps on the container reach the given RefineListener only while that header is clickable.
 */
package com.zalvara.android.ui.inbox.received.revamp.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.zalvara.android.databinding.ItemHeaderBinding
import com.zalvara.android.ui.inbox.received.revamp.RefineListener
import com.zalvara.android.ui.matches.revamp.data.Header
import com.zalvara.android.ui.shared.list.ListItem
import com.sikhshaadi.android.R

fun createHeaderDelegate(refineListener: RefineListener): AdapterDelegate<List<ListItem>> =
    adapterDelegate<Header, ListItem>(R.layout.layout_item_header) {
        // Bound once per view holder; the bind block reuses it for every item that recycled row
        // later shows.
        val binding = ItemHeaderBinding.bind(itemView)
        bind {
            binding.header = item
            // Passing null for a non-clickable header replaces any listener left from an earlier
            // item in the same row.
            binding.container.setOnClickListener(
                if (item.clickable) {
                    View.OnClickListener {
                        refineListener.onRefineRequested()
                    }
                } else null)
        }
    }
