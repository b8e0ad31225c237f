/*
 * Declares callbacks for refreshing the listing and for requesting another page.
 */
package com.zalvara.android.ui.bulk_interest.ui.listing

interface ListingActionListener {
    fun onRefresh()
    fun onLoadMore()
}
