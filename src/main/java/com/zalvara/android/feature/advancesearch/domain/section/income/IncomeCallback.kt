/*
 * Receives from IncomePresenter the chosen lowest and highest income steps, the base currency's
 * lookup row, the currency values to pick from, and whether the section is on.
 */
package com.zalvara.android.feature.advancesearch.domain.section.income

import com.zalvara.android.feature.advancesearch.domain.model.IncomeOption
import com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.QueryResponseModel

interface IncomeCallback {
    fun updateMinIncome(minData: IncomeOption)
    fun updateMaxIncome(maxData: IncomeOption)
    fun updateCurrency(currency: QueryResponseModel)
    fun onCurrencyListLoaded(currencyList: List<String>)
    fun onIncomeToggled(b: Boolean)
}
