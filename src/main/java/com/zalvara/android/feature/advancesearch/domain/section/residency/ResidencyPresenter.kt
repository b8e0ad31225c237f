/*
 * Reports the chosen residency statuses to its callback in one step, filtering the residency
 * lookup to those values and naming the matching rows.
 */
package com.zalvara.android.feature.advancesearch.domain.section.residency

import com.zalvara.android.di.advancedsearch.repository.AdvancedSearchRepo
import com.zalvara.android.feature.advancesearch.common.util.filter.QueryListFilter
import com.zalvara.android.feature.advancesearch.common.util.tables.TableNames
import com.zalvara.android.ui.advanced_search.presentationLayer.ui.helper.text.DisplayTextHelper

/**
 * The residency statuses chosen, named from the residency lookup.
 */
class ResidencyPresenter(private val callback: ResidencyCallback, private val iAdvancedSearchRepo: AdvancedSearchRepo) {

    fun setResidencyStatus(values: List<String>?) {
        val rows = QueryListFilter.filterSelected(iAdvancedSearchRepo.getDBData(TableNames.residencyStatus), values)
        callback.updateResidencyStatus(DisplayTextHelper.text(rows))
        // The section turns on only when a chosen value matched a residency row, so null or empty
        // input filters to no rows and leaves it off.
        callback.onResidencyToggled(rows.isNotEmpty())
    }
}
