/*
 * Holds and edits the list of sub-values shown for one match pool contact filter option.
 * applySelections loads the list for the chosen option, puts a default row on top, may add an
 * all-countries placeholder, drops Eggetarian for diet, marks saved values and posts LoadState.
 * updateSelection then toggles rows and keeps the default row selected and locked whenever nothing
 * else is selected. For partner preference filters it may instead refuse the change once and show
 * a warning. fetchSelectedOption writes the current selection back into the option as MPValue
 * entries.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter

import androidx.lifecycle.viewModelScope
import com.zalvara.android.matchpool.options2.ContactFilterDataSource
import com.zalvara.android.matchpool.options2.PartnerSuggestionSource
import com.zalvara.android.matchpool.options.rules.MatchPoolItemProcessor
import com.zalvara.android.matchpool.options.rules.OptionPredicate
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.ViewUtils.Companion.getDefaultValueOption
import kotlinx.coroutines.launch

class MatchPoolSelectionsViewModel(
    private val partnerPrefRepository: PartnerSuggestionSource,
    private val matchPoolSelectionsRepository: ContactFilterDataSource,
    private val ppBaseMiscUseCase: MatchPoolItemProcessor,
    private val ppMotherTongueEnglishUseCase: OptionPredicate,
    private val partnerPrefExperiment: ExperimentBucket
) : ContactFilterViewModel() {

    /**
     * For these keys under the PARTNERPREFERENCES tag, the first non-default pick is refused and a
     * warning is shown; see needsPartnerPrefWarning.
     */
    private val warningKeys = listOf("industry", "grewup_in", "relationship", "ethnicity", "residency_status")

    /**
     * Finds the default row by display_value. While at least one real selection remains, the
     * default row is also unselected, so it is never selected alongside a real choice. Without a
     * default row nothing changes.
     */
    private fun makeDefaultSelectable(){
        // make the default option selectable again once another value is selected
        val getAllCasteSubVal = subValues.indexOfFirst { subVal: ContactFilterSubValueModel -> subVal.display_value == getDefaultValueOption(partnerPrefExperiment) }
        if (getAllCasteSubVal != -1) {
            subValues[getAllCasteSubVal].selectable = true
            if (loadSubValues().isNotEmpty()) {
                subValues[getAllCasteSubVal].selected = false
            }
        }
    }

    // remove ineligible eggetarian from the list
    private fun removeEggetarianFromDiet(contactFilterSubValuesList: MutableList<ContactFilterSubValueModel>){

        val isDietMatch = selectedOption?.key.equals("diet")
        if (isDietMatch ?: false) {
            // Only the first row whose keyValue is exactly "Eggetarian" is removed, and the match
            // is case-sensitive.
            val indexOfEggetarian = contactFilterSubValuesList.map { it.keyValue }.indexOf("Eggetarian")
            if (indexOfEggetarian != -1) {
                contactFilterSubValuesList.removeAt(indexOfEggetarian)
            }
        }
    }

    /**
     * Setting showWarning makes needsPartnerPrefWarning return false afterwards, so the warning
     * appears once per option. The flagged option is then passed to applyOption in a coroutine.
     * With no option set, nothing happens.
     */
    private fun showWarning(){
        selectedOption?.let {
            it.flags.showWarning = true
            viewModelScope.launch(coroutineScope) {
                partnerPrefRepository.applyOption(it)
            }
        }
    }

    /**
     * Called from deselectSubValue once loadSubValues is empty, so the list never ends with no row
     * selected.
     */
    private fun selectDefaultOptionOnly(){
        // select the default option and make it non-selectable
        val getAllCasteSubVal =
            subValues.indexOfFirst { subVal: ContactFilterSubValueModel ->
                subVal.display_value.equals(
                    getDefaultValueOption(partnerPrefExperiment)
                )
            }
        if (getAllCasteSubVal != -1) {
            subValues[getAllCasteSubVal].selectable = false
            subValues[getAllCasteSubVal].selected = true
        }
    }

    /**
     * True only when the key is in warningKeys, filterTag is exactly "PARTNERPREFERENCES" and the
     * warning has not been shown yet. A null option gives false, because contains(null) finds
     * nothing.
     */
    private fun needsPartnerPrefWarning(): Boolean {
        return warningKeys.contains(selectedOption?.key) &&
                filterTag == "PARTNERPREFERENCES" && !(selectedOption?.flags?.showWarning ?: false)
    }

    /**
     * For country, selectedValues is rebuilt from display names only. For example, selecting
     * "India" and "Canada" stores two MPValue entries with those names. Other keys are left as
     * they are.
     */
    private fun syncCountrySelections() {
        if (selectedOption?.key == "country") {
            val mPValueList = ArrayList<MPValue>()
            for (loadSubValue in loadSubValues()) {
                mPValueList.add(MPValue(name = loadSubValue.display_value))
            }
            selectedOption?.selectedValues = mPValueList
        }
    }

    /**
     * The placeholder's contentType is PLACEHOLDEROPTION, so loadSubValues never counts it as a
     * selection.
     */
    private fun addAllCountriesPlaceholder(subValuesList: MutableList<ContactFilterSubValueModel>) {
        subValuesList.add(
            ContactFilterSubValueModel(
                "All COUNTRIES",
                "All COUNTRIES", false,
                contentType = "PLACEHOLDEROPTION"
            )
        )
    }

    /**
     * Inserted at index 0 so the default row always comes first, with the default label used for
     * both values.
     */
    private fun addDefaultOptionAtTop(subValuesList: MutableList<ContactFilterSubValueModel>) {
        subValuesList.add(
            0,
            ContactFilterSubValueModel(getDefaultValueOption(partnerPrefExperiment), getDefaultValueOption(partnerPrefExperiment), true, false)
        )
    }

    open fun prepareSubValues(
        contactFilterSubValuesList: MutableList<ContactFilterSubValueModel>,
        matchPoolOptionObj: MatchPoolOptionUI,
        showAll: Boolean
    ){
        addDefaultOptionAtTop(contactFilterSubValuesList)

        // The placeholder is added only for country and grewup_in when showAll is false, after the
        // default row, so it ends up last.
        if ((matchPoolOptionObj.key.equals("country") || matchPoolOptionObj.key.equals("grewup_in")) && !showAll) {
            addAllCountriesPlaceholder(contactFilterSubValuesList)
        }
    }

    open fun applySelectedValues() {
        // Returns without changes when there is no option or it has no saved values.
        val matchPoolOuterListObj = selectedOption ?: return

        // mark the option's saved values as selected in the list
        for (selectedValue in (matchPoolOuterListObj.selectedValues ?: return)) {
            for (listIndex in subValues.indices) {
                val testCastedSubValue = subValues[listIndex]
                val parentMPValue = selectedValue.parentMPValue
                // A saved value with no parent matches a row under any parent. With a parent, the
                // row's subListParentKey (null read as "") must equal the parent name. For
                // example, a saved "X" under parent "Y" selects only the "X" row listed under "Y".
                val isParentKeyMatched =
                    parentMPValue?.let { (testCastedSubValue.subListParentKey ?: "") == it.name } ?: true
                // Parent header rows are never selected.
                val isContentTypeApplicable = testCastedSubValue.contentType != "PARENTOPTION"
                val isValueMatched = testCastedSubValue.display_value == selectedValue.name
                val isKeysMatched = testCastedSubValue.keyValue == selectedValue.name

                if (
                    (isValueMatched ||
                            isKeysMatched) &&
                    isContentTypeApplicable &&
                    isParentKeyMatched
                ) {
                    // Every matching row is selected, not just the first. Because the
                    // display_value is passed on, a saved default label triggers resetSubValues
                    // instead.
                    selectSubValue(listIndex, subValues[listIndex].display_value)
                }
            }
        }
    }

    /**
     * The default label resets the whole list to the default-only state. Any other value selects
     * its row and then frees the default row.
     */
    open fun selectSubValue(listIndex: Int, keyName: String) {
        if (keyName!=getDefaultValueOption(partnerPrefExperiment)) {
            if (searchActive) {
                // While searching, the row is found by display_value rather than listIndex, and
                // only the first row with that label changes.
                val indexUpdated = subValues.firstOrNull { subVal: ContactFilterSubValueModel -> subVal.display_value == keyName }
                indexUpdated?.selected = true
            } else {
                subValues[listIndex].selected = true
            }
            makeDefaultSelectable()
        } else {
            resetSubValues()
        }
    }

    open fun deselectSubValue(listIndex: Int, keyName: String) {
        if (searchActive) {
            val indexUpdated = subValues.firstOrNull { subVal: ContactFilterSubValueModel -> subVal.display_value == keyName }
            indexUpdated?.selected = false
        } else {
            subValues[listIndex].selected = false
        }

        // fall back to the default option when nothing is selected
        if (loadSubValues().isEmpty()) {
            selectDefaultOptionOnly()
        }
    }

    /**
     * Posts ShowNRIDialogState when the option matches the country rule, otherwise
     * SaveSelectionsState. Both carry the current subValues.
     */
    fun checkNriDialog(keyObj: MatchPoolOptionUI) {
        viewModelScope.launch(coroutineScope) {
            when {
                ppMotherTongueEnglishUseCase.matchesCountryRule(keyObj) -> {
                    stateLiveData.postValue(ViewState2.ShowNRIDialogState(subValues, keyObj))
                }
                else -> {
                    stateLiveData.postValue(ViewState2.SaveSelectionsState(subValues, keyObj))
                }
            }
        }
    }

    /**
     * Same pattern for the mother tongue rule: ShowEnglishRemovalState when it matches, otherwise
     * SaveSelectionsState.
     */
    fun confirmEnglishRemoval(keyObj: MatchPoolOptionUI) {
        viewModelScope.launch(coroutineScope){
            when{
                ppMotherTongueEnglishUseCase.matchesMotherTongueRule(keyObj) -> stateLiveData.postValue(
                    ViewState2.ShowEnglishRemovalState(subValues, keyObj)
                )
                else -> stateLiveData.postValue(ViewState2.SaveSelectionsState(subValues, keyObj))
            }
        }
    }

    /**
     * Afterwards, rows whose keyValue equals the default label are selected and locked, and every
     * other row is unselected and selectable.
     */
    override fun resetSubValues() {
        for (subValue in subValues) {
            subValue.selected = (subValue.keyValue == getDefaultValueOption(partnerPrefExperiment))
            subValue.selectable = subValue.keyValue != getDefaultValueOption(
                partnerPrefExperiment
            )
        }
    }

    /**
     * Counts only SELECTIONOPTION rows, so the default row, placeholders and parent rows are never
     * included. An empty result means no real value is chosen.
     */
    override fun loadSubValues(): List<ContactFilterSubValueModel> {
        return subValues.filter { it.contentType == "SELECTIONOPTION" && it.selected && it.display_value != getDefaultValueOption(partnerPrefExperiment) }
    }

    override fun applySelections(matchPoolOptionObj: MatchPoolOptionUI, showAll: Boolean) {

        // Set before the coroutine starts, so the helpers that read selectedOption already see the
        // new option.
        selectedOption = matchPoolOptionObj

        viewModelScope.launch(coroutineScope) {
            val subValuesList = if (!showAll) {
                matchPoolSelectionsRepository.getSubValuesForCaste(matchPoolOptionObj)
            } else {
                matchPoolSelectionsRepository.getSubValuesForLanguage(matchPoolOptionObj)
            }.toMutableList()

            prepareSubValues(subValuesList, matchPoolOptionObj, showAll)
            removeEggetarianFromDiet(subValuesList)

            // subValues must be replaced before applySelectedValues, which marks rows in this
            // list. LoadState is posted only after the marking is done.
            subValues = subValuesList
            applySelectedValues()

            stateLiveData.postValue(ViewState2.LoadState(subValues))
        }
    }

    override suspend fun fetchSelectedOption(): MatchPoolOptionUI? {
        // Caste values keep their parent as an MPValue named by subListParentKey ("" when null),
        // which is what applySelectedValues matches against later. Other keys store keyValue
        // instead. The option is changed in place and returned.
        selectedOption?.let {
            when(it.key){
                "caste" -> {
                    it.selectedValues = loadSubValues().map { subValue ->
                        MPValue(
                            subValue.keyValue,
                            subValue.display_value,
                            parentMPValue = MPValue(subValue.subListParentKey ?: "")
                        )
                    }
                }
                else -> {
                    it.selectedValues = loadSubValues().map { subValue ->
                        MPValue(
                            subValue.keyValue,
                            subValue.display_value,
                            keyValue = subValue.keyValue
                        )
                    }
                }
            }
            // Keys in defaultKeys also go through processItem once their values are written.
            if (it.key in defaultKeys){
                ppBaseMiscUseCase.processItem(it)
            }
        }
        return selectedOption
    }

    override fun updateSelection(listIndex: Int, keyName: String, isSelected: Boolean) {
        // In the warning path, the tapped row is forced unselected whatever isSelected says.
        // ShowWarningState carries the index, label and isSelected of the tap. Tapping the default
        // label never triggers the warning.
        if (needsPartnerPrefWarning() && keyName != getDefaultValueOption(partnerPrefExperiment)) {
            if (searchActive) {
                subValues.firstOrNull { subVal: ContactFilterSubValueModel -> subVal.display_value == keyName }?.selected = false
            } else {
                subValues[listIndex].selected = false
            }
            makeDefaultSelectable()
            showWarning()
            stateLiveData.postValue(
                ViewState2.ShowWarningState(
                    subValues,
                    listIndex,
                    keyName,
                    isSelected
                )
            )
        } else {
            if (isSelected) {
                selectSubValue(listIndex, keyName)
            } else {
                deselectSubValue(listIndex, keyName)
            }

            // After a normal toggle, country selections are copied into the option before the
            // refreshed list is posted.
            syncCountrySelections()
            stateLiveData.postValue(ViewState2.LoadState(subValues))
        }
    }
}
