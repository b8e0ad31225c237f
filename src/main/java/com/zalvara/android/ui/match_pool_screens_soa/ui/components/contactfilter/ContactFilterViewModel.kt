/*
 * Base view model for a searchable list of contact filter sub-values. Subclasses load, select,
 * apply and reset the values, while filterSubValues narrows the list by a search key and publishes
 * each result as a ViewState2 through a LiveData. The view model's subValues keeps the full list,
 * and filtered results are written onto the current state instead, so each new search starts again
 * from subValues. Filtering runs only once the LiveData already holds a state.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher

abstract class ContactFilterViewModel : ViewModel() {
    var coroutineScope : CoroutineDispatcher = Dispatchers.IO
        private set

    protected val defaultKeys = listOf("diet", "manglik")
    protected var subValues : List<ContactFilterSubValueModel> = emptyList()
    /**
     * Creation is forced during construction, because state below reads the delegated property
     * while it is being initialized.
     */
    private val stateLiveDataDelegate = lazy { MutableLiveData<ViewState2>() }

    var selectedOption : MatchPoolOptionUI? = null
    var filterTag = "CONTACTFILTER"

    abstract fun loadSubValues() : List<ContactFilterSubValueModel>
    abstract fun updateSelection(listIndex : Int, keyName : String, isSelected : Boolean)
    abstract fun applySelections(matchPoolOptionObj: MatchPoolOptionUI, showAll: Boolean = true)
    /**
     * filterSubValues calls this when a null key clears the search, and the LoadState it posts
     * afterwards carries whatever subValues holds once this returns.
     */
    abstract fun resetSubValues()

    abstract suspend fun fetchSelectedOption() : MatchPoolOptionUI?

    protected val stateLiveData by stateLiveDataDelegate
    val state : LiveData<ViewState2> = stateLiveData

    var searchActive = false
        private set

    /**
     * Each subclass passes its own list up as subValues, which is a var so filterSubValues can
     * overwrite it on the current state.
     */
    sealed class ViewState2(var subValues : List<ContactFilterSubValueModel>) {

        data class LoadState(val subValuesList : List<ContactFilterSubValueModel>) : ViewState2(subValuesList)

        data class ShowWarningState(val subValuesList : List<ContactFilterSubValueModel>, val listIndex : Int, val keyName : String, val isSelected : Boolean) : ViewState2(subValuesList)
        data class SaveSelectionsState(val subValuesList : List<ContactFilterSubValueModel>, val keyObj : MatchPoolOptionUI) : ViewState2(subValuesList)
        data class ShowEnglishRemovalState(val subValuesList : List<ContactFilterSubValueModel>, val keyObj : MatchPoolOptionUI) : ViewState2(subValuesList)
        data class ShowNRIDialogState(val subValuesList : List<ContactFilterSubValueModel>, val keyObj : MatchPoolOptionUI) : ViewState2(subValuesList)
        data class FilterState(val filteredList : List<ContactFilterSubValueModel>) : ViewState2(filteredList)
    }

    /**
     * A null search key resets the values and dispatches the load state;
     * otherwise the stored values are filtered by the key, ignoring case.
     */
    fun filterSubValues(searchKey : CharSequence?) {
        // With a null key and an empty list, nothing is posted, because the safe call below also
        // skips a null key.
        if (subValues.isNotEmpty() && searchKey == null) {
            resetSubValues()
            searchActive = false
            stateLiveData.postValue(ViewState2.LoadState(subValues))
            return
        }
        searchKey?.run {
            // If nothing has been set on the LiveData yet, the search is dropped without any state
            // being posted.
            stateLiveData.value?.run {
                if(searchKey.isBlank() && this@ContactFilterViewModel.subValues.isNotEmpty()) {
                    searchActive = false
                    stateLiveData.postValue(ViewState2.FilterState(this@ContactFilterViewModel.subValues))
                }
                else {
                    // This branch is also reached for a blank key when the list is empty, which
                    // posts an empty FilterState. For example, the key "veg" keeps an item whose
                    // display_value is "Vegetarian".
                    searchActive = true
                    // the filtered result is kept on the current state, not on the view model
                    subValues = this@ContactFilterViewModel.subValues.toList().filter { subVal ->
                        subVal.display_value.contains(searchKey, true)
                    }
                    stateLiveData.postValue(ViewState2.FilterState(subValues))
                }
            }
        }
    }
}
