package com.zalvara.android.ui.bulk_interest.ui.listing

/**
 * A host screen that shows the "back to top" chip over the bulk interest listing.
 */
interface ICanManageToTopChip {
    fun showToTopChip()
    fun hideToTopChip()
}
