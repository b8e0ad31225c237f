/*
 * Pairs the loaded items with the reported total, which tells whether more remain.
 */
package com.zalvara.android.repo.profile.data

data class PaginatedList<out T>(val data: List<T>, val totalItemsAvailable: Int = 0) {
    inline val totalItemsLoaded get() = data.size

    /**
     * Always false while the total keeps its default of zero.
     */
    inline val moreAvailable get() = totalItemsLoaded < totalItemsAvailable

}
