/*
 * Loads the match pool options through the store when the view model is created and publishes them
 * in resourceLiveData. A loading state is posted first. A non-empty result then links the store's
 * observed options into resourceLiveData, trimmed after the "MORE" entry until showAllItems is
 * called. A failed or empty load goes through the private mediatorLiveData as an error, and
 * resourceLiveData re-posts it. Subclasses supply the init, click and choice handlers, and
 * screenStateLiveData carries one-off ScreenState events to the screen.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.matchpool.options2.MatchPoolOptionStore
import com.zalvara.android.ui.forgot_password.SingleLiveEvent
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterUpdateResponse
import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

abstract class BaseMatchPoolViewModel(
    val repo: MatchPoolOptionStore,
) : ViewModel() {
    /**
     * Holds the latest untrimmed list from the store's observer, and stays empty until that
     * observer first fires.
     */
    var optionList: List<MatchPoolOptionUI> = emptyList()
    protected var viewModelJob: Job = SupervisorJob()
    val backgroundScope: CoroutineDispatcher = Dispatchers.IO
    protected val uiScope: CoroutineDispatcher = Dispatchers.Main
    private var showingAllItems = false
    var hasMoreItems = false
    /**
     * Receives only error results, which resourceLiveData forwards. The store's options go
     * straight into resourceLiveData instead.
     */
    private val mediatorLiveData: MutableLiveData<Resource<List<MatchPoolOptionUI>>> by lazy {
        MutableLiveData<Resource<List<MatchPoolOptionUI>>>()
    }
    /**
     * Built on first access, which happens in init through the loading post, so the error
     * forwarding is linked from the start.
     */
    val resourceLiveData: MediatorLiveData<Resource<List<MatchPoolOptionUI>>> by lazy { createResourceLiveData() }
    val screenStateLiveData: SingleLiveEvent<ScreenState> by lazy { SingleLiveEvent<ScreenState>() }

    init {
        // This runs from the base class init, so it starts before any subclass property
        // initializers have run.
        retrieveAndSaveContactFilters()
    }

    // addSource has to run on the main thread
    private fun addDbSource() {
        viewModelScope.launch(uiScope) {
            resourceLiveData.addSource(repo.observeOptions()) {
                optionList = it
                postTrimmedOptions(it)
            }
        }
    }

    private fun createResourceLiveData(): MediatorLiveData<Resource<List<MatchPoolOptionUI>>> =
        MediatorLiveData<Resource<List<MatchPoolOptionUI>>>().apply {
            // The incoming value is re-posted unchanged, and as with any MediatorLiveData it only
            // arrives while resourceLiveData has an active observer.
            addSource(mediatorLiveData) { postValue(it) }
        }

    private fun retrieveAndSaveContactFilters() {
        resourceLiveData.postValue(Resource.loading())
        viewModelScope.launch(backgroundScope) {
            val resourse = repo.loadOptions()
            when (resourse.status) {
                Status.SUCCESS -> {
                    // An empty list counts as a failure, so it is reported with the response's
                    // message and no data, and no database source is linked.
                    val data = resourse.data?.takeIf { it.isNotEmpty() }

                    if (data != null) {
                        // The observed source is linked only after a successful, non-empty load.
                        addDbSource()
                    } else {
                        mediatorLiveData.postValue(Resource.error(resourse.message, null))
                    }
                }
                else -> {
                    mediatorLiveData.postValue(Resource.error(resourse.message, null))
                }
            }
        }
    }

    // Unless all items are shown, the list is cut after the "MORE" entry
    private fun postTrimmedOptions(matchPoolOptionList: List<MatchPoolOptionUI>) {
        if (showingAllItems) {
            resourceLiveData.postValue(Resource.success(matchPoolOptionList))
        } else {
            // With no "MORE" entry indexOfFirst gives -1, and the full list is posted.
            val index = matchPoolOptionList.indexOfFirst { it.key == "MORE" }
            val trimmedList =
                if (index in 0 until matchPoolOptionList.size - 1) {
                    matchPoolOptionList.subList(0, index + 1)
                } else {
                    matchPoolOptionList
                }
            resourceLiveData.postValue(Resource.success(trimmedList))
        }
    }

    fun deleteAllMatchesData() {
        viewModelScope.launch(backgroundScope) {
            repo.clearOptions()
        }
    }

    /**
     * Unless all items are shown, this returns the full list from the store rather than the
     * trimmed one on screen. It falls back to the posted data while optionList is still empty.
     */
    fun getCurrentOptions(): List<MatchPoolOptionUI>? {
        return if (showingAllItems) {
            resourceLiveData.value?.data
        } else {
            when {
                optionList.isNotEmpty() -> optionList
                else -> {
                    resourceLiveData.value?.data
                }
            }
        }
    }

    abstract fun onInitialized()

    abstract fun onItemClicked(item: MatchPoolOptionUI)

    abstract fun onOptionChosen(matchPoolOptionObj: MatchPoolOptionUI)

    /**
     * Only later emissions from the store are posted untrimmed. The list already posted is not
     * re-posted here.
     */
    fun showAllItems() {
        showingAllItems = true
        val liveList = resourceLiveData.value?.data

        val moreOption = liveList?.firstOrNull { it.key == "MORE" }
        if (moreOption != null) {
            // The flag is changed on the object held by the live list, and only then is that
            // object saved through the store.
            moreOption.flags.isFieldVisible = false
            viewModelScope.launch(backgroundScope) {
                repo.applyOption(moreOption)
            }
        }
    }

    fun updateSelectedValues(newSelections: List<String>, keyName: String) {
        val currentSelections = resourceLiveData.value?.data?.firstOrNull { it.key == keyName }
        if (currentSelections != null) {
            val newOptionList =
                currentSelections.selectedValues?.toMutableList() ?: mutableListOf()
            // New values are appended to the existing selections without checking for duplicates,
            // so "a" added twice appears twice.
            newSelections.map {
                newOptionList.add(
                    MPValue(
                        keyValue = it,
                        name = it,
                    ),
                )
            }
            // This changes the option in place and posts nothing, so observers only see it on the
            // next emission.
            currentSelections.selectedValues = newOptionList
        }
    }

    fun postScreenState(screenState: ScreenState) {
        screenStateLiveData.postValue(screenState)
    }

    /**
     * These are posted through a SingleLiveEvent, so each state is meant as a one-time event
     * rather than lasting screen data.
     */
    sealed class ScreenState {
        object Idle : ScreenState()

        object Hidden : ScreenState()

        object Shown : ScreenState()

        object Dismissed : ScreenState()

        data class ChooseSelections(val matchPoolOptionObj: MatchPoolOptionUI) :
            ScreenState()

        data class CurrencySelection(
            val matchPoolOptionObj: MatchPoolOptionUI,
            val title: String,
            val currencySelectionType: String,
        ) : ScreenState()

        data class ChooseSuggestions(val matchPoolOptionObj: MatchPoolOptionUI, val title: String) :
            ScreenState()

        object Reset : ScreenState()

        data class ShowUpdateResponse(val updateResponse: ContactFilterUpdateResponse.Data) : ScreenState()

        data class ShowUpdateWarningDialog(val updateResponse: ContactFilterUpdateResponse.Data) :
            ScreenState()
    }
}
