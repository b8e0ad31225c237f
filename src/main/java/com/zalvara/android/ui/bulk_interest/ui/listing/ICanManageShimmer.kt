package com.zalvara.android.ui.bulk_interest.ui.listing

/**
 * A host screen that shows a loading shimmer until the bulk interest listing has its first page.
 */
interface ICanManageShimmer {
    fun showShimmer()
    fun hideShimmer()
}
