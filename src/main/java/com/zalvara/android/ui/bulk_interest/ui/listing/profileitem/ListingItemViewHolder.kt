/*
 * Abstract row holder every listing view holder extends, defining three hooks.
 */
package com.zalvara.android.ui.bulk_interest.ui.listing.profileitem

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ListingItemViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {

    abstract fun clear()
    /**
     * Items are plain strings; index and pageSize may go unused, as in the shimmer placeholder.
     */
    abstract fun bind(
        item: String,
        index: Int,
        pageSize: Int,
    )

    abstract fun release()
}
