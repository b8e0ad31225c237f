/*
 * Drives a multi-select list of match pool sub-values, keeping the row list held by the base view
 * model (subValues) in step with a separate newest-first list of chosen rows (selectedSubValues),
 * and pushes each result to the screen through mutableScreenState. Loading sets the current
 * option, fetches rows from the repository, prepends an "Open to all" row, optionally folds in
 * suggestions and then replays the option's stored selections. Taps flow through
 * onSubValueSelected into selectSubValue or deselectSubValue, then into the experiment-gated
 * suggestion mode switch. "Open to all" is the fallback whenever no real row stays selected, and
 * fetchMatchPoolOption writes the chosen rows back into the current option as MPValue entries.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect

import androidx.lifecycle.viewModelScope
import com.zalvara.android.matchpool.options2.ContactFilterDataSource
import com.zalvara.android.matchpool.options2.PartnerSuggestionSource
import com.zalvara.android.matchpool.options.rules.OptionPredicate
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign.SuggestionVisibilityUseCase
import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import kotlinx.coroutines.launch

/**
 * Holds the selection state for one option at a time; the option itself lives in the base class
 * and is reached through getCurrentOption and setCurrentOption.
 */
class MatchPoolSelectionsViewModel(
    partnerPrefRepo: PartnerSuggestionSource,
    private val matchPoolSelectionsRepo: ContactFilterDataSource,
    private val ppMothertongueEnglishUseCase: OptionPredicate,
    private val partnerPrefsSuggestionsExp: ExperimentBucket,
    private val suggestionVisibilityUseCase: SuggestionVisibilityUseCase,
) : BaseMatchPoolSelectionsViewModel(partnerPrefRepo) {
    /**
     * Chosen rows, newest first, because selectSubValue inserts at index 0. It starts with a
     * single "Open to all" entry, so an untouched screen reports that as its choice.
     */
    private val selectedSubValues: ArrayList<ContactFilterSubValueModel> =
        ArrayList<ContactFilterSubValueModel>().also { addOpenToAllOption(it) }

    /**
     * Reads the selected flags on the displayed rows rather than the selectedSubValues list, so it
     * reflects what the list shows. An empty result means only "Open to all" (or nothing) is
     * selected, which the deselect paths use to fall back.
     */
    override fun getSelectedSubValues(): List<ContactFilterSubValueModel> {
        return subValues
            .toList()
            .filter {
                it.contentType == "SELECTIONOPTION" && it.selected && it.display_value != "Open to all"
            }
    }

    /**
     * Always inserts at index 0, so the "Open to all" row heads whichever list it is given.
     */
    private fun addOpenToAllOption(subValuesList: MutableList<ContactFilterSubValueModel>) {
        subValuesList.add(
            0,
            ContactFilterSubValueModel(
                "Open to all",
                "Open to all",
                true,
                false,
            ),
        )
    }

    override fun loadSelections(
        matchPoolOptionObj: MatchPoolOptionUI,
        showAll: Boolean,
    ) {
        // The option must be stored before the coroutine starts, because restoreSelections and the
        // later selection handlers read it back through getCurrentOption.
        setCurrentOption(matchPoolOptionObj)
        // A plain load starts outside suggestion mode, while loadSelectionsWithSuggestions sets it
        // to true.
        suggestionVisibilityUseCase.setSuggestionModeActive(false)
        viewModelScope.launch(coroutineScope) {
            val subValuesList = matchPoolSelectionsRepo.getSubValuesForLanguage(matchPoolOptionObj).toMutableList()
            setSubValues(subValuesList, matchPoolOptionObj, showAll)
            // The three-argument overload only prepends "Open to all"; this assignment is
            // what hands the finished list to the base view model, so it must come after every
            // change to subValuesList.
            subValues = subValuesList
            // Runs after the list is installed, because it matches the option's stored
            // selectedValues against subValues and marks the hits selected.
            restoreSelections()
            // restoreSelections walks the stored values in order and selectSubValue prepends each
            // hit, so stored [A, B] ends up as [B, A]; reversing gives [A, B] back in stored
            // order.
            selectedSubValues.reverse()
            mutableScreenState.postValue(
                ScreenState.LoadState(
                    subValues,
                    selectedSubValues
                )
            )
        }
    }

    /**
     * Open so that subclasses can reshape the fetched rows. In this class the option and showAll
     * are ignored and only the "Open to all" row is added.
     */
    open fun setSubValues(
        contactFilterSubValuesList: MutableList<ContactFilterSubValueModel>,
        matchPoolOptionObj: MatchPoolOptionUI,
        showAll: Boolean,
    ) {
        addOpenToAllOption(contactFilterSubValuesList)
    }

    /**
     * Same sequence as loadSelections, except that suggestion mode is switched on and suggestion
     * rows are spliced in before the list is installed and selections are replayed.
     */
    override fun loadSelectionsWithSuggestions(
        matchPoolOptionObj: MatchPoolOptionUI,
        showAll: Boolean,
    ) {
        setCurrentOption(matchPoolOptionObj)
        suggestionVisibilityUseCase.setSuggestionModeActive(true)
        viewModelScope.launch(coroutineScope) {
            val subValuesList = matchPoolSelectionsRepo.getSubValuesForLanguage(matchPoolOptionObj).toMutableList()
            setSubValues(subValuesList, matchPoolOptionObj, showAll)
            appendSuggestionValues(subValuesList, matchPoolOptionObj)
            subValues = subValuesList
            restoreSelections()
            selectedSubValues.reverse()
            mutableScreenState.postValue(
                ScreenState.LoadState(
                    subValues,
                    selectedSubValues
                )
            )
        }
    }

    /**
     * Edits the given list in place. It does nothing when the option has no suggestions or an
     * empty list of them, so options without suggestions load exactly as in default mode.
     */
    private fun appendSuggestionValues(
        subValuesList: MutableList<ContactFilterSubValueModel>,
        matchPoolOptionObj: MatchPoolOptionUI,
    ) {
        val suggestionList = matchPoolOptionObj.suggestions?.suggestions
        if (suggestionList != null && suggestionList.isNotEmpty()) {
            addSuggestionItems(subValuesList, suggestionList)
            addSuggestedSubTitle(subValuesList, matchPoolOptionObj.key)
            addSuggestionsOptions(subValuesList, suggestionList)
            // The subtitle sits at 1 and the suggestions from 2, so the "all" row goes after them,
            // at 2 plus the suggestion count.
            addAllOption(
                subValuesList,
                matchPoolOptionObj.key,
                suggestionList.size
            )
        }
    }

    /**
     * Rebuilds the current option's selectedValues from selectedSubValues, dropping "Open to all",
     * and returns that option; it returns null when no option is set.
     */
    override suspend fun fetchMatchPoolOption(): MatchPoolOptionUI? {
        getCurrentOption()?.let {
            it.selectedValues =
                if (it.key == "caste") {
                    getSelectedOptions().map {
                        val parentKey = it.subListParentKey ?: ""
                        MPValue(
                            it.keyValue,
                            it.display_value,
                            null,
                            it.keyValue,
                            it.parentMPV ?: MPValue(parentKey),
                        )
                    }
                } else {
                    getSelectedOptions().map {
                        MPValue(
                            it.keyValue,
                            it.display_value,
                            null,
                            it.keyValue,
                        )
                    }
                }
        }
        return getCurrentOption()
    }

    /**
     * Unlike getSelectedSubValues, this reads the chosen-rows list, so the saved order follows
     * selectedSubValues.
     */
    private fun getSelectedOptions(): List<ContactFilterSubValueModel> {
        return selectedSubValues
            .toList()
            .filter {
                it.contentType == "SELECTIONOPTION" && it.selected && it.display_value != "Open to all"
            }
    }

    /**
     * While a search is active the screen gets the index of the tapped row to keep focus on it;
     * the index is -1 if no row with that display value and parent key exists. Otherwise the whole
     * list is simply reloaded.
     */
    private fun postUpdatedSubvalues(selectedValue: ContactFilterSubValueModel) {
        if (isSearchActive()) {
            val focusIndex = subValues
                .indexOfFirst {
                    it.display_value == selectedValue.display_value &&
                    it.subListParentKey == selectedValue.subListParentKey
                }
            mutableScreenState.postValue(
                ScreenState.AfterSelectionState(
                    subValues,
                    focusIndex,
                    selectedSubValues
                )
            )
        } else {
            mutableScreenState.postValue(
                ScreenState.LoadState(
                    subValues,
                    selectedSubValues
                )
            )
        }
    }

    private fun handleSelectionChange(
        selectedSubval: ContactFilterSubValueModel,
        isSelected: Boolean,
    ) {
        // Suggestion mode changes only apply in experiment bucket B; every other bucket just
        // reposts the list.
        if (partnerPrefsSuggestionsExp == ExperimentBucket.B) {
            // The mode decision gets the tapped display value and whether no real row remains
            // selected after the tap.
            when (suggestionVisibilityUseCase.resolveModeChange(
                selectedSubval.display_value,
                getSelectedSubValues().isEmpty()
            )) {
                SuggestionVisibilityUseCase.SuggestionModeChange.CHANGE_TO_SUGGESTION_MODE -> {
                    // Suggestion rows are added to the list first, and the tapped row's state is
                    // then reapplied on the updated list before posting.
                    switchToSuggestionMode()
                    setSubvalueSelected(isSelected, selectedSubval)
                    postUpdatedSubvalues(selectedSubval)
                }

                SuggestionVisibilityUseCase.SuggestionModeChange.CHANGE_TO_DEFAULT_MODE -> {
                    // The list is rebuilt from the repository without suggestions, and the screen
                    // is only updated after that suspend call finishes.
                    viewModelScope.launch(coroutineScope) {
                        getPartnerPrefSelectionList()
                        postUpdatedSubvalues(selectedSubval)
                    }
                }

                SuggestionVisibilityUseCase.SuggestionModeChange.PERSIST_MODE -> {
                    postUpdatedSubvalues(selectedSubval)
                }

                else -> {}
            }
        } else {
            postUpdatedSubvalues(selectedSubval)
        }
    }

    /**
     * listIndex is used only on the warning path; the normal paths find the row again by display
     * value and parent key.
     */
    override fun onSubValueSelected(
        listIndex: Int,
        selectedValue: ContactFilterSubValueModel,
        isSelected: Boolean,
    ) {
        // While a warning is pending, a tap on any real row is undone: the row is unselected,
        // "Open to all" is applied and then removed from the chosen list, and the screen is told
        // to show the warning with the tapped value and its intended state.
        if (isWarningPending() && selectedValue.display_value != "Open to all") {
            subValues[listIndex].selected = false
            selectOpenToAll()
            val selectedOpenAll = selectedSubValues.firstOrNull {
                it.display_value == "Open to all"
            }
            selectedOpenAll?.let { selectedSubValues.remove(it) }
            setBottomSheetAsShown()
            mutableScreenState.postValue(
                ScreenState.ShowWarningState(
                    subValues,
                    subValues.indexOfFirst { it.display_value == selectedValue.display_value },
                    selectedValue,
                    isSelected,
                    selectedSubValues
                )
            )
            return
        }

        if (isSelected) {
            selectSubValue(listIndex, selectedValue)
        } else {
            deselectSubValue(listIndex, selectedValue)
        }

        // Must run after the selection change so that the option's selectedValues already hold the
        // new choice when handleSelectionChange and later dialog checks read the option.
        updateCountryOrGrewUpValues()
        handleSelectionChange(selectedValue, isSelected)
    }

    private fun updateCountryOrGrewUpValues() {
        getCurrentOption()?.let {
            // The key comparison is case-sensitive, since ignoreCase is false. Only these two keys
            // get their selectedValues rewritten on every tap, and each value carries just the
            // display value.
            if (it.key.equals("country", false) || it.key.equals("grewup_in", false)) {
                it.selectedValues =
                    getSelectedSubValues().map { subval -> MPValue(subval.display_value) }
            }
        }
    }

    /**
     * Works on a copy of the row list and installs it afterwards, so the previous list object is
     * left as it was. Nothing is added when no option is set.
     */
    private fun switchToSuggestionMode() {
        val subvalues = subValues.toMutableList()
        getCurrentOption()?.let {
            appendSuggestionValues(subvalues, it)
        }
        subValues = subvalues
    }

    private fun setSubvalueSelected(
        isSelected: Boolean,
        selectedValue: ContactFilterSubValueModel,
    ) {
        // Matches by display value alone and takes the first selection row, so rows with the same
        // name under different parents resolve to the first one.
        val clickedSubval =
            subValues.firstOrNull {
                it.display_value == selectedValue.display_value && it.contentType == "SELECTIONOPTION"
            }
        if (isSelected) {
            clickedSubval?.selected = true
        } else {
            clickedSubval?.selected = false
            if (getSelectedSubValues().isEmpty()) {
                resetToOpenToAll()
            }
        }
    }

    /**
     * Removing the last real choice makes "Open to all" the sole selection again.
     */
    open fun deselectSubValue(
        listIndex: Int,
        selectedValue: ContactFilterSubValueModel,
    ) {
        subValues.firstOrNull {
            it.display_value == selectedValue.display_value && it.contentType == "SELECTIONOPTION" && it.subListParentKey == selectedValue.subListParentKey
        }?.let {
            it.selected = false
            selectedSubValues.remove(it)
        }
        if (getSelectedSubValues().isEmpty()) {
            resetToOpenToAll()
        }
    }

    /**
     * Does nothing if the list has no "Open to all" row. Otherwise that row becomes selected and
     * not selectable, so it can't be tapped off, and the chosen list is reset to a single fresh
     * "Open to all" entry.
     */
    private fun resetToOpenToAll() {
        val openToAllIndex = subValues.indexOfFirst { it.display_value == "Open to all" }
        if (openToAllIndex != -1) {
            subValues[openToAllIndex].selectable = false
            subValues[openToAllIndex].selected = true
            selectedSubValues.clear()
            addOpenToAllOption(selectedSubValues)
        }
    }

    // Drops the entries whose display value matches one of the suggestions
    private fun addSuggestionItems(
        subValuesList: MutableList<ContactFilterSubValueModel>,
        suggestionList: List<MPValue>,
    ) {
        suggestionList.forEach { suggestion ->
            subValuesList.removeAll { it.display_value == suggestion.name }
        }
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller show up in this view
     * model's state.
     */
    fun getSelectedValuesList(): ArrayList<ContactFilterSubValueModel> = selectedSubValues

    /**
     * Matches "Open to all" by keyValue, unlike the other methods, which use display_value. Every
     * other row is unselected and made selectable again.
     */
    override fun clearSelections() {
        subValues.forEach {
            it.selected = it.keyValue == "Open to all"
            it.selectable = it.keyValue != "Open to all"
        }
        selectedSubValues.clear()
        addOpenToAllOption(selectedSubValues)
    }

    /**
     * Reloads rows with showAll set to true and no suggestions. Stored selections are not replayed
     * here, so the rows come back exactly as the repository and setSubValues produce them.
     */
    private suspend fun getPartnerPrefSelectionList() {
        val matchPoolOption = getCurrentOption() ?: return
        val subValuesList = matchPoolSelectionsRepo.getSubValuesForLanguage(matchPoolOption).toMutableList()
        setSubValues(subValuesList, matchPoolOption, showAll = true)
        subValues = subValuesList
    }

    /**
     * Each stored value is checked against every row, matching on either display value or key
     * value and skipping "PARENTOPTION" rows, so one stored value can select several rows.
     */
    open fun restoreSelections() {
        getCurrentOption()?.let { matchPoolOptionUI ->
            val selectedValues = matchPoolOptionUI.selectedValues
            selectedValues?.forEach {
                for (i in 0..subValues.size - 1) {
                    val matchesSubList = subValues[i]
                    val parentMPValue = it.parentMPValue
                    // The parent is checked only when the stored value has one. For example, a
                    // stored value with parent "P" selects a row whose subListParentKey is "P",
                    // but not one whose key is null, since null is compared as "" against "P".
                    val parentNameMatches =
                        if (parentMPValue != null) {
                            (matchesSubList.subListParentKey ?: "") == parentMPValue.name
                        } else {
                            true
                        }

                    if ((
                            matchesSubList.display_value == it.name ||
                                matchesSubList.keyValue == it.name
                        ) &&
                        matchesSubList.contentType != "PARENTOPTION" && parentNameMatches
                    ) {
                        selectSubValue(i, subValues[i])
                    }
                }
            }
        }
    }

    /**
     * Choosing "Open to all" clears every other selection. Choosing any other row marks the first
     * matching selection row and puts it at the front of the chosen list, then the "Open to all"
     * entry is taken out of that list.
     */
    open fun selectSubValue(
        listIndex: Int,
        selectedValue: ContactFilterSubValueModel,
    ) {
        if (selectedValue.display_value != "Open to all") {
            subValues
                .firstOrNull {
                    it.display_value == selectedValue.display_value &&
                        it.subListParentKey == selectedValue.subListParentKey &&
                        it.contentType == "SELECTIONOPTION"
                }?.let {
                    it.selected = true
                    selectedSubValues.add(0, it)
                }
            selectOpenToAll()
            val selectedOpenAll =
                selectedSubValues.firstOrNull { it.display_value == "Open to all" }
            selectedOpenAll?.let { selectedSubValues.remove(selectedOpenAll) }
        } else {
            clearSelections()
        }
    }

    /**
     * Runs the country rule check in a coroutine and then asks the screen either to show the
     * dialog or to go ahead and save; both states carry the current rows and the option.
     */
    fun shouldShowNRIDialog(keyObj: MatchPoolOptionUI) {
        viewModelScope.launch(coroutineScope) {
            val shouldShowDialog = ppMothertongueEnglishUseCase.matchesCountryRule(keyObj)
            if (shouldShowDialog) {
                mutableScreenState.postValue(
                    ScreenState.ShowNRIDialogState(
                        subValues,
                        keyObj
                    )
                )
            } else {
                mutableScreenState.postValue(
                    ScreenState.SaveSelectionsState(
                        subValues,
                        keyObj
                    )
                )
            }
        }
    }

    /**
     * Works like shouldShowNRIDialog, but uses the mother tongue rule and, when that rule matches,
     * asks for the English removal confirmation instead.
     */
    fun showEnglishRemovalConfirmation(keyObj: MatchPoolOptionUI) {
        viewModelScope.launch(coroutineScope) {
            val shouldShowDialog = ppMothertongueEnglishUseCase.matchesMotherTongueRule(keyObj)
            if (shouldShowDialog) {
                mutableScreenState.postValue(
                    ScreenState.EnglishRemovalState(
                        subValues,
                        keyObj
                    )
                )
            } else {
                mutableScreenState.postValue(
                    ScreenState.SaveSelectionsState(
                        subValues,
                        keyObj
                    )
                )
            }
        }
    }
}
