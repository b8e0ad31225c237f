package com.zalvara.android.ui.bulk_interest.ui.listing.profileitem

import com.zalvara.android.databinding.BulkInterestHeadingBinding
import com.zalvara.android.ui.bulk_interest.ui.listing.BulkListAdapter

class OnboardingHeaderViewHolder(
    private val binding: BulkInterestHeadingBinding,
) : ListingItemViewHolder(binding.root) {

    /**
     * Nothing to reset, since bind overwrites the header text each time.
     */
    override fun clear() {}

    override fun bind(item: String, index: Int, pageSize: Int) {
        // Everything after the adapter's heading prefix is shown; if the prefix is absent,
        // substringAfter returns the whole item.
        val headerText = item.substringAfter(BulkListAdapter.headingPrefix)

        binding.tvOnboardingHeader.text = headerText
    }

    override fun release() {}
}
