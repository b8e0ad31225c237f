package com.zalvara.android.feature.advancesearch.domain.section.community

import com.zalvara.android.ui.advanced_search.dataLayer.entities.last_searched.SelectedCriteria

/**
 * The religion criteria: religion, the castes under it and manglik.
 */
class CommunityPresenter(private val callback: CommunityCallback) {

    private var religionValues: List<String?> = emptyList()

    fun setReligionValues(values: List<String?>) {
        religionValues = values
    }

    fun setReligion(text: String) = callback.updateReligion(text)

    fun setCaste(text: String) = callback.updateCaste(text)

    /**
     * Manglik belongs to a chosen religion: with no religion chosen the saved manglik choice is
     * dropped, as the castes are.
     */
    fun setManglik(text: String, criteria: SelectedCriteria) {
        if (religionValues.isEmpty()) {
            criteria.manglik = ArrayList()
        }
        callback.updateManglik(text)
    }
}
