/*
 * Holds the partner-preference editing state for the redesigned screen and turns each user edit
 * into a rebuilt, flattened list of options that is saved through the suggestion source. Edits
 * enter through updateWorkingWithSelections, updateSelectionsFromSecondScreen or addSuggestion.
 * Each copies the current listing data from optionsLiveData and swaps in the edited option. It
 * then prunes child selections, re-evaluates child visibility and, when the value changed, fetches
 * fresh suggestions before saving. Work is launched on viewModelScope with mainScope, and blocking
 * repository reads are moved to ioScope. The experiment bucket decides which suggestion request is
 * used.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect

import androidx.lifecycle.viewModelScope
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.di.matchpool.cache.SuggestionApplier
import com.zalvara.android.matchpool.delegates.getLoadedKeys
import com.zalvara.android.matchpool.options2.PartnerSuggestionSource
import com.zalvara.android.matchpool.options.rules.ParentDependencyRule
import com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign.MatchPoolRangeClamper
import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionListingData
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolRedesignOptionsUIData
import com.zalvara.android.ui.match_pool_screens_soa.model.shouldCallSuggestionsAPI
import com.zalvara.android.ui.match_pool_screens_soa.model.shouldUpdateChild
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * partnerPrefRepo is also handed to the base class, so this class and the base read and save
 * through the same source.
 */
