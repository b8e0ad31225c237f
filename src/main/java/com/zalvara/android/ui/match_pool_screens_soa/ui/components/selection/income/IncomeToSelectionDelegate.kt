/*
 * Handles the upper income bound. It loads rows through getSubValuesForReligion, and on apply
 * copies the first selected row's display value into income.incomeMax, then calls resetOption on
 * the option.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui.components.selection.income

import com.zalvara.android.matchpool.options2.ContactFilterDataSource
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI

class IncomeToSelectionDelegate(
    private val matchPoolSelectionsRepo: ContactFilterDataSource
) : IncomeDelegate {

    override suspend fun loadOptions(selectedOption: MatchPoolOptionUI) =
        matchPoolSelectionsRepo.getSubValuesForReligion(selectedOption)

    override suspend fun applySelection(
        selectedOption: MatchPoolOptionUI,
        clickedItems: List<ContactFilterSubValueModel>
    ) {
        // Throws NoSuchElementException when no row is selected; the write is skipped when income
        // is null.
        selectedOption.income?.incomeMax = clickedItems.first { it.selected }.display_value
        matchPoolSelectionsRepo.resetOption(selectedOption)
    }
}
