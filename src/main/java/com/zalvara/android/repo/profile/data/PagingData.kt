/*
 * Pairs a page key with the page index to load, zero by default.
 */
package com.zalvara.android.repo.profile.data

data class PagingData(val pageKey: String, val pageToLoad: Int = 0)
