/*
 * Declares one no-argument callback that lowers a displayed count.
 */
package com.zalvara.android.ui.inbox.expiring.listing.v1

interface ICanDecrementCount {
    fun decrementCount()
}
