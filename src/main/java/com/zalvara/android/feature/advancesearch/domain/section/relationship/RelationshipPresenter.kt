/*
 * Reports the chosen relationships to its callback as display text, filtering the relationship
 * lookup to those values in lookup order.
 */
package com.zalvara.android.feature.advancesearch.domain.section.relationship

import com.zalvara.android.di.advancedsearch.repository.AdvancedSearchRepo
import com.zalvara.android.feature.advancesearch.common.util.filter.QueryListFilter
import com.zalvara.android.feature.advancesearch.common.util.tables.TableNames
import com.zalvara.android.ui.advanced_search.presentationLayer.ui.helper.text.DisplayTextHelper

/**
 * The profile-created-by relationships chosen, named from the relationship lookup.
 */
class RelationshipPresenter(private val callback: RelationshipCallback, private val iAdvancedSearchRepo: AdvancedSearchRepo) {

    /**
     * An empty list filters to no rows, yet the callback still gets the text made for them, and no
     * on state is reported.
     */
    fun setRelationship(values: List<String>) {
        val rows = QueryListFilter.filterSelected(iAdvancedSearchRepo.getDBData(TableNames.relationship), values)
        callback.updateRelationship(DisplayTextHelper.text(rows))
    }
}
