/*
 * Declares a single refresh callback for the bulk-interest listing.
 */
package com.zalvara.android.ui.bulk_interest.ui.listing

interface BulkInterestRefreshCallback {
    fun onRefresh()
}
