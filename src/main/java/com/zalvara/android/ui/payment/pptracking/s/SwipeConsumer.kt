/*
 * Describes a swipeable product view that the tracker matches to view holders, activates,
 * deselects, deactivates, and queries for a swipe count.
 */
package com.zalvara.android.ui.payment.pptracking.s

import androidx.recyclerview.widget.RecyclerView

interface SwipeConsumer{
    fun setSelected(selected: Boolean)
    fun matchesViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean
    fun getSwipeCount(): Int
    fun isActive(): Boolean
    fun activate()
    fun deactivate(delta: Int)

    companion object
}
