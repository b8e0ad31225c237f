/*
 * Holds one search entry's text; id defaults to empty and isHeader to false.
 */
package com.zalvara.android.ui.complete_your_profile.search.models

data class Search(
    val data: String,
    val id: String = "",
    val isHeader: Boolean = false
)
