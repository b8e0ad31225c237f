/*
 * Keeps one income filter entity and sends loading and applying of selections for three income
 * fields (currency, lower bound and upper bound) to the IncomeDelegate that matches a field-type
 * string. Loaded option lists are posted as LoadState to one LiveData per field. valueEntity must
 * be set through updateValueEntity before any load or apply call. Applying a currency reloads both
 * bound lists, and applying a lower bound reloads only the upper list.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.selection.income.IncomeDelegate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IncomeViewModel constructor(
        private val incomeCurrencyDelegate: IncomeDelegate,
        private val incomeFromDelegate: IncomeDelegate,
        private val incomeToDelegate: IncomeDelegate): ViewModel() {

    /**
     * Reading this before a non-null updateValueEntity call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var valueEntity: MatchPoolOptionUI
        private set

    private var coroutineScope: CoroutineDispatcher = Dispatchers.IO

    private val currencyMutableLiveData by lazy { MutableLiveData<BaseMatchPoolSelectionsViewModel.ScreenState>() }
    val currencyLiveData: LiveData<BaseMatchPoolSelectionsViewModel.ScreenState> = currencyMutableLiveData

    private val incomeFromMutableLiveData by lazy { MutableLiveData<BaseMatchPoolSelectionsViewModel.ScreenState>() }
    val incomeFromLiveData: LiveData<BaseMatchPoolSelectionsViewModel.ScreenState> = incomeFromMutableLiveData

    private val incomeToMutableLiveData by lazy { MutableLiveData<BaseMatchPoolSelectionsViewModel.ScreenState>() }
    val incomeToLiveData: LiveData<BaseMatchPoolSelectionsViewModel.ScreenState> = incomeToMutableLiveData

    /**
     * Any other field type gives null, so the callers below skip loading or applying.
     */
    private fun getDelegate(fieldType: String): IncomeDelegate? {
        return when(fieldType) {
            "INCOMETOSELECTIONTYPE" -> incomeToDelegate
            "INCOMEFROMSELECTIONTYPE" -> incomeFromDelegate
            "CURRENCYSELECTIONTYPE" -> incomeCurrencyDelegate
            else -> null
        }
    }

    /**
     * A null list, or a field type outside the three, posts nothing. postValue lets this run off
     * the main thread.
     */
    private fun postSelections (fieldType: String, list: List<ContactFilterSubValueModel>?) {
        list?.let {
            when(fieldType) {
                "INCOMETOSELECTIONTYPE" -> {
                    incomeToMutableLiveData.postValue(BaseMatchPoolSelectionsViewModel.ScreenState.LoadState(subValuesList = list))
                }
                "INCOMEFROMSELECTIONTYPE" -> {
                    incomeFromMutableLiveData.postValue(BaseMatchPoolSelectionsViewModel.ScreenState.LoadState(subValuesList = list))
                }
                "CURRENCYSELECTIONTYPE" -> {
                    currencyMutableLiveData.postValue(BaseMatchPoolSelectionsViewModel.ScreenState.LoadState(subValuesList = list))
                }
            }
        }
    }

    /**
     * Despite the name, this loads and posts options for whichever field type it is given.
     */
    suspend fun getCurrencyData(fieldType: String) {
        val list = withContext(coroutineScope) {
            getSelectionsBasedOnDelegate(fieldType)
        }
        postSelections(fieldType, list)
    }

    /**
     * Returns null when the field type has no delegate.
     */
    suspend fun getSelectionsBasedOnDelegate(fieldType: String): List<ContactFilterSubValueModel>? {
        return withContext(coroutineScope) {
            var sub_value_list: List<ContactFilterSubValueModel>? = null
            getDelegate(fieldType)?.let {
                sub_value_list = it.loadOptions(valueEntity)
            }
            sub_value_list
        }
    }

    suspend fun getUpdatedCFFilter(fieldType: String, subValues: List<ContactFilterSubValueModel>): MatchPoolOptionUI {
        return withContext(coroutineScope) {
            // The delegate updates valueEntity itself. The same reference is returned, unchanged
            // if no delegate matches.
            getDelegate(fieldType)?.applySelection(valueEntity, subValues)
            valueEntity
        }
    }

    suspend fun getToUpdatedValues(subvaluesList: List<ContactFilterSubValueModel>) {
        valueEntity = getUpdatedCFFilter("INCOMETOSELECTIONTYPE", subvaluesList)
    }

    /**
     * A null argument leaves the current entity in place.
     */
    fun updateValueEntity(matchPoolOptionObj: MatchPoolOptionUI?) {
        matchPoolOptionObj?.let { valueEntity = it }
    }

    suspend fun updateSelections(subvaluesList: List<ContactFilterSubValueModel>) {
        // Applies the currency only when the stored currency differs from the first selected item.
        // For example, stored "EUR" with "EUR" selected skips the apply. With nothing selected,
        // the stored currency is compared with null.
        if (valueEntity.income?.currency != subvaluesList.firstOrNull { it.selected == true }?.display_value) {
            getUpdatedCFFilter("CURRENCYSELECTIONTYPE", subvaluesList)
        }
        // Both bound lists are reloaded even when the currency was not applied.
        getCurrencyData("INCOMEFROMSELECTIONTYPE")
        getCurrencyData("INCOMETOSELECTIONTYPE")
    }

    suspend fun updateSelectionsFrom(subvaluesList: List<ContactFilterSubValueModel>) {
        getUpdatedCFFilter("INCOMEFROMSELECTIONTYPE", subvaluesList)
        // Only the upper-bound list is reloaded and posted. The lower list is left as it was.
        getCurrencyData("INCOMETOSELECTIONTYPE")
    }
}
