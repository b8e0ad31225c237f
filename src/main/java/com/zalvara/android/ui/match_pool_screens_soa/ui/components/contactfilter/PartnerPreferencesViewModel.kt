/*
 * Keeps the partner-preference options in step as the user edits them: it fills parent options
 * from suggestions, trims or clears child selections, hides dependent children and saves the list
 * through partnerPrefRepo. The working list always comes from resourceLiveData, and its option
 * objects are changed in place before they are saved. onOptionChosen, addSuggestion and
 * updateSelectionsFromSuggestions each launch on viewModelScope with uiScope and move repository
 * reads to backgroundScope. Suggestions are applied to the list before child visibility is
 * recomputed, and the list is saved last.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter

import androidx.lifecycle.viewModelScope
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.di.matchpool.cache.SuggestionApplier
import com.zalvara.android.matchpool.delegates.getLoadedKeys
import com.zalvara.android.matchpool.options.rules.ParentDependencyRule
import com.zalvara.android.matchpool.options2.PartnerSuggestionSource
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.match_pool_screens_soa.model.shouldCallSuggestionsAPI
import com.zalvara.android.ui.match_pool_screens_soa.model.shouldUpdateChild
import com.zalvara.android.utils.ZalvaraUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The same source is handed to the base class; filterValues reads sub-values through the base
 * class's repo, while every save and suggestion call here goes through partnerPrefRepo.
 */
class PartnerPreferencesViewModel(private val partnerPrefRepo: PartnerSuggestionSource) : BaseMatchPoolViewModel(partnerPrefRepo) {

    /**
     * Marks a suggested value as selected on the option whose key equals its currentKey, and its
     * parentMPValue on the grandparent option. The options in currentList are changed in place, so
     * callers see the change even when saveToDB is false.
     */
    private fun addParentSelections(
        parentSuggestion: MPValue,
        saveToDB: Boolean,
        currentList: List<MatchPoolOptionUI>
    ) {
        val parentKey = parentSuggestion.currentKey
        val parentSelection = parentSuggestion.name
        val parentOfParentKey = parentSuggestion.parentMPValue?.currentKey
        val parentOfParentSelection = parentSuggestion.parentMPValue?.name

        // Find the parent filter and update its selected values
        val parentFilter = currentList.firstOrNull { it.key == parentKey }
        if (parentFilter != null) {
            // Add the parent selection
            addSelectionIfMissing(parentFilter, parentSelection)
            // Add the parent of parent selection, if applicable
            if (parentOfParentKey != null && parentOfParentSelection != null) {
                // The grandparent is looked up only when the direct parent option exists in the
                // list.
                currentList.firstOrNull { it.key == parentOfParentKey }?.let { addSelectionIfMissing(it, parentOfParentSelection) }
            }
        }
        if (saveToDB) {
            viewModelScope.launch(uiScope) {
                partnerPrefRepo.saveOptions(currentList)
            }
        }
    }
    /**
     * Works on a copy of the list and assigns it back only when no value with that name exists.
     * For example, [A] with B becomes [A, B], and [A] with A stays as it is. A null selectedValues
     * stays null.
     */
    private fun addSelectionIfMissing(parentFilter: MatchPoolOptionUI, parentSelection: String) {
        val selectedValues = parentFilter.selectedValues?.toMutableList()
        if (selectedValues?.any { it.name == parentSelection } != true) {
            selectedValues?.add(MPValue(parentSelection))
            parentFilter.selectedValues = selectedValues
        }
    }
        /**
         * A child's visibility is decided by the rule built from the child itself and tested
         * against this parent. When a child becomes hidden, its selections are cleared and the
         * call recurses, so its own children are tested against an empty parent. Visible children
         * are not descended into.
         */
        private fun  updateChildVisibility(currentList: List<MatchPoolOptionUI>, partnerPref: MatchPoolOptionUI) {

            // Update child visibility for each child
        partnerPref.childKeys?.takeIf { it.isNotEmpty() }?.forEach { childPrefKey ->
            val childPref = currentList.firstOrNull { it.key == childPrefKey }
            ZalvaraUtils.showLog("childPref", childPrefKey)
            if (childPref != null) {
                    val rule = ParentDependencyRule.forOption(childPref)
                    ZalvaraUtils.showLog("VisibilityCheck","${rule.matchesParentValues(partnerPref, childPref)} ${childPref.display_value}")

                    childPref.flags.isFieldVisible = rule.matchesParentValues(partnerPref, childPref)
                    if (!childPref.flags.isFieldVisible) {
                        // Clear the values of the child if it's not visible
                        childPref.selectedValues = emptyList()
                        // Recursively update the child of this child
                        updateChildVisibility(currentList, childPref)
                    }
                }
            }
        }

