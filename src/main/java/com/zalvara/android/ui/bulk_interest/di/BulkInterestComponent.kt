package com.zalvara.android.ui.bulk_interest.di

import com.zalvara.android.ui.bulk_interest.ui.listing.BulkInterestFragment
import com.zalvara.android.ui.bulk_interest.ui.listing.profileitem.BulkProfileItemViewHolder

/**
 * Injection entry points of the bulk interest listing and its profile items.
 */
interface BulkInterestComponent {
    fun inject(fragment: BulkInterestFragment)
    fun inject(holder: BulkProfileItemViewHolder)
}
