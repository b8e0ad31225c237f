/*
 * Placeholder row inflated from a shimmer loader binding; it binds no data and has nothing to
 * clear or release.
 */
package com.zalvara.android.ui.bulk_interest.ui.listing.profileitem

import com.zalvara.android.databinding.ShimmerLoaderBinding

class EmptyViewHolder(
    item: ShimmerLoaderBinding,
) : ListingItemViewHolder(item.root) {
    override fun clear() {}
    override fun bind(item: String, index: Int, pageSize: Int) {}
    override fun release() {}
}
