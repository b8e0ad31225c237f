/*
 * Converts each item of a page and keeps the reported total unchanged.
 */
package com.zalvara.android.repo.profile.data

inline fun <reified FROM, reified TO> PaginatedList<FROM>.map(block: (item: FROM) -> TO): PaginatedList<TO> {
    val toList = data.map(block)
    return PaginatedList(toList, totalItemsAvailable)
}
