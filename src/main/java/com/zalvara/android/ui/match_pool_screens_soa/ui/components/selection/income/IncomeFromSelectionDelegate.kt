/*
 * Handles the lower income bound. It loads rows through getSubValuesForDiet, and on apply copies
 * the first selected row's display value into income.incomeMin, then calls clearSelection on the
 * option.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui.components.selection.income

import com.zalvara.android.matchpool.options2.ContactFilterDataSource
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI

class IncomeFromSelectionDelegate(
    private val matchPoolSelectionsRepo: ContactFilterDataSource
) : IncomeDelegate {

    override suspend fun loadOptions(selectedOption: MatchPoolOptionUI) =
        matchPoolSelectionsRepo.getSubValuesForDiet(selectedOption)

    override suspend fun applySelection(
        selectedOption: MatchPoolOptionUI,
        clickedItems: List<ContactFilterSubValueModel>
    ) {
        // Throws NoSuchElementException when no row is selected; the write is skipped when income
        // is null.
        selectedOption.income?.incomeMin = clickedItems.first{it.selected}.display_value
        matchPoolSelectionsRepo.clearSelection(selectedOption)
    }
}
