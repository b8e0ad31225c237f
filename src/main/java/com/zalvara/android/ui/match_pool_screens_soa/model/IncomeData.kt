/*
 * Pairs a match pool option with optional selected countries, a base currency and income range
 * items; only the option is required, and the rest default to null or an empty string.
 */
package com.zalvara.android.ui.match_pool_screens_soa.model

import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa.IncomeRangeItem

data class IncomeData(
    val matchPoolOptionObj: MatchPoolOptionUI,
    val selectedCountries: List<String>? = null,
    val baseCurrency: String = "",
    val incomeRange: List<IncomeRangeItem>? = null
) {
    override fun toString(): String {
        return "IncomeData(matchPoolOptionObj=$matchPoolOptionObj, selectedCountries=$selectedCountries, baseCurrency=$baseCurrency, incomeRange=$incomeRange)"
    }

}