class PartnerPreferencesRedesignViewModel constructor(
    private val partnerPrefRepo: PartnerSuggestionSource,
    private var partnerPrefsSuggestionsExp: ExperimentBucket,
    private val ageRangeUseCase: MatchPoolRangeClamper
) : BaseMatchPoolRedesignViewModel(partnerPrefRepo) {

    fun getExperimentBucket() = partnerPrefsSuggestionsExp

    /**
     * Marks a chosen suggestion's parent as selected in the option carrying the parent key. The
     * grandparent is marked too when both its key and its name exist. Nothing is added when no
     * option carries the parent key. With saveToDB the whole list is saved in a separate
     * coroutine, so the caller continues without waiting for that save.
     */
    private fun addParentSelections(
        parentSuggestion: MPValue,
        saveToDB: Boolean,
        c: List<MatchPoolOptionUI>
    ) {
        val keyParent = parentSuggestion.currentKey
        val valueParentSuggestion = parentSuggestion.name
        val keyGrandParent = parentSuggestion.parentMPValue?.currentKey
        val valueGrandParent = parentSuggestion.parentMPValue?.name
        c.find { it.key == keyParent }?.let { childFilter ->
            addSelectedValue(childFilter, valueParentSuggestion)
            // The grandparent value is added to the option that carries the grandparent key.
            if (keyGrandParent != null && valueGrandParent != null) {
                c.find { it.key == keyGrandParent }?.let { grandParentFilter ->
                    addSelectedValue(grandParentFilter, valueGrandParent)
                }
            }
        }
        if (saveToDB) {
            viewModelScope.launch(mainScope) {
                partnerPrefRepo.saveOptions(c)
            }
        }
    }

    /**
     * Appends the name as a new MPValue only when no current selection has that name, so repeated
     * suggestions are not duplicated. The list is copied before adding. When the option's
     * selection list is null, nothing is added and the field stays null.
     */
    private fun addSelectedValue(parentFilter: MatchPoolOptionUI, parentSelection: String) {
        val selectedValues = parentFilter.selectedValues?.toMutableList()
        val contains = selectedValues?.map { it.name }?.contains(parentSelection) == true
        if (!contains) {
            selectedValues?.add(MPValue(parentSelection))
            parentFilter.selectedValues = selectedValues
        }
    }

    /**
     * Returns whether the edit differs from what the listing row shows; callers use this to decide
     * on saving and fetching suggestions. For income_range the include-not-specified flag is
     * compared as well, and for diet the selected lists are too. Example: diet with listing value
     * "Veg", selectedValues "Veg" and equal non-null lists gives false, while a null list on
     * either side gives true.
     */
    private fun shouldUpdateOption(
        matchPoolOptionListingData: MatchPoolOptionListingData,
        selectedValues: String?,
        updatedFilter: MatchPoolOptionUI
    ) = if (matchPoolOptionListingData.matchPoolOptionObj.key == "income_range")
        !(matchPoolOptionListingData.listingValue == selectedValues && matchPoolOptionListingData.matchPoolOptionObj.income?.includeNotspecifiedIncome == updatedFilter.income?.includeNotspecifiedIncome)
    else
        if (matchPoolOptionListingData.matchPoolOptionObj.key == "diet") {
            if (matchPoolOptionListingData.listingValue == selectedValues && areSelectedValuesEqual(
                    matchPoolOptionListingData.matchPoolOptionObj.selectedValues,
                    updatedFilter.selectedValues
                )
            )
                false
            else
                true
        } else
            if (matchPoolOptionListingData.listingValue == selectedValues)
                false
            else
                true

    /**
     * Compares two selection lists by their string form, so element order matters and a null on
     * either side counts as not equal.
     */
    private fun areSelectedValuesEqual(
        selectedValues: List<MPValue>?,
        selectedValues1: List<MPValue>?
    ): Boolean {
        return selectedValues != null && selectedValues1 != null && selectedValues.toString() == selectedValues1.toString()
    }

    /**
     * Sets each child's visibility from the dependency rule chosen for that child. A child that
     * becomes hidden loses its selections, and its own children are then re-evaluated, so a hidden
     * branch is cleared down to its leaves. Visible children are not descended into here.
     */
    private fun updateChildOptions(
        currentList: List<MatchPoolOptionUI>,
        partnerPref: MatchPoolOptionUI
    ) {
        if (partnerPref.childKeys.isNullOrEmpty()) return
        partnerPref.childKeys?.forEach { childKey ->
            currentList.find { it.key == childKey }?.let { newChildOption ->
                val rule = ParentDependencyRule.forOption(newChildOption)
                rule.matchesParentValues(partnerPref, newChildOption)
                newChildOption.flags.isFieldVisible = rule.matchesParentValues(partnerPref, newChildOption)
                if (!newChildOption.flags.isFieldVisible) {
                    newChildOption.selectedValues = emptyList()
                    updateChildOptions(currentList, newChildOption)
                }
            }
        }
    }

    /**
     * Writes the chosen country names as the selected values of the option keyed income_range,
     * when such an option is in the list.
     */
    private fun applyCountrySelection(
        currentList: List<MatchPoolOptionUI>,
        selectedCountries: List<String>
    ) {
        currentList.find { it.key == "income_range" }?.let {
            partnerPrefRepo.updateSelectedValues(it, selectedCountries.toMutableList())
        }
    }

    /**
     * Runs the visibility pass starting from every option, so a child is checked once for each
     * parent that lists it.
     */
    private fun updateAllChildOptions(currentList: List<MatchPoolOptionUI>) {
        currentList.forEach { partnerPref -> updateChildOptions(currentList, partnerPref) }
    }

    override fun onOptionSelected(item: MatchPoolOptionUI) {
        job.cancel()
        // Debounce: only the latest selection within 200 ms is applied
        job = viewModelScope.launch(mainScope) {
            delay(200)
            partnerPrefRepo.applyOption(item)
        }
    }

    /**
     * Applies an accepted suggestion. First the list is rebuilt and saved with the item's new
     * values, then the suggestion's parent chain is selected. Fresh suggestions are merged into
     * that same list, and finally the item's key is removed from the loaded keys.
     */
    fun addSuggestion(item: MatchPoolOptionUI, value: MPValue?) {
        viewModelScope.launch(mainScope) {
            val updatedList =
                updateSuggestion(item)
            if (value != null) {
                addParentSelections(value, true, updatedList)
            }
            val suggestions = fetchSuggestions()
            if (suggestions != null) {
                SuggestionApplier.applyToOptions(updatedList, suggestions)
            }
            getLoadedKeys().remove(item.key)
        }
    }

    /**
     * Walks the child data keys depth-first. When the parent drives its child, a parent with
     * selections narrows the child to values still offered under it, and a parent with no
     * selections clears the child. Recursion continues into any child that has child keys, even if
     * that child was not changed.
     */
    open suspend fun filterChildMatchPoolOptionValues(
        currentCF: MatchPoolOptionUI,
        currentList: List<MatchPoolOptionUI>
    ) {
        (currentCF.childDataKeys ?: emptyList()).forEach { key ->
            currentList.find { it.key == key }?.let { filterChild ->
                if (currentCF.shouldUpdateChild()) {
                    if (currentCF.selectedValues?.isNotEmpty() == true) {
                        filterValues(currentCF, filterChild)
                    } else {
                        filterChild.selectedValues = emptyList()
                    }
                }
                if (!filterChild.childKeys.isNullOrEmpty()) {
                    filterChildMatchPoolOptionValues(filterChild, currentList)
                }
            }
        }
    }

    /**
     * Fetches the sub-values offered under the parent off the main thread. It keeps only child
     * selections whose name equals a sub-value's display_value. A selection with no parent matches
     * any such sub-value; one with a parent must also match that sub-value's subListParentKey. The
     * result replaces the child's selections, so keeping none leaves an empty list.
     */
    private suspend fun filterValues(
        currentCF: MatchPoolOptionUI,
        childFilter: MatchPoolOptionUI
    ) {
        val mpValues = ArrayList<MPValue>()
        withContext(ioScope) { repo.getContactFilterSubValues(currentCF) }.forEach {
            mpValues.addAll(childFilter.selectedValues?.filter { selection ->
                selection.name == it.display_value && (selection.parentMPValue?.name?.let { parentName ->
                    it.subListParentKey == parentName
                } != false)
            } ?: emptyList())
        }
        childFilter.selectedValues = mpValues
    }

    // Bucket B reads redesign suggestions; every other bucket reads the standard ones. The request
    // reads the stored selections, which Room refuses on the main thread, and waits for the
    // network, so it runs in the background.
    private suspend fun fetchSuggestions() = withContext(ioScope) {
        if (getExperimentBucket() != ExperimentBucket.B) {
            partnerPrefRepo.getSuggestions(false)
        } else {
            partnerPrefRepo.getSuggestionsForRedesign(false)
        }
    }

    /**
     * Merges new suggestions only when the request returns some. Visibility is recomputed and the
     * list saved either way, so a null response still persists visibility changes.
     */
    private suspend fun getNewSuggestions(currentList: List<MatchPoolOptionUI>) {
        val suggestions = fetchSuggestions()
        if (suggestions != null) {
            SuggestionApplier.applyToOptions(currentList, suggestions)
        }
        updateAllChildOptions(currentList)
        partnerPrefRepo.saveOptions(currentList)
    }

    /**
     * True when the given snapshot no longer equals the current options, which includes the case
     * where there are no current options.
     */
    fun isDataChanged(initialListMatchPoolOptionsUIData: List<MatchPoolRedesignOptionsUIData>): Boolean {
        return initialListMatchPoolOptionsUIData != getCurrentOptions()
    }

    private suspend fun updateSuggestion(item: MatchPoolOptionUI): List<MatchPoolOptionUI> {
        // Each listing row is copied before editing. The item's selections and suggestions are
        // written into the option with the same key, and the flattened result follows listing
        // order.
        val currentOptions2 = optionsLiveData.value?.data?.map { it.copy() } ?: emptyList()
        val currentList = ArrayList<MatchPoolOptionUI>()
        currentOptions2.forEach { listingData ->
            listingData.listMatchPoolOptionObj.forEach {
                if (it.matchPoolOptionObj.key == item.key) {
                    it.matchPoolOptionObj.selectedValues = item.selectedValues
                    it.matchPoolOptionObj.suggestions = item.suggestions
                }

                // A hidden working_with option is replaced by the stored one
                if (it.matchPoolOptionObj.key == "working_with" && !it.matchPoolOptionObj.flags.isFieldVisible) {
                    // If no stored working_with option is found, that option is left out of the
                    // returned list entirely.
                    withContext(ioScope) { partnerPrefRepo.findOptionByKey("working_with") }?.let { storedOption ->
                        currentList.add(
                            storedOption
                        )
                    }
                } else {
                    currentList.add(it.matchPoolOptionObj)
                }
            }
        }
        partnerPrefRepo.saveOptions(currentList)
        return currentList
    }

    /**
     * Shared tail of both edit paths. Children are filtered first, so the saved list holds no
     * child selections the new parent no longer allows, and a country edit also rewrites
     * income_range. Saving happens only if the value changed or the caller asks for it. Options
     * that call for suggestions are saved and then get suggestions fetched; others get a
     * visibility pass before saving. Every branch ends by setting Loading.
     */
    private suspend fun updateValues(
        updatedFilter: MatchPoolOptionUI,
        newList: List<MatchPoolOptionUI>,
        matchPoolOptionObj: MatchPoolOptionUI,
        isFilteredUpdated: Boolean,
        updateDb: Boolean
    ) {
        filterChildMatchPoolOptionValues(updatedFilter, newList)
        if (matchPoolOptionObj.key == "country") {
            val selectedCountries = updatedFilter.selectedValues?.map { it.name } ?: emptyList()
            withContext(ioScope) { applyCountrySelection(newList, selectedCountries) }
        }

        if (isFilteredUpdated || updateDb) {
            if (matchPoolOptionObj.shouldCallSuggestionsAPI()) {
                partnerPrefRepo.saveOptions(newList)
                getNewSuggestions(newList)
                setScreenState(ScreenState.Loading)
            } else {
                updateAllChildOptions(newList)
                partnerPrefRepo.saveOptions(newList)
                setScreenState(ScreenState.Loading)
            }
        } else
            setScreenState(ScreenState.Loading)
    }

    fun applyOptionUpdate(matchPoolOptionObj: MatchPoolOptionUI) {
        ageRangeUseCase.clampRangeToLimits(matchPoolOptionObj)
    }

    /**
     * Shows the current options as loading and sends their flattened form to updateOptions. Empty
     * is set only for a successful response carrying nested data; a failure or missing data gives
     * ShowError. The options are posted as success in every case, even after an error, and nothing
     * is posted when there are no current options.
     */
    override fun initialize() {
        viewModelScope.launch(mainScope) {
            val options = getCurrentOptions() ?: return@launch
            optionsLiveData.postValue(Resource.loading(options))
            val list = flattenOptions(options)
            val updateOptionResponse = partnerPrefRepo.updateOptions(list.toMutableList())

            when (updateOptionResponse?.status) {
                Status.SUCCESS -> {
                    if (updateOptionResponse?.data?.data != null) {
                        setScreenState(ScreenState.Empty)
                    } else {
                        setScreenState(ScreenState.ShowError)
                    }
                }
                else -> setScreenState(ScreenState.ShowError)
            }
            optionsLiveData.postValue(Resource.success(options))
        }
    }

    override fun updateWorkingWithSelections(
        matchPoolOptionObj: MatchPoolOptionUI,
        workingWithMatchPoolObj: MatchPoolOptionUI,
        selectedValues: String,
        updateDb: Boolean
    ) {
        viewModelScope.launch(mainScope) {
            val currentOptions2 = optionsLiveData.value?.data ?: emptyList()

            val updatedFilter = matchPoolOptionObj.copy()
            val updatedWorkingWithFilter = workingWithMatchPoolObj.copy()
            val newList = ArrayList<MatchPoolOptionUI>()
            // Stays true when no row carries the edited key, so an unmatched edit is still treated
            // as changed.
            var shouldCallSuggestionsAPI = true

            currentOptions2.forEach { listingData ->
                listingData.listMatchPoolOptionObj.forEach {
                    // Rows matching the edited option or the working_with option take the
                    // passed-in copies. All other rows keep the current objects, which later steps
                    // edit in place.
                    when (it.matchPoolOptionObj.key) {
                        updatedFilter.key -> {
                            shouldCallSuggestionsAPI = shouldUpdateOption(it, selectedValues, updatedFilter)
                            newList.add(updatedFilter)
                        }
                        updatedWorkingWithFilter.key -> newList.add(updatedWorkingWithFilter)
                        else -> newList.add(it.matchPoolOptionObj)
                    }
                }
            }
            updateValues(updatedFilter, newList,
                matchPoolOptionObj, shouldCallSuggestionsAPI, updateDb
            )
        }
    }

    /**
     * Same rebuild as updateWorkingWithSelections, except that a hidden working_with row is
     * swapped for the stored option, or dropped when none is stored.
     */
    override fun updateSelectionsFromSecondScreen(
        matchPoolOptionObj: MatchPoolOptionUI,
        selectedValues: String,
        updateDb: Boolean
    ) {
        viewModelScope.launch(mainScope) {
            val currentOptions2 = optionsLiveData.value?.data ?: emptyList()

            val updatedFilter = matchPoolOptionObj.copy()
            val newList = ArrayList<MatchPoolOptionUI>()
            var shouldCallSuggestionsAPI = true

            currentOptions2.forEach { listingData ->
                listingData.listMatchPoolOptionObj.forEach {
                    when {
                        it.matchPoolOptionObj.key == updatedFilter.key -> {
                            shouldCallSuggestionsAPI = shouldUpdateOption(it, selectedValues, updatedFilter)
                            newList.add(updatedFilter)
                        }
                        it.matchPoolOptionObj.key == "working_with" && !it.matchPoolOptionObj.flags.isFieldVisible ->
                            withContext(ioScope) { partnerPrefRepo.findOptionByKey("working_with") }?.let { storedOption ->
                                newList.add(
                                    storedOption
                                )
                            }
                        else -> newList.add(it.matchPoolOptionObj)
                    }
                }
            }
            updateValues(updatedFilter, newList,
                matchPoolOptionObj, shouldCallSuggestionsAPI, updateDb
            )
        }
    }
}