    /**
     * Has no effect when the list has no "income_range" option. Otherwise the chosen country names
     * go to the repository off the main thread.
     */
    private suspend fun applyIncomeRangeCountries(
        currentList: List<MatchPoolOptionUI>,
        selectedCountries: List<String>
    ) {
        // Find the income range option
        val incomeRangeOption = currentList.firstOrNull { it.key == "income_range" }

        // If the income range option is found
        if (incomeRangeOption != null) {
            // Update income range values based on the selected countries
            withContext(backgroundScope) { partnerPrefRepo.updateSelectedValues(incomeRangeOption, selectedCountries.toMutableList()) }
        }
    }
    /**
     * Walks the options in list order, so an option hidden by one parent is checked again when its
     * own turn comes.
     */
    private fun updateAllChildVisibility(currentList: List<MatchPoolOptionUI>) {
        currentList.forEach { currentContactFilter ->
            updateChildVisibility(currentList, currentContactFilter)
        }
    }
    /**
     * With no loaded data the list is empty, and the chosen option replaces nothing.
     */
    override fun onOptionChosen(matchPoolOptionObj: MatchPoolOptionUI) {
        viewModelScope.launch(uiScope) {
            val currentList = resourceLiveData.value?.data ?: emptyList()
            // The copy is put into the list in place of the option with the same key, so later
            // steps change the copy and leave the caller's object alone.
            val currentCF = matchPoolOptionObj.copy()
            val updatedList = currentList.map { if (it.key == currentCF.key) currentCF else it }
            // Filter the child values for the current ContactFilter.
            filterChildMatchPoolOptionValues(currentCF, updatedList)
            // A country change also passes the new country names to the income range option.
            if (matchPoolOptionObj.key == "country") {
                val selectedCountries = currentCF.selectedValues?.map { it.name } ?: emptyList()
                applyIncomeRangeCountries(updatedList, selectedCountries)
            }



            // When suggestions are fetched, refreshAndSaveSuggestions also recomputes visibility.
            // The other branch recomputes it directly before saving.
            if(matchPoolOptionObj.shouldCallSuggestionsAPI()){
                partnerPrefRepo.saveOptions(updatedList)
                refreshAndSaveSuggestions(updatedList)
                postScreenState(ScreenState.Reset)
            }else{
                //we just want to update the childs
                updateAllChildVisibility(updatedList)
                partnerPrefRepo.saveOptions(updatedList)
                postScreenState(ScreenState.Reset)
                return@launch
            }
        }
    }

    /**
     * Cancelling the previous job while it waits out the 200 ms delay drops rapid repeat clicks.
     * Clicks at 0 ms and 100 ms result in only the second one being applied, at about 300 ms.
     */
    override fun onItemClicked(item: MatchPoolOptionUI) {
        viewModelJob.cancel()
        viewModelJob = viewModelScope.launch(uiScope) {
            delay(200)
            partnerPrefRepo.applyOption(item)
        }
    }
    /**
     * Order matters here. The item's selections are first written into a copied list and saved,
     * then the parent selections are added, then suggestions are applied again, and the list is
     * saved once more.
     */
    fun addSuggestion(item: MatchPoolOptionUI, value: MPValue?) {
        viewModelScope.launch(uiScope) {
            val currentList = updateSuggestion(item)
            value?.let {
                addParentSelections(it, true, currentList)
            }

            // Re-apply suggestions to refresh the contact filters.
            withContext(backgroundScope) { partnerPrefRepo.getSuggestions(false) }?.let {
                SuggestionApplier.applyToOptions(currentList, it)
            }
            // Removes item.key from the collection that getLoadedKeys returns before the final
            // save.
            getLoadedKeys().remove(item.key)
            partnerPrefRepo.saveOptions(currentList)
        }
    }

    /**
     * For each key in childDataKeys, when shouldUpdateChild holds, the child's selections are
     * filtered against this option's sub-values. They are cleared when this option has nothing
     * selected. The method recurses into a child when its childKeys is non-empty, and the
     * recursive call then walks that child's childDataKeys.
     */
    suspend fun filterChildMatchPoolOptionValues(
        currentCF: MatchPoolOptionUI,
        currentList: List<MatchPoolOptionUI>
    ) {
        val childKeys = currentCF.childDataKeys ?: emptyList()
        val selectedParents = currentCF.selectedValues ?: emptyList()
        for (key in childKeys) {
            val childFilter = currentList.find { it.key == key }
            if (childFilter != null && currentCF.shouldUpdateChild()) {
                if(selectedParents.isNotEmpty()){
                    filterValues(currentCF, childFilter)
                }else{
                    childFilter.selectedValues = emptyList()
                }
            }
            if (childFilter != null) {
                if (childFilter.childKeys?.isNotEmpty() == true) {
                    filterChildMatchPoolOptionValues(childFilter, currentList)
                }
            }
        }
    }
    /**
     * A child selection is kept when its name equals a sub-value's display_value and, if it has a
     * parentMPValue, when that sub-value's subListParentKey equals the parent's name. Example:
     * sub-values [X under P1] and selections [X(P1), Y] give [X(P1)].
     */
    internal suspend fun filterValues(
        currentCF: MatchPoolOptionUI,
        childFilter: MatchPoolOptionUI
    ) {
        val subValuesList = withContext(backgroundScope) { repo.getContactFilterSubValues(currentCF) }
        val itr = mutableListOf<MPValue>()
        // The result follows the order of the sub-values, and a selection that matches several
        // sub-values is added once for each match.
        subValuesList.forEach { sv ->
            itr.addAll(childFilter.selectedValues?.filter {
                var compareParent = true
                if(it.parentMPValue != null){
                    compareParent = sv.subListParentKey == it.parentMPValue?.name
                }
                it.name == sv.display_value && compareParent
            } ?: emptyList())
        }
        childFilter.selectedValues = itr
    }


