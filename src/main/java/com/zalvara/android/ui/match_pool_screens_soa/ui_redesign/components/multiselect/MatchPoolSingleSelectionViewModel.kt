/*
 * Drives a single-choice list of sub-values for one match-pool option, keeping its state in the
 * inherited currentOption and subValues and changing list rows in place. A load fetches the
 * sub-values inside viewModelScope using coroutineScope. For "diet" it applies the diet use case
 * and trims the list, then prepends the fixed rows, stores the result, re-marks the option's saved
 * values and posts a LoadState. Taps go through onSubValueSelected, which either selects exactly
 * one row or, when a warning is pending, falls back to "Open to all" and posts a warning state.
 * fetchMatchPoolOption then writes the chosen rows back into currentOption.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect

import androidx.lifecycle.viewModelScope
import com.zalvara.android.matchpool.options2.ContactFilterSubValueSource
import com.zalvara.android.matchpool.options2.PartnerSuggestionSource
import com.zalvara.android.matchpool.options.rules.MatchPoolItemProcessor
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign.DietUseCaseRedesign
import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import kotlinx.coroutines.launch

class MatchPoolSingleSelectionViewModel(
    private val matchPoolSelectionsRepo: ContactFilterSubValueSource,
    private val ppBaseMiscUsecase: MatchPoolItemProcessor,
    private val dietUseCaseRedesign: DietUseCaseRedesign,
    partnerPrefRepo: PartnerSuggestionSource
) : BaseMatchPoolSelectionsViewModel(partnerPrefRepo) {
    override fun loadSelections(matchPoolOptionObj: MatchPoolOptionUI, showAll: Boolean) {
        // currentOption is set before the coroutine starts, so reselectPreviousValues and
        // fetchMatchPoolOption work on the option being loaded.
        this.currentOption = matchPoolOptionObj
        viewModelScope.launch(coroutineScope) {
            val tempSubValues = matchPoolSelectionsRepo.fetchSubValues(matchPoolOptionObj).toMutableList()

            // The diet filter runs before the fixed rows are added, so "Open to all" and the
            // placeholder are not removed by it.
            if (matchPoolOptionObj.key == "diet") {
                dietUseCaseRedesign.applyDietToSubValues(matchPoolOptionObj, tempSubValues)
                removeVegOptions(tempSubValues)
            }

            // Rows are added before reselecting, so the indices given to selectIndex match the
            // final list. For example, a diet list [Veg, Non-Veg] becomes [Open to all, All
            // Preferences, Veg, Non-Veg].
            addOptionsToList(tempSubValues, matchPoolOptionObj, showAll)
            this@MatchPoolSingleSelectionViewModel.subValues = tempSubValues
            reselectPreviousValues()
            // postValue hands the state to observers on the main thread, whatever context
            // coroutineScope supplies.
            mutableScreenState.postValue(ScreenState.LoadState(this@MatchPoolSingleSelectionViewModel.subValues))
        }

    }

    /**
     * Runs the same steps as loadSelections.
     */
    override fun loadSelectionsWithSuggestions(matchPoolOptionObj: MatchPoolOptionUI, showAll: Boolean) {
        this.currentOption = matchPoolOptionObj
        viewModelScope.launch(coroutineScope) {
            val tempSubValues = matchPoolSelectionsRepo.fetchSubValues(matchPoolOptionObj).toMutableList()

            if (matchPoolOptionObj.key == "diet") {
                dietUseCaseRedesign.applyDietToSubValues(matchPoolOptionObj, tempSubValues)
                removeVegOptions(tempSubValues)
            }

            //add the open-to-all option
            addOptionsToList(tempSubValues, matchPoolOptionObj, showAll)
            this@MatchPoolSingleSelectionViewModel.subValues = tempSubValues
            reselectPreviousValues()

            mutableScreenState.postValue(ScreenState.LoadState(this@MatchPoolSingleSelectionViewModel.subValues))
        }

    }

    /**
     * Resets the list so only "Open to all" is selected and locked, and every other row can be
     * tapped. Nothing is posted here.
     */
    override fun clearSelections() {
        subValues.forEach {
            it.selected = it.keyValue == "Open to all"
            it.selectable = it.keyValue != "Open to all"
        }
    }

    fun reselectPreviousValues() {
        // A saved value matches a row by display or key value. When the saved value has a parent,
        // the row's subListParentKey must equal that parent's name; otherwise any parent matches.
        // selectIndex clears the other rows, so the last match found wins.
        currentOption?.selectedValues?.let { it ->
            it.forEach { selected_item ->
                for (i in 0 until subValues.size) {
                    val item = subValues[i]
                    val parentMatch = selected_item.parentMPValue?.let { mpv ->
                        item.subListParentKey == mpv.name
                    } ?: true
                    if ((item.display_value == selected_item.name || item.keyValue == selected_item.name) && parentMatch) {
                        selectIndex(i, subValues[i])
                    }
                }
            }
        }
    }

    fun selectIndex(listIndex: Int, selectedValue: ContactFilterSubValueModel) {
        // The chosen row is set selected and unselectable, so tapping it again cannot clear it.
        // Every other row is cleared and made selectable.
        subValues.forEachIndexed { index, contactFilterSubValueModel ->
            if (listIndex == index) {
                contactFilterSubValueModel.selected = true
                contactFilterSubValueModel.selectable = false
            } else {
                contactFilterSubValueModel.selected = false
                contactFilterSubValueModel.selectable = true
            }

        }
    }

    override fun onSubValueSelected(listIndex: Int, selectedValue: ContactFilterSubValueModel, isSelected: Boolean) {
        // The picked row is unselected and the list falls back to "Open to all". The warning state
        // carries the index, value and flag, and the return skips the LoadState.
        if (isWarningPending() && selectedValue.display_value != "Open to all") {
            subValues[listIndex].selected = false
            selectOpenToAll()
            setBottomSheetAsShown()
            mutableScreenState.postValue(ScreenState.ShowWarningState(subValues, listIndex, selectedValue, isSelected))
            return
        } else {
            selectIndex(listIndex, selectedValue)
        }
        mutableScreenState.postValue(ScreenState.LoadState(subValues))
    }

    fun addOptionsToList(
        contactFilterSubValuesList: MutableList<ContactFilterSubValueModel>,
        matchPoolOptionObj: MatchPoolOptionUI,
        showAll: Boolean
    ) {
        addOpenToAllOption(contactFilterSubValuesList)
        if (matchPoolOptionObj.key == "diet") {
            addPlaceholderOption(contactFilterSubValuesList)
        }
    }

    private fun addPlaceholderOption(contactFilterSubValuesList: MutableList<ContactFilterSubValueModel>) {
        val placeHolderOption = ContactFilterSubValueModel(
            "All Preferences",
            "All Preferences",
            false,
            contentType = "PLACEHOLDEROPTION"
        )
        // Index 1 puts the placeholder right after "Open to all", which addOptionsToList inserts
        // first.
        contactFilterSubValuesList.add(1, placeHolderOption)
    }

    private fun addOpenToAllOption(contactFilterSubValuesList: MutableList<ContactFilterSubValueModel>) {
        val openToAllOption = ContactFilterSubValueModel(
            "Open to all",
            "Open to all",
            true,
            false,
            contentType = "RADIOOPTION"
        )
        // Index 0 keeps "Open to all" at the top of the list.
        contactFilterSubValuesList.add(0, openToAllOption)
    }

    // Keeps only the Veg and Non-Veg options in the list
    private fun removeVegOptions(contactFilterSubValuesList: MutableList<ContactFilterSubValueModel>) {
        contactFilterSubValuesList.removeAll { it.keyValue != "Veg" && it.keyValue != "Non-Veg" }
    }

    override fun getSelectedSubValues(): List<ContactFilterSubValueModel> {
        // "Open to all" is left out, so choosing it gives an empty list.
        return subValues.filter {
            it.selected && it.display_value != "Open to all"
        }
    }

    override suspend fun fetchMatchPoolOption(): MatchPoolOptionUI? {
        currentOption?.run {
            // keyValue fills the first and fourth MPValue fields and display_value the second,
            // with the third left null.
            val newSelectedValues = getSelectedSubValues().map { MPValue(it!!.keyValue, it.display_value, null, it.keyValue) }
            selectedValues = newSelectedValues
            //Special handling for manglik keys
            if (manglikKeys.contains(this.key)) {
                ppBaseMiscUsecase.processItem(this)
            }
            // The diet save step runs only when at least one real row is chosen.
            if (this.key == "diet" && newSelectedValues.isNotEmpty())
                dietUseCaseRedesign.updateSaveMisc(this)
        }
        // Returns null before any load. Otherwise it returns the same option object, changed in
        // place.
        return currentOption
    }

}
