/*
 * Renders Header items with the v2 layout in the same way as the original header delegate. It sets
 * the binding's header and forwards container taps to RefineListener only for clickable headers.
 */
package com.zalvara.android.ui.inbox.received.revamp.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.zalvara.android.databinding.ItemHeaderV2Binding
import com.zalvara.android.ui.inbox.received.revamp.RefineListener
import com.zalvara.android.ui.matches.revamp.data.Header
import com.zalvara.android.ui.shared.list.ListItem
import com.sikhshaadi.android.R

fun createHeaderV2Delegate(refineListener: RefineListener): AdapterDelegate<List<ListItem>> =
    adapterDelegate<Header, ListItem>(R.layout.layout_item_header_v2) {
        val binding = ItemHeaderV2Binding.bind(itemView)
        bind {
            binding.header = item
            // The null branch replaces a listener set when this recycled row last showed a
            // clickable header.
            binding.container.setOnClickListener(
                if (item.clickable)
                View.OnClickListener { refineListener.onRefineRequested() }
            else null)
        }
    }
