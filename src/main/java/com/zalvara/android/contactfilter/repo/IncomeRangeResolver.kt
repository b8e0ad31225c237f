/*
 * Fills in the min and max income, base currency and currency label on an IncomeData's match pool
 * income option, changing it in place. applyIncomeRange is the entry point. It first tries a saved
 * income range in the data's base currency. When that is missing or has no match, it falls to
 * applySelectedCountries, which may in turn fall to resolveBaseCurrency and then
 * applyCurrencyDetails. Each step reads lookupDao, and nothing is written when
 * matchPoolOptionObj.income is null.
 */
package com.zalvara.android.contactfilter.repo

import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.LookupDao2
import com.zalvara.android.ui.match_pool_screens_soa.model.IncomeData

class IncomeRangeResolver(private val lookupDao:LookupDao2,private val appPreferenceHelper:AppPreferenceHelper) {

    /**
     * Picks a currency code in priority order: the income option's own baseCurrency, then
     * IncomeData.baseCurrency, then the fallbacks below; a blank value counts the same as null at
     * each step.
     */
    private fun resolveBaseCurrency(incomeData: IncomeData) {
        var baseCurrency = incomeData.matchPoolOptionObj.income?.baseCurrency
        if(baseCurrency.isNullOrBlank()){
         baseCurrency = incomeData.baseCurrency
        }
        if(baseCurrency.isNullOrBlank()){
            // Fall back to the member's country currency, then the first currency in the table, then INR
            val profile = appPreferenceHelper.memberInfo
            val countryCurrencyData = lookupDao.findCurrencyDataByValueOrDisplay(profile.country)
            // A country with no currency row gives an empty string here, which sends the search on
            // to the currency table.
            var baseCurrency = countryCurrencyData?.value ?: ""
            if(baseCurrency.isNullOrBlank()){
                val defaultCurrency = lookupDao.getDataFromCurrencyTable()
                baseCurrency = defaultCurrency?.firstOrNull()?.value ?: "INR"
            }
            applyCurrencyDetails(baseCurrency, incomeData)
        }else{
            applyCurrencyDetails(baseCurrency, incomeData)
        }
    }

    /**
     * Writes the first row of the from list as min and the last row of the to list as max. One
     * non-empty list is enough, and the other side gets an empty string: an empty from list and a
     * to list of three rows gives incomeMin "" and incomeMax the third row's display_value. If
     * both lists are empty, nothing changes.
     */
    private fun applyCurrencyDetails(baseCurrency: String?, incomeData: IncomeData) {
        val incomeRangeListModel = lookupDao.findCurrencyDataByCurrency(baseCurrency)
        val fromIncomes = lookupDao.getFromIncome(baseCurrency)
        val toIncomes = lookupDao.getToIncome(baseCurrency)
        if(!fromIncomes.isNullOrEmpty() || !toIncomes.isNullOrEmpty()) {
            val fromIncome = fromIncomes?.firstOrNull()
            val toIncome = toIncomes?.lastOrNull()
            incomeData.matchPoolOptionObj.income?.let {
                it.baseCurrency = incomeRangeListModel?.value.toString()
                it.currency = incomeRangeListModel?.display_value ?: ""
                it.incomeMax = toIncome?.display_value ?: ""
                it.incomeMin = fromIncome?.display_value ?: ""
            }
        }
    }

    /**
     * With selected countries, the current base currency is kept when one of their currency rows
     * matches it; otherwise the first returned row is used. An empty lookup result leaves the data
     * unchanged, and no selected countries sends the work to resolveBaseCurrency.
     */
    private fun applySelectedCountries(incomeData: IncomeData) {
        if(!incomeData.selectedCountries.isNullOrEmpty()){
            val sortedIncomes = lookupDao.findDataListByValues(incomeData.selectedCountries)
            var incomeRangeListModel = sortedIncomes?.firstOrNull { it.value == incomeData.matchPoolOptionObj.income?.baseCurrency }
            // Only when the current base currency is not among the selected countries' currencies
            if(!sortedIncomes.isNullOrEmpty() && incomeRangeListModel == null) {
                incomeRangeListModel = sortedIncomes.first()
                val fromIncomes = lookupDao.getFromIncome(incomeRangeListModel.value)
                val toIncomes = lookupDao.getToIncome(incomeRangeListModel.value)
                if(!fromIncomes.isNullOrEmpty() || !toIncomes.isNullOrEmpty()) {
                    val fromIncome = fromIncomes?.firstOrNull()
                    val toIncome = toIncomes?.lastOrNull()
                    incomeData.matchPoolOptionObj.income?.let {
                        it.baseCurrency = incomeRangeListModel?.value.toString()
                        it.currency = incomeRangeListModel?.display_value ?: ""
                        it.incomeMax = toIncome?.display_value ?: ""
                        it.incomeMin = fromIncome?.display_value ?: ""
                    }
                }
            }
        }else{
            resolveBaseCurrency(incomeData)
        }
    }
    /**
     * A saved range is used only when an entry's currency equals incomeData.baseCurrency and both
     * its from and to lookups return rows. A null or empty list, or no matching entry, goes to
     * applySelectedCountries; a match whose lookups come back empty goes to resolveBaseCurrency.
     */
    fun applyIncomeRange(incomeData: IncomeData) {
        incomeData?.incomeRange?.let { incomeRanges ->
            val baseCurrencys = lookupDao.findCurrencyDataByCurrency(incomeData?.baseCurrency)
            if(!incomeRanges.isNullOrEmpty()){
                val incomeRangeItems = incomeRanges?.firstOrNull { it.currency == incomeData.baseCurrency }
                incomeRangeItems?.let {
                    val fromIncomes = lookupDao.getFromIncome(it.from,it.currency)
                    val toIncomes = lookupDao.getToIncome(it.to,it.currency)
                        // Unlike applyCurrencyDetails, both lists must be non-empty here.
                        if(!fromIncomes.isNullOrEmpty() && !toIncomes.isNullOrEmpty()){
                            val fromIncome = fromIncomes?.first()
                            val toIncome = toIncomes?.last()

                        incomeData.matchPoolOptionObj.income?.let {
                            it.baseCurrency = baseCurrencys?.value.toString()
                            it.currency = baseCurrencys?.display_value ?: ""
                            it.incomeMax = toIncome?.display_value ?: ""
                            it.incomeMin = fromIncome?.display_value ?: ""
                        }
                    }
                    else {
                            resolveBaseCurrency(incomeData)
                    }
                } ?: applySelectedCountries(incomeData)
            }else{
                applySelectedCountries(incomeData)
            }
        } ?: applySelectedCountries(incomeData)
    }
}