    internal suspend fun refreshAndSaveSuggestions(currentList: List<MatchPoolOptionUI>) {
        // The request reads the stored selections, which Room refuses on the main thread, and
        // waits for the network, so it runs in the background.
        withContext(backgroundScope) { partnerPrefRepo.getSuggestions(false) }?.let {
            SuggestionApplier.applyToOptions(currentList, it)
        }
        // Visibility is recomputed after suggestions are applied, so children hidden by newly
        // suggested parents lose their selections before the save.
        updateAllChildVisibility(currentList)
        partnerPrefRepo.saveOptions(currentList)
    }
    internal suspend fun updateSuggestion(item: MatchPoolOptionUI):List<MatchPoolOptionUI>{
        // Each option is copied so the objects inside resourceLiveData are not changed. The list
        // is empty when no data is loaded.
        val currentList = resourceLiveData.value?.data?.map { it.copy() } ?: emptyList()

        // Create a new list with the updated suggestions.
        val updatedList = currentList.map { cf ->
            if (cf.key == item.key) {
                // Only selectedValues and suggestions are taken from item. Every other field keeps
                // the stored option's value.
                cf.apply { selectedValues = item.selectedValues
                    this.suggestions = item.suggestions
                }// Set the new selected values
            } else cf
        }

        partnerPrefRepo.saveOptions(updatedList)
        return updatedList
    }
    /**
     * The parent selections are added to the objects held by resourceLiveData itself, without
     * saving, so the copies made below already include them.
     */
    fun updateSelectionsFromSuggestions(
        contactFilterSubValueKey: String?,
        contactFilterSubValueObj: List<ContactFilterSubValueModel>,
        newParentSuggestions: List<MPValue>
    ) {
        //set the parent values
        newParentSuggestions.forEach { parentSuggestion ->
            addParentSelections(parentSuggestion, false, resourceLiveData.value?.data ?: emptyList())
        }

        //set the child values
        if(contactFilterSubValueKey != null){
            // The sub-values' display names are appended to the matching option. When its
            // selectedValues is null nothing is appended, but a refresh is still launched for each
            // option that matches.
            val updatedList = resourceLiveData.value?.data?.map { it.copy() } ?: emptyList()  // Create a new list
            updatedList.forEach { contactFilter2 ->
                if (contactFilter2.key == contactFilterSubValueKey) {
                    val selectedValues = contactFilter2.selectedValues?.toMutableList()
                    selectedValues?.addAll(contactFilterSubValueObj.map { MPValue(it.display_value) })
                    contactFilter2.selectedValues = selectedValues
                    viewModelScope.launch(uiScope) {
                        refreshAndSaveSuggestions(updatedList)
                        postScreenState(ScreenState.Shown)
                    }
                }
            }
        }
    }



    // Sends the current options to the server and reports the result.
    override fun onInitialized() {
            // Nothing is posted when getCurrentOptions returns null. Idle is shown on a SUCCESS
            // with no nested data, on any other status, and on a null result. Hidden is shown only
            // on a SUCCESS that carries data. After that the same list is posted as success,
            // whatever the outcome.
            viewModelScope.launch(uiScope) {
                val currentList = getCurrentOptions() ?: return@launch
                resourceLiveData.postValue(Resource.loading(currentList))
                partnerPrefRepo.updateOptions(currentList.toMutableList()).also {
                    when(it?.status){
                        Status.SUCCESS ->{
                            if(it?.data?.data != null){
                                postScreenState(ScreenState.Hidden)
                            }else{
                                postScreenState(ScreenState.Idle)
                            }
                        }
                        else -> {
                            postScreenState(ScreenState.Idle)
                        }
                    }
                }
                resourceLiveData.postValue(Resource.success(currentList))
            }
    }

}
