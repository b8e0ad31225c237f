package com.zalvara.android.modules.chat.activechat.presentation.adapter

import android.view.View
import android.widget.TextView
import com.zalvara.android.ui.inbox.received.revamp.StickyHeaderDecoration2
import com.zalvara.android.ui.shared.list.ListItem
import com.sikhshaadi.android.R

/**
 * Tells the sticky header decoration where the section headings of the list stand; it must be
 * given the same items as the adapter.
 */
class SectionHeaderHelper : StickyHeaderDecoration2.StickyHeaderCallback {

    private var items: List<ListItem> = emptyList()

    fun updateItems(items: List<ListItem>) {
        this.items = items
    }

    /**
     * The nearest heading at or above the position; 0 when there is none.
     */
    override fun getHeaderPosition(itemPosition: Int): Int {
        var position = itemPosition
        while (position > 0 && !isStickyPosition(position)) {
            position--
        }
        return maxOf(position, 0)
    }

    override fun isStickyPosition(position: Int): Boolean =
        items.getOrNull(position) is SectionHeaderItem

    override fun getHeaderLayout(headerPosition: Int): Int = R.layout.recycler_section_header

    /**
     * A position that holds no heading leaves the view empty.
     */
    override fun bindHeader(v: View, headerPosition: Int) {
        (v as TextView).text = (items.getOrNull(headerPosition) as? SectionHeaderItem)?.title ?: ""
    }

    /**
     * The pinned heading only takes the tap, so the row under it is not opened by mistake.
     */
    override fun onHeaderClick() {
    }
}
