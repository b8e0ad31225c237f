/*
 * Declares the retry, skip and close callbacks for the bulk-interest listing.
 */
package com.zalvara.android.ui.bulk_interest.ui.listing

interface BulkInterestListingCallbacks {
    fun onRetry()
    fun onSkip()
    fun onClose()
}
