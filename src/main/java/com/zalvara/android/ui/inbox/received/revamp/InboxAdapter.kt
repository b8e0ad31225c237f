/*
 * Feeds a RecyclerView from an async-diffed ListItem list through delegate-managed view types, and
 * answers the sticky-header decoration's callbacks from those same items. Header items mark sticky
 * positions, and the decoration asks which header covers a position, which layout to inflate and
 * how to bind it. Header clicks go to the refine listener, and full binds report their position to
 * the page listener.
 */
package com.zalvara.android.ui.inbox.received.revamp

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.ui.matches.revamp.data.Header
import com.zalvara.android.ui.inbox.received.revamp.StickyHeaderDecoration2.StickyHeaderCallback
import com.zalvara.android.ui.shared.list.ListItem
import com.sikhshaadi.android.R

class InboxAdapter(private val listener: PagePositionListener, private val refineListener: RefineListener, config: AsyncDifferConfig<ListItem>, manager: AdapterDelegatesManager<List<ListItem>>, private val inboxDesignCase: InboxDesignCase) :
    AsyncListDifferDelegationAdapter<ListItem>(config, manager), StickyHeaderCallback {
    override fun isStickyPosition(position: Int): Boolean {
        // A negative position such as RecyclerView.NO_POSITION yields false instead of indexing
        // the list.
        if (position < 0) {
            return false
        }
        return items[position] is Header
    }

    override fun getHeaderLayout(position: Int): Int {
        // Headers get the v2 layout only in design variant B, and any non-header position gets the
        // blank layout.
        return if (items[position] is Header) {
            if (inboxDesignCase.isVariantB())
                R.layout.layout_item_header_v2
            else
                R.layout.layout_item_header
        } else R.layout.layout_item_header_blank
    }

    override fun onHeaderClick() {
        refineListener.onRefineRequested()
    }

    override fun bindHeader(view: View?, position: Int) {
        // A null view or a non-header position leaves the view untouched; clickable shows the
        // refine button and indicator shows the dot.
        if (view != null && items[position] is Header) {
            val heading = items[position]
            val title = view.findViewById<TextView>(R.id.layoutRefine_txtTitle)
            val refineOpt = view.findViewById<ImageButton>(R.id.layouRefine_imgbtn_refine)
            val imgDot = view.findViewById<ImageView>(R.id.layouRefine_imgDot)
            title.text = (heading as Header).heading
            refineOpt.visibility = if (heading.clickable) View.VISIBLE else View.GONE
            imgDot.visibility = if (heading.indicator) View.VISIBLE else View.GONE
        }
    }

    // Walks back to the nearest header at or before the position, falling back to 0
    override fun getHeaderPosition(position: Int): Int {
        // Example: items [Header, P, P, Header, P] give 3 for position 4 and 0 for position 2, and
        // with no header at all, [P, P] at position 1 still gives 0.
        var first = position
        while (!isStickyPosition(first)) {
            first--
            if (first < 0) {
                first = 0
                break
            }
        }
        return first
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        listener.onPageChanged(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        super.onBindViewHolder(holder, position, payloads)
        // Payload rebinds are partial updates, so only full binds report the position to the page
        // listener.
        if (payloads.isEmpty()) {
            listener.onPageChanged(position)
        }
    }
}
