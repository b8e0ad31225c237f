package com.zalvara.android.feature.advancesearch.domain.section.general

/**
 * Receives the general criteria of the advanced search form.
 */
interface GeneralCallback {
    fun updatePhotograph(truncatedText: String)
    fun updateFilteredMember(selected: Boolean, value: String)
    fun updateAstroProfile(selected: Boolean, value: String)
    fun scrollToPosition(b: Int)

    /**
     * Called once the last criterion of a restored search has been applied.
     */
    fun onCompleted()
}
