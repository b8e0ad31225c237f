package com.zalvara.android.feature.advancesearch.domain.section.income

import com.zalvara.android.di.advancedsearch.repository.AdvancedSearchRepo
import com.zalvara.android.feature.advancesearch.common.util.tables.TableNames
import com.zalvara.android.feature.advancesearch.domain.model.IncomeOption
import com.zalvara.android.ui.advanced_search.dataLayer.entities.last_searched.SelectedCriteria
import com.zalvara.android.ui.advanced_search.dataLayer.entities.validation.FieldProperty
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.shouldBeVisible

/**
 * The income range of the form: the income steps of one currency from the income lookup, with the
 * saved range's ends chosen (the lowest and highest step where the saved end is not among them).
 * A server rule that hides the income field stops the options from loading.
 */
class IncomePresenter(private val callback: IncomeCallback,
                      private val iAdvancedSearchRepo: AdvancedSearchRepo,
                      private val incomeRange: FieldProperty?) {

    /**
     * The income section is on when the saved range is complete.
     */
    fun setCriteria(criteria: SelectedCriteria) {
        callback.onIncomeToggled(criteria.incomeRange?.isValid == true)
    }

    /**
     * The saved base currency, else the saved range's currency, else the member country's.
     */
    fun loadIncomeRanges(criteria: SelectedCriteria, country: String?) {
        val currency = criteria.basecurrency.takeUnless { it.isNullOrEmpty() }
                ?: criteria.incomeRange?.currency.takeUnless { it.isNullOrEmpty() }
        if (currency != null) publish(criteria, currency) else loadCountryIncome(criteria, country)
    }

    /**
     * The currency whose lookup row is listed under the member's country.
     */
    fun loadCountryIncome(criteria: SelectedCriteria, country: String?) {
        val currency = iAdvancedSearchRepo.getDBData(TableNames.currency)
                .firstOrNull { it.parent == country || it.category == country }?.value
        publish(criteria, currency)
    }

    fun loadIncomeForCurrency(criteria: SelectedCriteria, currency: String?) = publish(criteria, currency)

    fun loadCurrencies(criteria: SelectedCriteria, baseCurrency: String?) {
        val currencies = iAdvancedSearchRepo.getDBData(TableNames.currency)
        callback.onCurrencyListLoaded(ArrayList(currencies.mapNotNull { it.value }))
        currencies.firstOrNull { it.value == baseCurrency }?.let { callback.updateCurrency(it) }
    }

    /**
     * Including members who did not state an income also turns the income section on.
     */
    fun setIncludeNotSpecifiedIncome(include: Boolean?) {
        if (include == true) callback.onIncomeToggled(true)
    }

    private fun publish(criteria: SelectedCriteria, currency: String?) {
        if (incomeRange != null && !incomeRange.displayMode.shouldBeVisible()) return
        val options = iAdvancedSearchRepo.getDBData(TableNames.income)
                .filter { it.currency == currency }
                .map { IncomeOption(it.value, it.display_value, it.currency) }
        if (options.isEmpty()) return
        val saved = criteria.incomeRange
        callback.updateMinIncome(options.firstOrNull { it.value == saved?.from } ?: options.first())
        callback.updateMaxIncome(options.firstOrNull { it.value == saved?.to } ?: options.last())
    }
}
