/*
 * Backs a searchable multi-select list of match-pool sub-values; subclasses load the list and
 * handle selections, while this base class runs search filtering and inserts suggestion rows. The
 * full list lives in subValues. onSearchQuery filters it into a ScreenState, fills an empty result
 * with an empty-view row, an "Other" row or suggestion rows, and posts the result through
 * screenStateLiveData. flagLiveData reports whether search results are showing. Marking the
 * warning as shown updates currentOption and saves it through partnerPrefRepo.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvara.android.matchpool.options2.PartnerSuggestionSource
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseMatchPoolSelectionsViewModel constructor(val partnerPrefRepo: PartnerSuggestionSource): ViewModel() {

    /**
     * Dispatcher for repository writes; only this class can reassign it.
     */
    var coroutineScope: CoroutineDispatcher = Dispatchers.IO
        private set

    /**
     * Unfiltered list that every search reads from; searching posts filtered copies and never
     * reassigns it.
     */
    protected var subValues: List<ContactFilterSubValueModel> = emptyList()

    protected val manglikKeys = listOf("manglik")
    /**
     * Option keys for which isWarningPending reports a warning until the option's showWarning flag
     * is true.
     */
    private val warningKeys = listOf("industry", "grewup_in", "ethnicity", "residency_status", "relationship")

    @JvmField
    protected var currentOption: MatchPoolOptionUI? = null

    protected val mutableScreenState: MutableLiveData<ScreenState> by lazy { MutableLiveData<ScreenState>()}
    /**
     * Reading the lazy delegate here forces it during construction, so both properties share one
     * instance from the start.
     */
    val screenStateLiveData: LiveData<ScreenState> = mutableScreenState

    /**
     * Posted true while filtered search results are showing and false once the full list is back.
     */
    private val mutableFlag: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>()}
    val flagLiveData: LiveData<Boolean> = mutableFlag

    private var isSearching: Boolean = false

    abstract suspend fun fetchMatchPoolOption(): MatchPoolOptionUI?
    abstract fun loadSelections(matchPoolOptionObj: MatchPoolOptionUI, showAll: Boolean = true)
    abstract fun loadSelectionsWithSuggestions(matchPoolOptionObj: MatchPoolOptionUI, showAll: Boolean = true)
    abstract fun onSubValueSelected(listIndex: Int, selectedValue: ContactFilterSubValueModel, isSelected: Boolean)
    abstract fun clearSelections()
    abstract fun getSelectedSubValues(): List<ContactFilterSubValueModel>

    /**
     * setSubValues replaces only the list that getSubValues returns; each subclass's constructor
     * property, which data-class equals and copy use, keeps the list it was built with.
     */
    sealed class ScreenState(private var subValuesList: List<ContactFilterSubValueModel>){

        data class ShowNRIDialogState(private val subValuesList: List<ContactFilterSubValueModel>, val keyObj : MatchPoolOptionUI): ScreenState(subValuesList)

        data class EnglishRemovalState(private val subValuesList: List<ContactFilterSubValueModel>, val keyObj : MatchPoolOptionUI): ScreenState(subValuesList)

        data class SaveSelectionsState(private val subValuesList: List<ContactFilterSubValueModel>, val keyObj : MatchPoolOptionUI): ScreenState(subValuesList)

        // selectedList defaults to empty when the caller only has the full list.
        data class LoadState(private val subValuesList: List<ContactFilterSubValueModel>, val selectedList: List<ContactFilterSubValueModel> = arrayListOf()): ScreenState(subValuesList)

        data class AfterSelectionState(private val subValuesList: List<ContactFilterSubValueModel>, val listIndex: Int, val selectedList: List<ContactFilterSubValueModel>) :
            ScreenState(subValuesList)

        data class ShowWarningState(
            private val subValuesList: List<ContactFilterSubValueModel>,
            val listIndex: Int,
            val selectedValue: ContactFilterSubValueModel,
            val isSelected: Boolean,
            val selectedList: List<ContactFilterSubValueModel> = arrayListOf()
        ) : ScreenState(subValuesList)

        data class FilterState(private val filteredList: List<ContactFilterSubValueModel>) : ScreenState(filteredList)

        fun getSubValues(): List<ContactFilterSubValueModel> {
            return subValuesList
        }

        fun setSubValues(subValuesListArg: List<ContactFilterSubValueModel>) {
            subValuesList = subValuesListArg
        }

    }

    /**
     * A null currentOption has a null key that is not in warningKeys, so this returns false; a
     * null or false showWarning counts as pending.
     */
    protected fun isWarningPending(): Boolean {
        return if(warningKeys.contains(currentOption?.key) && currentOption?.flags?.showWarning != true) {
            return true
        } else {
            false
        }
    }

    /**
     * The flag is set before the launch so the saved option carries it and isWarningPending turns
     * false at once; does nothing when currentOption is null.
     */
    protected fun setBottomSheetAsShown(){
        currentOption?.let { option ->
            option.flags.showWarning = true
            viewModelScope.launch(coroutineScope) {
                partnerPrefRepo.applyOption(option)
            }
        }
    }

    /**
     * Matches on display text; if no row reads "Open to all" nothing changes. The row stays
     * selectable, and it is only unselected when a subclass reports at least one selected value.
     */
    protected fun selectOpenToAll(){
        val openToAllSubValue = subValues.indexOfFirst { it.display_value == "Open to all" }
        if(openToAllSubValue != -1) {
            subValues[openToAllSubValue].selectable = true
            if(getSelectedSubValues().isNotEmpty())
                subValues[openToAllSubValue].selected = false
        }

    }

    /**
     * Compares the current flag with isSearching, not with the argument, so callers set
     * isSearching first; postValue is asynchronous, so value can still hold the previous flag.
     */
    private fun postFlagIfChanged(showAddonsBanner: Boolean) {
        if(mutableFlag.value != isSearching) {
            mutableFlag.postValue(showAddonsBanner)
        }
    }

    /**
     * The "All" row goes after the two leading rows and the suggestions, e.g. three suggestions
     * put it at index 5; the index must not exceed the list size.
     */
    fun addAllOption(subValuesList: MutableList<ContactFilterSubValueModel>, key: String, suggestionsListSize: Int){
        val allOption = when(key) {
            "mother_tongue" -> {
                "All mother tongue"
            }
            "education" -> {
                "All qualifications"
            }
            "caste" -> {
                "All communities"
            }
            "district" -> {
                "All cities/districts"
            }
            else -> {
                "All listing"
            }
        }

        subValuesList.add(/*options position:*/2.plus(suggestionsListSize), ContactFilterSubValueModel(allOption,  allOption, false, contentType = "SUGGESTIONSOPTION"))
    }

    fun addSuggestedSubTitle(subValuesList: MutableList<ContactFilterSubValueModel>, key: String, optionsPosition: Int = 1) {
        val suggestionsText = when(key) {
            "mother_tongue" -> {
                "Suggested mother tongue"
            }
            "education" -> {
                "Suggested qualifications"
            }
            "caste" -> {
                "Suggested communities"
            }
            "district" -> {
                "Suggested cities/districts"
            }
            else -> {
                "Suggested listing"
            }
        }

        // Header row defaults to index 1, after the first row.
        subValuesList.add(optionsPosition, ContactFilterSubValueModel(suggestionsText,  suggestionsText, false, contentType = "SUGGESTIONSOPTION"))
    }

    fun addSuggestionsOptions(
        subValuesList: MutableList<ContactFilterSubValueModel>,
        suggestionList: List<MPValue>,
        optionsPosition: Int = 2
    ) {
        // Each suggestion goes to optionsPosition plus its index, so three suggestions from 2 fill
        // indexes 2, 3 and 4 in their original order.
        suggestionList.mapIndexed { position, mpValue ->
            val suggestionText = mpValue.name
            val suggestedOption = mpValue.name
            val parent = mpValue.parentMPValue
            val parentAlias = parent?.name
            subValuesList.add(position.plus(optionsPosition), ContactFilterSubValueModel(suggestionText,  suggestedOption, false, false,parentAlias, contentType = "SELECTIONOPTION", parentMPV = parent))
        }
    }

    fun addSelectionsWithSuggestions(
            subValuesListWithSuggestions: MutableList<ContactFilterSubValueModel>,
            suggestionList: List<MPValue>,
            subValuesList: List<ContactFilterSubValueModel>,
            optionsPosition: Int,
            matchPoolKey: String?
    ) {
        // Keyed by suggestion; LinkedHashMap keeps the order in which matches are first found
        // while walking subValuesList.
        val selectedSuggestions: MutableMap<MPValue,Boolean> = mutableMapOf()

        // Only suggestions whose name equals a sub-value's keyValue are kept, carrying that
        // sub-value's selected state; if several sub-values match, the last one's state wins.
        subValuesList.map {
            val subValue = it
            suggestionList.map {
                if(subValue.keyValue == it.name) {
                    selectedSuggestions[it] = subValue.selected
                }
            }
        }

        // The header sits just above the first suggestion and is skipped when nothing matched or
        // the key is null; matched rows are still added without it.
        if(selectedSuggestions.isNotEmpty() && matchPoolKey != null) {
            addSuggestedSubTitle(subValuesListWithSuggestions, matchPoolKey, optionsPosition.minus(1))
        }

        // With optionsPosition 3 the header lands at 2 and the matches at 3, 4 and so on.
        selectedSuggestions.onEachIndexed { position, entry ->
            val suggestionText = entry.key.name
            val suggestedOption = entry.key.name
            val selected = entry.value
            val parent = entry.key.parentMPValue
            val parentAlias = parent?.name
            subValuesListWithSuggestions.add(position.plus(optionsPosition), ContactFilterSubValueModel(suggestionText,  suggestedOption, selected, false, parentAlias, contentType = "SELECTIONOPTION", parentMPV = parent))
        }
    }


    private fun addSuggestionsIfAny(matchPoolKey: String?,
                                    suggestionsList: List<MPValue>,
                                    subValuesListWithSuggestions: MutableList<ContactFilterSubValueModel>,
                                    subValuesList: List<ContactFilterSubValueModel>,
                                    optionsSubHeaderPosition: Int
    ) {
        if(suggestionsList.isNotEmpty()) {
            // The header index is passed on plus one, the index of the first suggestion row.
            addSelectionsWithSuggestions(subValuesListWithSuggestions, suggestionsList, subValuesList, optionsSubHeaderPosition.plus(1), matchPoolKey)
        }
    }

    /**
     * Acts only when the filter found nothing. It then shows one empty-view row with the query
     * text, followed by the "Other"/"Others" selection row when the list has one.
     */
    private fun addEmptyOrOtherOption(screenState: ScreenState, searchStringNotNull: CharSequence) {
        if (screenState.getSubValues().isEmpty()) {
            val selectionOption = subValues.toList().find { (it.keyValue == "Other" || it.keyValue == "Others") && it.contentType == "SELECTIONOPTION" }
            selectionOption?.let {
                screenState.setSubValues(listOf(
                    ContactFilterSubValueModel(
                        keyValue = searchStringNotNull.toString(),
                        display_value = searchStringNotNull.toString(),
                        selectable = false,
                        contentType = "EMPTYVIEW",
                        hasOtherOption = true
                    ), it))

            } ?: screenState.setSubValues(listOf(
                ContactFilterSubValueModel(
                    keyValue = searchStringNotNull.toString(),
                    display_value = searchStringNotNull.toString(),
                    selectable = false,
                    contentType = "EMPTYVIEW",
                    hasOtherOption = false
                )))
        }
    }

    /**
     * Acts only when the filter found nothing and currentOption has a suggestions list; otherwise
     * it falls back to addEmptyOrOtherOption.
     */
    private fun buildSuggestionsState(screenState: ScreenState, searchStringNotNull: CharSequence) {
        if (screenState.getSubValues().isEmpty()) {
            val selectionOption = subValues.toList().find { (it.keyValue == "Other" || it.keyValue == "Others") && it.contentType == "SELECTIONOPTION" }
            val subValuesList = arrayListOf<ContactFilterSubValueModel>()
            currentOption?.let { option ->
                option.suggestions?.suggestions?.let { suggestions ->
                    subValuesList.add(ContactFilterSubValueModel(
                            keyValue = searchStringNotNull.toString(),
                            display_value = searchStringNotNull.toString(),
                            selectable = false,
                            contentType = "EMPTYVIEW",
                            hasOtherOption = false
                    ))

                    // With "Other" at index 1 the suggestion header goes to 2 and matches from 3;
                    // without it, header at 1 and matches from 2. The empty-view row here always
                    // has hasOtherOption false.
                    if(selectionOption != null) {
                        subValuesList.add(selectionOption)
                        addSuggestionsIfAny(currentOption?.key, suggestions, subValuesList, subValues, 2)
                    } else {
                        addSuggestionsIfAny(currentOption?.key, suggestions, subValuesList, subValues, 1)
                    }

                    screenState.setSubValues(subValuesList)
                    // An empty suggestions list still ends here, leaving only the empty-view row
                    // and any "Other" row.
                    return
                }
            }

            addEmptyOrOtherOption(screenState, searchStringNotNull)
        }
    }

    /**
     * A null key resets to the full list and clears selections; a non-null key filters the list.
     */
    fun onSearchQuery(searchKey: CharSequence?, partnerPrefsSuggestionsExp: ExperimentBucket) {
        // With a null key and no sub-values loaded nothing happens.
        if (subValues.isNotEmpty() && searchKey == null) {
            clearSelections()
            isSearching = false
            mutableScreenState.postValue(ScreenState.LoadState(subValues))
            mutableFlag.postValue(false)
        }
        else if(searchKey != null) {
            // Needs a screen state already set; a state only posted and not yet delivered is not
            // seen, and with no state the query is ignored.
            val screenState = mutableScreenState.value
            screenState?.let {
                // A blank query with sub-values shows the full list again; a blank query on an
                // empty list falls through and yields an empty-view row.
                if (searchKey.isBlank() && subValues.isNotEmpty()) {
                    isSearching = false
                    mutableScreenState.postValue(ScreenState.FilterState(subValues))
                    postFlagIfChanged(false)
                } else {
                    isSearching = true
                    // Case-insensitive substring match on display text, limited to selectable
                    // option rows, so headers and "All" rows drop out. The result is written into
                    // the current state object.
                    screenState.setSubValues(subValues.toList().filter {
                        (it.display_value.contains(searchKey, true)
                                && it.contentType == "SELECTIONOPTION")
                    })

                    // Bucket B adds suggestion rows to an empty result; every other bucket gets
                    // only the empty-view and "Other" rows.
                    if (partnerPrefsSuggestionsExp == ExperimentBucket.B) {
                        buildSuggestionsState(screenState, searchKey)
                    } else {
                        addEmptyOrOtherOption(screenState, searchKey)
                    }

                    mutableScreenState.postValue(ScreenState.FilterState(screenState.getSubValues()))
                    postFlagIfChanged(true)
                }
            }
        }
    }

    /**
     * Reflects the last branch of onSearchQuery, before its posted values are delivered.
     */
    fun isSearchActive() = this.isSearching

    fun getCurrentOption() = currentOption

    fun setCurrentOption(option: MatchPoolOptionUI?) {
        this.currentOption = option
    }

}
