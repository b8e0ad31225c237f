/*
 * Keeps dependent contact filters consistent when a selection changes, and reports the result of
 * sending the filters to the backend. A chosen option and a copied snapshot of the current list
 * are used to prune each child filter's selections, and every change goes through applyOption.
 * Clicks are debounced, and initialization maps the update response's cfflag to a screen state.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter

import androidx.lifecycle.viewModelScope
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.matchpool.options2.ContactFilterUpdater
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterUpdateResponse
import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ContactFiltersViewModel(private val contactFilterRepo: ContactFilterUpdater) : BaseMatchPoolViewModel(contactFilterRepo) {

    override fun onOptionChosen(matchPoolOptionObj: MatchPoolOptionUI) {
        viewModelScope.launch(uiScope) {
            val currentCF: MatchPoolOptionUI = matchPoolOptionObj.copy()
            // Items are copied so that pruning child selections does not change the objects held
            // by resourceLiveData. With no data the list is empty and no child is found.
            val currentList = resourceLiveData.value?.data?.map {  it.copy() } ?: listOf()
            filterChildOptions(currentCF, currentList) // Filter all Childs under current CF
            contactFilterRepo.applyOption(currentCF) // Apply Current CF Changes
        }
        // This is posted as soon as the coroutine is launched, so it does not wait for the filters
        // to be applied.
        postScreenState(ScreenState.Reset)
    }

     override fun onItemClicked(item: MatchPoolOptionUI) {
        // Cancelling the pending job and then waiting 200 ms debounces clicks: after clicks at 0
        // ms and 150 ms, only the second item is applied.
        viewModelJob?.cancel()
        viewModelJob = viewModelScope.launch(uiScope) {
            delay(200)
            repo.applyOption(item)
        }
    }

    /**
     * Starts one coroutine per child and returns without waiting for them, so the caller's
     * applyOption can run before the children are applied.
     */
    suspend fun filterChildOptions(currentCF: MatchPoolOptionUI, currentList: List<MatchPoolOptionUI>) {

        currentCF.childDataKeys?.let { childFilterIds ->
            val parentSelectedValues = currentCF.selectedValues ?: listOf()

            url@ for (childFilterId in childFilterIds) {
                val currentChildFilter = currentList.find { it.key == childFilterId }?.copy() ?: continue@url

                viewModelScope.launch(uiScope) {
                    // A parent with nothing selected clears all of the child's selections.
                    if (parentSelectedValues.isEmpty()) {
                        currentChildFilter.selectedValues = listOf()
                    } else {

                        filterValues(currentCF, currentChildFilter)
                    }

                    // Apply each child update
                    contactFilterRepo.applyOption(currentChildFilter)

                    // recursively filter its child if they are present
                    if (! currentChildFilter.childKeys.isNullOrEmpty()) {
                        filterChildOptions(currentChildFilter, currentList)
                    }
                }


            }

        }
    }

    /**
     * Keeps the child values whose name matches a sub-value linked to the parent, and whose
     * parent, if any, matches that sub-value's parent key. For example, A (parent X) and B (no
     * parent) checked against sub-values (A, X) and (C, Y) keep only A.
     */
    suspend fun filterValues(parentCF: MatchPoolOptionUI, childFilter: MatchPoolOptionUI) {
        val refinedChildSelectedValues = mutableListOf<MPValue>()

        val connectedSubValues = repo.getContactFilterSubValues(parentCF)
        for (subValueItem: ContactFilterSubValueModel in connectedSubValues) {
            val subListItemsAvailable = childFilter.selectedValues?.filter {
                // A value without a parent matches any sub list parent
                val subListParentNameAvailable = it.parentMPValue?.let { parent -> subValueItem.subListParentKey == parent.name } ?: true
                it.name == subValueItem.display_value && subListParentNameAvailable }
                ?: listOf()

            refinedChildSelectedValues.addAll(subListItemsAvailable)
        }

        childFilter.selectedValues = refinedChildSelectedValues
    }

    /*
     * Updates CF w.r.t to cf_flag
     */
    override fun onInitialized() { viewModelScope.launch(uiScope) {

        // Nothing is posted when no options are available.
        val currentList = getCurrentOptions() ?: return@launch

        resourceLiveData.postValue(Resource.loading(currentList))

        val result = contactFilterRepo.updateContactFilters(currentList, hasMoreItems)
        when (result.status) {
            Status.SUCCESS -> {
                val responseData = result.data?.data
                if (responseData != null) {

                    // A false cfflag shows a warning dialog; a true one shows the response itself.
                    if (! responseData.cfflag) {
                        postScreenState(ScreenState.ShowUpdateWarningDialog(responseData))
                    } else {
                        postScreenState(ScreenState.ShowUpdateResponse(responseData))
                    }

                } else {
                    postScreenState(ScreenState.Idle)
                }
            }
            else -> {
                postScreenState(ScreenState.Idle)
            }
        }
        // The loading state always ends as success carrying the list that was sent, not the
        // response data.
        resourceLiveData.postValue(Resource.success(currentList))
    }}
}
