/*
 * Drives an income preference screen by handing list loading and result building to an
 * IncomeDelegate chosen by field type. createIncomeDelegate must first be called with a recognised
 * type, because applySelections and fetchSelectedOption both read the lateinit delegate.
 * applySelections stores the option, has the delegate load rows on a coroutine, saves them in
 * subValues and posts a LoadState. Taps keep one selected row, and fetchSelectedOption lets the
 * delegate write those rows into the stored option.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter

import androidx.lifecycle.viewModelScope
import com.zalvara.android.contactfilter.repo.IncomeRangeResolver
import com.zalvara.android.matchpool.options2.ContactFilterDataSource
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.selection.income.CurrencySelectionDelegate
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.selection.income.IncomeDelegate
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.selection.income.IncomeFromSelectionDelegate
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.selection.income.IncomeToSelectionDelegate
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PartnerPreferenceIncomeViewModel(private val matchPoolSelectionsRepo: ContactFilterDataSource,
                                       private val incomeRepo : IncomeRangeResolver) : ContactFilterViewModel() {

    /**
     * Reset does nothing, so subValues keeps its current selection.
     */
    override fun resetSubValues() {
    }


    /**
     * Reading it before createIncomeDelegate assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var incomeDelegate: IncomeDelegate

    /**
     * Always empty; selected rows reach the option through the delegate in fetchSelectedOption
     * instead.
     */
    override fun loadSubValues(): List<ContactFilterSubValueModel> {
        return emptyList()
    }

    override fun applySelections(matchPoolOptionObj: MatchPoolOptionUI, showAll: Boolean) {
        selectedOption = matchPoolOptionObj
        viewModelScope.launch(coroutineScope) {
            val data = incomeDelegate.loadOptions(matchPoolOptionObj)
            // The delegate's list replaces subValues whole; no default row is added here.
            subValues = data
            stateLiveData.postValue(ViewState2.LoadState(subValuesList = subValues))
        }
    }

    /**
     * Runs in coroutineScope's context and returns the stored option after the delegate has
     * updated it, or null if applySelections never ran.
     */
    override suspend fun fetchSelectedOption() = withContext(coroutineScope) {
        selectedOption?.apply {
            incomeDelegate.applySelection(this, subValues)
        }
    }

    override fun updateSelection(listIndex: Int, keyName: String, isSelected: Boolean) {
        setSelectionAt(listIndex, keyName)
        stateLiveData.postValue(ViewState2.LoadState(subValuesList = subValues))
    }

    // Picks the delegate for the given income field type; other types leave it unset
    fun createIncomeDelegate(fieldType: String) {
        // An unknown type leaves any earlier delegate in place, or none at all.
        when (fieldType) {
            "INCOMETOSELECTIONTYPE" -> {
                incomeDelegate = IncomeToSelectionDelegate(matchPoolSelectionsRepo)
            }

            "INCOMEFROMSELECTIONTYPE" -> {
                incomeDelegate = IncomeFromSelectionDelegate(matchPoolSelectionsRepo)
            }

            "CURRENCYSELECTIONTYPE" -> {
                incomeDelegate = CurrencySelectionDelegate(matchPoolSelectionsRepo,incomeRepo)
            }
        }
    }

    fun setSelectionAt(listIndex: Int, keyName: String) {
        // Only listIndex picks the row; an index outside the list clears every selection.
        subValues.forEachIndexed { index, it -> it.selected = listIndex == index }
    }
}
