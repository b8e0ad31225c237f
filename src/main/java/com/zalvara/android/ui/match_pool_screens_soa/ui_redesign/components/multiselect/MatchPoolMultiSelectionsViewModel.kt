/*
 * Builds and edits a multi-select list of sub-values for one match pool option, and writes the
 * chosen values back to that option. A load fetches rows from the repository, puts "Open to all"
 * at index 0 and either an "All Preferences" placeholder or suggestion rows after it, stores the
 * list in subValues, marks the option's saved values and posts a LoadState. Taps go through
 * onSubValueSelected, which keeps "Open to all" and concrete choices from coexisting and, in
 * experiment bucket B, may switch between suggestion and default layouts. A load must run first,
 * since every later call reads currentOption and subValues.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect

import androidx.lifecycle.viewModelScope
import com.zalvara.android.matchpool.options2.ContactFilterSubValueSource
import com.zalvara.android.matchpool.options2.PartnerSuggestionSource
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign.SuggestionVisibilityUseCase
import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import kotlinx.coroutines.launch

/**
 * partnerPrefRepo is only handed to the base class; the other dependencies fetch rows, pick the
 * experiment branch and track suggestion mode.
 */
class MatchPoolMultiSelectionsViewModel(
    partnerPrefRepo: PartnerSuggestionSource,
    private val matchPoolSelectionsRepo: ContactFilterSubValueSource,
    private val partnerPrefsSuggestionsExp: ExperimentBucket,
    private val suggestionVisibilityUseCase: SuggestionVisibilityUseCase
) : BaseMatchPoolSelectionsViewModel(partnerPrefRepo) {

    override fun loadSelections(matchPoolOptionObj: MatchPoolOptionUI, showAll: Boolean) {
        // Stored before the coroutine starts so calls made while the fetch is pending already see
        // the new option.
        currentOption = matchPoolOptionObj
        suggestionVisibilityUseCase.setSuggestionModeActive(false)
        
        viewModelScope.launch(coroutineScope) {
            val contactFilterSubValuesList = matchPoolSelectionsRepo.fetchSubValues(matchPoolOptionObj).toMutableList()
            initSubValues(contactFilterSubValuesList, matchPoolOptionObj, showAll)
            // Assigned before applySelectedValues because that method reads and indexes subValues,
            // not the local list.
            subValues = contactFilterSubValuesList
            applySelectedValues()
            mutableScreenState.postValue(ScreenState.LoadState(subValues))
        }
    }

    override fun onSubValueSelected(
        listIndex: Int,
        selectedValue: ContactFilterSubValueModel,
        isSelected: Boolean
    ) {
        // While a warning is pending, any tap other than "Open to all" is undone and falls back to
        // "Open to all"; the state carries the original index, value and flag of the tap.
        if (isWarningPending() && selectedValue.display_value != "Open to all") {
            subValues[listIndex].selected = false
            selectOpenToAll()
            setBottomSheetAsShown()
            mutableScreenState.postValue(
                ScreenState.ShowWarningState(
                    subValues,
                    listIndex,
                    selectedValue,
                    isSelected
                )
            )
        } else {
            if (isSelected) {
                selectSubValue(listIndex, selectedValue)
            } else {
                deselectSubValue(listIndex, selectedValue)
            }
            
            // Runs after the local flags change, so mode decisions see the updated selection
            // count.
            handleSelectionChange(selectedValue, isSelected)
        }
    }

    fun initSubValues(
        contactFilterSubValuesList: MutableList<ContactFilterSubValueModel>,
        matchPoolOptionObj: MatchPoolOptionUI,
        showAll: Boolean
    ) {
        // Order matters: "All Preferences" is inserted at index 1, which needs "Open to all"
        // already at index 0, or add(1, ...) throws on an empty list.
        addOpenToAllOption(contactFilterSubValuesList, matchPoolOptionObj)
        addAllPreferencesOption(contactFilterSubValuesList)
    }

    private fun addOpenToAllOption(
        subValuesList: MutableList<ContactFilterSubValueModel>,
        matchPoolOptionObj: MatchPoolOptionUI
    ) {
        // Always inserted at the top; isProdZeroState is true only when the option key is
        // "relationship".
        subValuesList.add(
            0,
            ContactFilterSubValueModel(
                "Open to all",
                "Open to all",
                true,
                false,
                isProdZeroState = matchPoolOptionObj.key == "relationship"
            )
        )
    }

    private fun addAllPreferencesOption(subValuesList: MutableList<ContactFilterSubValueModel>) {
        val allPreferencesOption = ContactFilterSubValueModel(
            "All Preferences",
            "All Preferences",
            false,
            contentType = "PLACEHOLDEROPTION",
            isProdZeroState = false
        )
        // contains uses the model's equals, so a second placeholder is added only when no equal
        // entry is present.
        if (!subValuesList.contains(allPreferencesOption)) {
            subValuesList.add(1, allPreferencesOption)
        }
    }

    /**
     * Rebuilds the default layout from the repository without suggestions; does nothing when no
     * option has been loaded.
     */
    suspend fun fetchPartnerPrefSelections() {
        currentOption?.let {
            val repoValues = matchPoolSelectionsRepo.fetchSubValues(it).toMutableList()
            initSubValues(repoValues, it, true)
            subValues = repoValues
        }
    }

    /**
     * A saved value matches a row by display_value or keyValue, never a PARENTOPTION row, and, if
     * it has a parent, only rows whose subListParentKey equals that parent's name. Example: "Cats"
     * with parent "Pets" marks a "Cats" row under "Pets" but not one under "Dogs".
     */
    fun applySelectedValues() {
        val matchPoolOptionObj = currentOption
        matchPoolOptionObj?.selectedValues?.let { newSelectedValues ->
            newSelectedValues.forEach { mpValue ->
                subValues.forEachIndexed { index, subValue ->
                    val isSelected = subValue.display_value == mpValue.name || subValue.keyValue == mpValue.name
                    val isNotParentOption = subValue.contentType != "PARENTOPTION"
                    
                    if (isSelected && isNotParentOption && (mpValue.parentMPValue?.let { parentMPValue ->
                            subValue.subListParentKey == parentMPValue.name
                        } ?: true)) {
                        selectSubValue(index, subValues[index])
                    }
                }
            }
        }
    }

    fun selectSubValue(listIndex: Int, selectedValue: ContactFilterSubValueModel) {
        // Picking a concrete row marks it; picking "Open to all" instead resets every row through
        // clearSelections.
        if (selectedValue.display_value != "Open to all") {
            subValues[listIndex].selected = true
            selectOpenToAll()
        } else {
            clearSelections()
        }
    }

    fun deselectSubValue(listIndex: Int, selectedValue: ContactFilterSubValueModel) {
        subValues[listIndex].selected = false
        if (getSelectedSubValues().isEmpty()) {
            selectOpenToAll2()
        }
    }

    override fun clearSelections() {
        // Leaves only "Open to all" selected and locks it against taps; every other row becomes
        // selectable again.
        subValues.forEach { subValue ->
            subValue.selected = subValue.keyValue == "Open to all"
            subValue.selectable = subValue.keyValue != "Open to all"
        }
    }

    override fun getSelectedSubValues(): List<ContactFilterSubValueModel> {
        // Only SELECTIONOPTION rows count, so placeholders, parents and "Open to all" never make
        // the result non-empty.
        return subValues.filter {
            it.contentType == "SELECTIONOPTION" && it.selected == true && it.display_value != "Open to all"
        }
    }

    /**
     * Same flow as loadSelections, but suggestion mode is switched on and applySuggestions
     * replaces the plain "All Preferences" insertion.
     */
    override fun loadSelectionsWithSuggestions(matchPoolOptionObj: MatchPoolOptionUI, showAll: Boolean) {
        currentOption = matchPoolOptionObj 
        suggestionVisibilityUseCase.setSuggestionModeActive(true)
        
        viewModelScope.launch(coroutineScope) {
            val contactFilterSubValuesList = matchPoolSelectionsRepo.fetchSubValues(matchPoolOptionObj).toMutableList()
            addOpenToAllOption(contactFilterSubValuesList, matchPoolOptionObj)
            applySuggestions(contactFilterSubValuesList, matchPoolOptionObj)
            subValues = contactFilterSubValuesList
            applySelectedValues()
            mutableScreenState.postValue(ScreenState.LoadState(subValues))
        }
    }

    private fun applySuggestions(
        subValuesList: MutableList<ContactFilterSubValueModel>,
        matchPoolOptionObj: MatchPoolOptionUI
    ) {
        // When the suggestions object exists but its inner list is null, neither branch runs and
        // no placeholder is added.
        matchPoolOptionObj.suggestions?.suggestions?.let { suggestionList ->
            if (suggestionList.isNotEmpty()) {
                // Remove "All Preferences" option when suggestions are available
                subValuesList.find { it.contentType == "PLACEHOLDEROPTION" }?.let {
                    subValuesList.remove(it)
                }
                addSuggestionValues(subValuesList, suggestionList)
                addSuggestedSubTitle(subValuesList, matchPoolOptionObj.key)
                addSuggestionsOptions(subValuesList, suggestionList)
                // The suggestion count is passed along with the option key.
                addAllOption(subValuesList, matchPoolOptionObj.key, suggestionList.size)
            } else {
                // Show "All Preferences" when no suggestions
                addAllPreferencesOption(subValuesList)
            }
        }
        
        // Show "All Preferences" when no suggestions object exists at all
        if (matchPoolOptionObj.suggestions == null) {
            addAllPreferencesOption(subValuesList)
        }
    }

    // Drops the plain entries whose key matches a suggestion
    private fun addSuggestionValues(
        subValuesList: MutableList<ContactFilterSubValueModel>,
        suggessionList: List<com.zalvara.android.ui.match_pool_screens_soa.model.MPValue>
    ) {
        // Example: suggestions "A" and "B" remove every row whose keyValue is "A" or "B",
        // duplicates included.
        suggessionList.forEach { suggestion ->
            subValuesList.removeAll { it.keyValue == suggestion.name }
        }
    }

    /**
     * Looked up by display_value; if no such row exists nothing is marked, leaving the list with
     * no selection.
     */
    private fun selectOpenToAll2() {
        val index = subValues.indexOfFirst { it.display_value == "Open to all" }
        if (index != -1) {
            subValues[index].apply {
                selectable = false
                selected = true
            }
        }
    }

    private fun handleSelectionChange(selectedValue: ContactFilterSubValueModel, isSelected: Boolean) {
        // Only bucket B asks the use case about mode changes; other buckets just repost the list.
        if (partnerPrefsSuggestionsExp == ExperimentBucket.B) {
            when (suggestionVisibilityUseCase.resolveModeChange(selectedValue.display_value, getSelectedSubValues().isEmpty())) {
                SuggestionVisibilityUseCase.SuggestionModeChange.CHANGE_TO_SUGGESTION_MODE -> {
                    // The list is rebuilt first, so the tapped state is then reapplied by keyValue
                    // on the rebuilt rows.
                    refreshSuggestionsList()
                    setSelectedState(isSelected, selectedValue)
                    postUpdatedSubValues()
                }
                SuggestionVisibilityUseCase.SuggestionModeChange.CHANGE_TO_DEFAULT_MODE -> {
                    // Posting waits for the suspending refetch, so the UI receives the default
                    // layout rather than the stale list.
                    viewModelScope.launch(coroutineScope) {
                        fetchPartnerPrefSelections()
                        postUpdatedSubValues()
                    }
                }
                SuggestionVisibilityUseCase.SuggestionModeChange.PERSIST_MODE -> {
                    postUpdatedSubValues()
                }
            }
        } else {
            postUpdatedSubValues()
        }
    }

    private fun postUpdatedSubValues() {
        mutableScreenState.postValue(ScreenState.LoadState(subValues))
    }

    private fun setSelectedState(
        isSelected: Boolean,
        selectedValue: ContactFilterSubValueModel
    ) {
        // First row with the same keyValue; if none matches, no flag changes, though an empty
        // selection still falls back to "Open to all".
        val matchingSubValue = subValues.firstOrNull { it.keyValue == selectedValue.keyValue }
        if (isSelected) {
            matchingSubValue?.selected = true
        } else {
            matchingSubValue?.selected = false
            if (getSelectedSubValues().isEmpty()) {
                selectOpenToAll2()
            }
        }
    }

    private fun refreshSuggestionsList() {
        // Suggestions are applied to a copy, and subValues is swapped only after the copy is
        // complete.
        val updatedSubValuesList = subValues.toMutableList()
        currentOption?.let { matchPoolOptionObj ->
            applySuggestions(updatedSubValuesList, matchPoolOptionObj)
        }
        subValues = updatedSubValuesList
    }

    override suspend fun fetchMatchPoolOption(): MatchPoolOptionUI? {
        // Only rows counted by getSelectedSubValues are written, so "Open to all" is never stored;
        // name and keyValue both come from the row's keyValue.
        currentOption?.let { mp ->
            mp.selectedValues = getSelectedSubValues().map { selectedItem ->
                MPValue(
                    name = selectedItem.keyValue,
                    display_value = selectedItem.display_value,
                    keyValue = selectedItem.keyValue
                )
            }
        }
        // Null when no option has been loaded.
        return currentOption
    }
}
