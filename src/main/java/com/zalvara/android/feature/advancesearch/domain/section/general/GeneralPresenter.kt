package com.zalvara.android.feature.advancesearch.domain.section.general

import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.shouldBeVisible

/**
 * The general criteria: photo, filtered members, viewed profiles and astro profile; also turns a
 * field's display mode into its visibility.
 */
class GeneralPresenter(private val callback: GeneralCallback) {

    /**
     * The viewed-profiles choice of the restored search.
     */
    var viewed: List<String>? = null
        private set

    /**
     * A field is shown unless its display mode is missing or "invisible".
     */
    fun resolveDisplayMode(displayMode: String?): Boolean = displayMode.shouldBeVisible()

    fun setFilteredMember(values: List<String>?) {
        val value = values?.firstOrNull().orEmpty()
        callback.updateFilteredMember(value.isNotEmpty(), value)
    }

    fun setViewed(values: List<String>?) {
        viewed = values
    }

    fun setPhotograph(text: String) {
        callback.updatePhotograph(text)
    }

    /**
     * The astro profile is the last criterion applied, so the form is complete after it.
     */
    fun setAstroProfile(values: List<String>?) {
        val value = values?.firstOrNull().orEmpty()
        callback.updateAstroProfile(value.isNotEmpty(), value)
        callback.onCompleted()
    }
}
