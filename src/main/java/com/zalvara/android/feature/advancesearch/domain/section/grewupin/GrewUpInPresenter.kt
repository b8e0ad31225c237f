/*
 * Reports the grew-up-in choice to its callback in one step, filtering the country lookup to the
 * chosen values with QueryListFilter.
 */
package com.zalvara.android.feature.advancesearch.domain.section.grewupin

import com.zalvara.android.di.advancedsearch.repository.AdvancedSearchRepo
import com.zalvara.android.feature.advancesearch.common.util.filter.QueryListFilter
import com.zalvara.android.feature.advancesearch.common.util.tables.TableNames
import com.zalvara.android.ui.advanced_search.presentationLayer.ui.helper.text.DisplayTextHelper

/**
 * The countries the member grew up in, named from the country lookup.
 */
class GrewUpInPresenter(private val callback: GrewUpInCallback, private val iAdvancedSearchRepo: AdvancedSearchRepo) {

    fun setGrewUpIn(values: List<String>?) {
        val rows = QueryListFilter.filterSelected(iAdvancedSearchRepo.getDBData(TableNames.country), values)
        callback.updateCountryGrewUpIn(DisplayTextHelper.text(rows))
        // The section turns on only when a chosen value matched a country row, so a null, empty or
        // unmatched choice leaves it off.
        callback.onGrewUpInToggled(rows.isNotEmpty())
    }
}
