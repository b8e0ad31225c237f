/*
 * Handles the currency step of the income filter. It loads the choices through
 * getSubValuesForLanguage. On apply it writes the picked row's display value and key into the
 * option's income, then passes the option and its base currency to applyIncomeRange.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui.components.selection.income

import com.zalvara.android.contactfilter.repo.IncomeRangeResolver
import com.zalvara.android.matchpool.options2.ContactFilterDataSource
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.model.IncomeData
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI

class CurrencySelectionDelegate(
    private val matchPoolSelectionsRepo: ContactFilterDataSource,
    private val incomeRepo: IncomeRangeResolver
) : IncomeDelegate {

    override suspend fun loadOptions(selectedOption: MatchPoolOptionUI) =
        matchPoolSelectionsRepo.getSubValuesForLanguage(selectedOption)

    override suspend fun applySelection(
        selectedOption: MatchPoolOptionUI,
        clickedItems: List<ContactFilterSubValueModel>
    ) {
        // Throws NoSuchElementException when no row is selected; only the first selected row is
        // used.
        val selectedItem = clickedItems.first { it.selected }
        selectedOption.income?.currency = selectedItem.display_value
        selectedOption.income?.baseCurrency = selectedItem.keyValue
        // Runs after both fields are set, so IncomeData carries the new base currency.
        incomeRepo.applyIncomeRange(
            IncomeData(
                selectedOption,
                baseCurrency = selectedOption.income?.baseCurrency ?: ""
            )
        )
    }
}
