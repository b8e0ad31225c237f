/*
 * Drives a multi-select list built from the selected option's suggestions, with a "Select All" row
 * kept at position 0. applySelections builds the rows, re-ticks saved values through
 * restoreSelections and publishes them. updateSelection then routes each tick or untick to
 * selectItem or deselectItem and republishes. Shared state is subValues and selectedOption, both
 * inherited, plus parentValues. loadSubValues reports the chosen rows without the Select All row.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui.components.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.ContactFilterViewModel
import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import kotlinx.coroutines.launch

class PartnerPreferenceSuggestionsViewModel : ContactFilterViewModel() {

    /**
     * Parents of suggestions picked through selectItem or selectAllItems; this class only appends,
     * so unticking a row leaves its parent here.
     */
    val parentValues: MutableList<MPValue> = mutableListOf()

    override fun updateSelection(listIndex: Int, keyName: String, isSelected: Boolean) {
        if (isSelected) {
            selectItem(listIndex, keyName)
        } else {
            deselectItem(listIndex, keyName)
        }
        stateLiveData.postValue(ViewState2.LoadState(subValues))
    }

    override suspend fun fetchSelectedOption():MatchPoolOptionUI? {
        return selectedOption
    }

    private fun selectAllItems() {
        // An alias, not a copy: the flags change on the rows of subValues, including the Select
        // All row, which is ticked but gets no parent lookup.
        val suggestionsCopy = subValues
        suggestionsCopy.forEach {
            it.selected = true
            if (it.keyValue != "Select All") {
                addParentValueFor(it.display_value)
            }
        }
    }

    private fun addParentValueFor(itemToMatch: String) {
        // Index of the first suggestion named itemToMatch, or -1 when none matches or the chain is
        // null; names [A, B] with B give 1, and B's parent, if any, is appended.
        val sugIndex = selectedOption?.suggestions?.suggestions?.map { it.name }?.indexOf(itemToMatch) ?: -1
        if (sugIndex != -1) {
            val sug = selectedOption?.suggestions?.suggestions?.get(sugIndex)
            sug?.let { itSug ->
                if (itSug.parentMPValue != null) {
                    itSug.parentMPValue?.let { parentItem ->
                        parentValues.add(parentItem)
                    }
                }
            }
        }
    }

    override fun applySelections(matchPoolOptionObj: MatchPoolOptionUI, showAll: Boolean) {
        // Set first, because getSubValueList and restoreSelections both read selectedOption.
        selectedOption = matchPoolOptionObj
        viewModelScope.launch (coroutineScope) {
            var subValueList = getSubValueList()
            addSelectAllOption(subValueList, matchPoolOptionObj, true)
            // The rows must be in subValues before restoreSelections, which indexes into them.
            this@PartnerPreferenceSuggestionsViewModel.subValues = subValueList
            this@PartnerPreferenceSuggestionsViewModel.restoreSelections()
            stateLiveData.postValue(ViewState2.LoadState(subValues))


        }
    }

    override fun loadSubValues(): List<ContactFilterSubValueModel> {
        // With rows [Select All, A, B] all ticked, this returns [A, B].
        return subValues.toMutableList().filter { it.display_value != "Select All" && it?.selected == true }
    }

    override fun resetSubValues() {
        val suggestionsCopy = subValues
        for (index in suggestionsCopy.indices) {
            val item = suggestionsCopy[index]
            item.selected = false
        }
    }

    /**
     * Relies on a Select All row in subValues, as applySelections adds; without one, the index
     * used below is -1.
     */
    fun deselectItem(listIndex: Int, keyName: String) {
        // Unchecking "Select All" clears every item; unchecking any other item also unchecks "Select All"
        val suggestionsCopy = subValues
        val selectAllItemIndex = suggestionsCopy.indexOfFirst { it.display_value == "Select All" }
        if (listIndex == selectAllItemIndex) {
            resetSubValues()
        } else {
            suggestionsCopy[listIndex].selected = false
            suggestionsCopy[selectAllItemIndex].selected = false
        }
    }

    fun selectItem(listIndex: Int, keyName: String) {
        if (keyName == "Select All") {
            selectAllItems()
        } else {
            addParentValueFor(keyName)
            subValues[listIndex].selected = true
            val selectAllIndex = subValues.indexOfFirst { it.display_value == "Select All" }
            if (selectAllIndex != -1) {
                // With suggestions [A, B, C] the rows are [Select All, A, B, C]. Ticking A and B
                // gives 2 of 3, so Select All is cleared. Ticking C too gives 3 of 3, so Select
                // All is ticked and showSuggestions is turned off.
                if (loadSubValues().size != countSuggestions()) {
                    subValues[selectAllIndex].selected = false
                } else {
                    subValues[selectAllIndex].selected = true
                    selectedOption?.flags?.showSuggestions = false
                }
            }
        }
    }

    fun addSelectAllOption(
        contactFilterSubValuesList: MutableList<ContactFilterSubValueModel>,
        matchPoolOptionObj: MatchPoolOptionUI,
        showAll: Boolean
    ) {
        // Position 0 shifts each suggestion down by one, so the suggestion at index i sits at row
        // i + 1 while its keyValue stays i.
        contactFilterSubValuesList.add(
            0,
            ContactFilterSubValueModel(
                keyValue ="Select All",
                display_value ="Select All",
                contentType = "SELECTIONOPTION",
                selected = false
            )
        )
    }

    fun restoreSelections() {
        val selectedOpt = selectedOption
        val suggestions = selectedOpt?.selectedValues
        suggestions?.forEach { mpValueProfile ->
            for (index in 0 until subValues.size) {
                val item = subValues[index]
                // A saved value with a parent matches only rows whose subListParentKey equals that
                // parent's name; a value without one matches on name alone.
                val parentFound = if (mpValueProfile.parentMPValue != null) {
                    (item.subListParentKey == mpValueProfile.parentMPValue!!.name)
                } else{
                    true
                }
                if (item.display_value == mpValueProfile.name && (item.contentType != "PARENTOPTION") && parentFound) {
                    // Goes through selectItem, so restored rows also record parents and update the
                    // Select All row as if ticked by hand.
                    selectItem(
                        index,
                        item.display_value
                    )
                }
            }
        }
    }

    private fun countSuggestions(): Int? {
        val suggestionOpt = selectedOption?.suggestions?.suggestions
        return if (suggestionOpt != null) {
            suggestionOpt.size
        } else {
            0
        }
    }

    private fun getSubValueList(): MutableList<ContactFilterSubValueModel> {
        val collegeCourseList = mutableListOf<ContactFilterSubValueModel>()
        val suggestionOpt = selectedOption?.suggestions?.suggestions
        if (suggestionOpt != null) {
            // One row per suggestion, with keyValue set to its index as text; a null option or
            // suggestion list yields an empty list.
            suggestionOpt.forEachIndexed { index, value ->
                val courseModel = ContactFilterSubValueModel(
                    index.toString(),
                    value.name,
                    false,
                    true,
                    contentType = "SELECTIONOPTION"
                )
                collegeCourseList.add(courseModel)
            }
        }
        return collegeCourseList
    }

}
