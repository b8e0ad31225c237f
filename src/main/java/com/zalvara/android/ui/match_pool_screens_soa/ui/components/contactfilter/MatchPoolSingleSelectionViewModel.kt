/*
 * Keeps a single-choice list of sub values for one match pool option. applySelections loads the
 * option's sub values from the data source on a coroutine, puts a default radio entry at the
 * front, stores the list in the shared subValues, marks the entries that match the option's
 * existing selectedValues and posts a LoadState. updateSelection leaves only the tapped row
 * selected. fetchSelectedOption turns the selected non-default rows back into selectedValues, so
 * it has data only after applySelections has set selectedOption.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter

import androidx.lifecycle.viewModelScope
import com.zalvara.android.matchpool.options2.ContactFilterDataSource
import com.zalvara.android.matchpool.options.rules.MatchPoolItemProcessor
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.ViewUtils
import kotlinx.coroutines.launch

class MatchPoolSingleSelectionViewModel(
        private val matchPoolSelectionsRepo: ContactFilterDataSource,
        private val ppBaseMiscUsecase: MatchPoolItemProcessor,
        private val partnerPrefExp: ExperimentBucket
) : ContactFilterViewModel() {

    private fun addDefaultOption(matchPoolKey: String, subValuesList: MutableList<ContactFilterSubValueModel>) {
        // The default row goes in at index 0, so it is always the first row and every other row's
        // index moves up by one.
        subValuesList.add(0, ContactFilterSubValueModel(resolveDefaultValue(matchPoolKey, partnerPrefExp),
                resolveDefaultValue(matchPoolKey, partnerPrefExp),
                true, false, contentType = "RADIOOPTION"))
    }

    /**
     * For the key "children" the default text is the fixed "Doesn't Matter"; for any other key it
     * comes from ViewUtils for the experiment bucket.
     */
    private fun resolveDefaultValue(displayValue: String, partnerPrefExp: ExperimentBucket) = if (displayValue == "children") "Doesn't Matter" else ViewUtils.getDefaultValueOption(partnerPrefExp)

    /**
     * After a reset, only the row whose keyValue equals the bucket's default option is selected,
     * and only that row is not selectable.
     */
    override fun resetSubValues() {
        subValues.forEach {
            it.selected = it.keyValue == ViewUtils.getDefaultValueOption(partnerPrefExp)
            it.selectable = it.keyValue != ViewUtils.getDefaultValueOption(partnerPrefExp)
        }
    }

    /**
     * Choosing the default row yields an empty list, so fetchSelectedOption then writes empty
     * selectedValues.
     */
    override fun loadSubValues() = subValues.filter { it.selected && it.display_value != ViewUtils.getDefaultValueOption(partnerPrefExp) }


    override fun applySelections(matchPoolOptionObj: MatchPoolOptionUI, showAll: Boolean) {
        selectedOption = matchPoolOptionObj
        viewModelScope.launch(coroutineScope) {
            // A mutable copy lets prepareSubValues insert the default row before the list is
            // stored.
            val subValues = matchPoolSelectionsRepo.getSubValuesForLanguage(matchPoolOptionObj).toMutableList()
            prepareSubValues(subValues, matchPoolOptionObj, showAll)
            this@MatchPoolSingleSelectionViewModel.subValues = subValues
            // This must run after the list is stored, because it marks entries in the stored list, not
            // in the local one.
            syncSelectedValues()
            stateLiveData.postValue(ViewState2.LoadState(subValuesList = this@MatchPoolSingleSelectionViewModel.subValues))
        }
    }

    override suspend fun fetchSelectedOption(): MatchPoolOptionUI? {
        selectedOption?.apply {
            // Each MPValue takes its display_value from the row's keyValue, not from its display
            // text.
            selectedValues = loadSubValues().map {
                MPValue(name = it.display_value, keyValue = it.keyValue, display_value = it.keyValue)
            }
            // Only options whose key is in defaultKeys are passed to the item processor, after
            // their selectedValues are filled.
            if (defaultKeys.contains(key)) ppBaseMiscUsecase.processItem(this)
        }
        return selectedOption
    }


    override fun updateSelection(listIndex: Int, keyName: String, isSelected: Boolean) {
        // The index alone decides the selected row; keyName and isSelected do not change the
        // result.
        selectIndex(listIndex, keyName)
        stateLiveData.postValue(ViewState2.LoadState(subValuesList = subValues))

    }

    fun prepareSubValues(contactFilterSubValuesList: MutableList<ContactFilterSubValueModel>, matchPoolOptionObj: MatchPoolOptionUI, showAll: Boolean) {
        addDefaultOption(matchPoolOptionObj.key, contactFilterSubValuesList)
    }

    // Marks the sub values matching the option's already selected values
    fun syncSelectedValues() {
        // Each match clears all other rows, so when several values match, the last one wins: with
        // selectedValues [A, B], the row for B ends up selected.
        selectedOption?.selectedValues?.forEach { mpValue ->
            subValues.indices.forEach { listIndex ->
                val parentKeyMatch = mpValue.parentMPValue?.let { parent ->
                    subValues[listIndex].subListParentKey == parent.name
                } ?: true
                if ((subValues[listIndex].display_value == mpValue.name || subValues[listIndex].keyValue == mpValue.name) && parentKeyMatch) {
                    selectIndex(listIndex, subValues[listIndex].display_value)
                }
            }
        }
    }

    fun selectIndex(listIndex: Int, keyName: String) {
        // An index outside the list leaves no row selected.
        subValues.forEachIndexed { index, it -> it.selected = listIndex == index }
    }
}
