/*
 * Base view model for the match pool redesign screens. On creation it asks the option store to
 * load options on the IO dispatcher, after first posting a loading resource. If the load fails or
 * returns no options, an error reaches observers through a private source. Otherwise the view
 * model subscribes to the store's observed options, and each emission is posted as a success to
 * optionsLiveData. Screen changes are posted to screenStateLiveData, and subclasses implement the
 * selection callbacks on top of the options held there.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect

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
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolRedesignOptionsUIData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The repository is public so subclasses and callers can reach the store directly; subclasses must
 * supply the four abstract members.
 */
abstract class BaseMatchPoolRedesignViewModel(
    val repo: MatchPoolOptionStore
) :
    ViewModel() {
    /*****
     * Data Sourses
     ***/
    private val optionsSourceLiveData by lazy { MutableLiveData<Resource<List<MatchPoolRedesignOptionsUIData>>>() }

    val screenStateLiveData by lazy { SingleLiveEvent<ScreenState>() }
    /**
     * Lazy, but first read in init through retrieveAndSaveContactFilters, so the mediator and its
     * link to optionsSourceLiveData exist before any load result is posted.
     */
    val optionsLiveData: MediatorLiveData<Resource<List<MatchPoolRedesignOptionsUIData>>> by lazy { createOptionsLiveData() }

    protected var job: Job = SupervisorJob()
    val ioScope: CoroutineDispatcher = Dispatchers.IO
    protected val mainScope: CoroutineDispatcher = Dispatchers.Main

    /** Observes the locally stored options once they are available. **/
    private fun addDbSource() {
        // MediatorLiveData.addSource must run on the main thread, and this is reached from the IO
        // coroutine, so it is relaunched on the main dispatcher.
        viewModelScope.launch(mainScope) {
            optionsLiveData.addSource(repo.observeRedesignOptions()) {
                // Each emission from the store replaces the current value with a success resource;
                // no error state is produced from this source.
                postOptions(it)
            }
        }
    }

    private fun createOptionsLiveData(): MediatorLiveData<Resource<List<MatchPoolRedesignOptionsUIData>>> {
        val result = MediatorLiveData<Resource<List<MatchPoolRedesignOptionsUIData>>>()
        // Forwards every value posted to the private source, so the error resources posted during
        // loading reach the same observers as the stored options.
        result.addSource(optionsSourceLiveData) {
            result.postValue(it)

        }
        return result
    }

    init {
        //Update cf
        retrieveAndSaveContactFilters()

    }

    fun onLoadingChanged(loading: Boolean) {

    }

    abstract fun initialize()

    abstract fun onOptionSelected(item: MatchPoolOptionUI)

    abstract fun updateSelectionsFromSecondScreen(
        matchPoolOptionObj: MatchPoolOptionUI,
        selectedValues: String,
        updateDb: Boolean = false
    )

    abstract fun updateWorkingWithSelections(
        matchPoolOptionObj: MatchPoolOptionUI,
        workingWithMatchPoolObj: MatchPoolOptionUI,
        selectedValues: String,
        updateDb: Boolean
    )

    private fun retrieveAndSaveContactFilters() {
        // Loading is posted straight to the mediator, so observers see it before the IO load
        // finishes.
        optionsLiveData.postValue(Resource.loading())
        viewModelScope.launch(ioScope) {
            val res = repo.loadRedesignOptions()
            // True only when data is non-null and has at least one entry; a SUCCESS result with an
            // empty list therefore goes to the error branch.
            val isStorageAccessible = res?.data?.isNullOrEmpty() == false

            // A null result has a null status and falls to the else branch, which posts an error
            // with a null message.
            when (res?.status) {
                Status.ERROR -> optionsSourceLiveData.postValue(
                    Resource.error(
                        msg = res?.message,
                        data = null
                    )
                )

                Status.SUCCESS -> {
                    if (isStorageAccessible) {
                        // Called once, from init, so the store's source is added only once.
                        addDbSource()
                    } else {
                        optionsSourceLiveData.postValue(
                            Resource.error(
                                msg = res?.message,
                                data = null
                            )
                        )
                    }
                }

                else -> {
                    optionsSourceLiveData.postValue(
                        Resource.error(
                            msg = res?.message,
                            data = null
                        )
                    )
                }
            }
        }
    }


    /**
     * postValue lets this run from any thread, but the value is applied later on the main thread.
     * getCurrentOptions called right afterwards may still return the previous list.
     */
    private fun postOptions(matchPoolOptionList: List<MatchPoolRedesignOptionsUIData>) {
        optionsLiveData.postValue(
            Resource.success(
                data = matchPoolOptionList
            )
        )
    }


    fun setScreenState(screenState: ScreenState) {
        screenStateLiveData.postValue(screenState)
    }

    sealed class ScreenState {
        data class ChooseSuggestions(
            val matchPoolOptionObj: MatchPoolOptionUI,
            val title: String
        ) : ScreenState()

        data class CurrencySelection(
            val matchPoolOptionObj: MatchPoolOptionUI,
            val title: String, val currencySelectionType: String
        ) : ScreenState()

        data class ChooseSelections(val matchPoolOptionObj: MatchPoolOptionUI) : ScreenState()

        data class ChooseSelections2(val matchPoolOptionObj: MatchPoolOptionUI) : ScreenState()

        data class RangeSelection(val matchPoolOptionObj: MatchPoolOptionUI) : ScreenState()

        data class IncomeSelection(val matchPoolOptionObj: MatchPoolOptionUI) : ScreenState()

        object Dismiss : ScreenState()

        /**
         * Instances come only from instance(). Equality and hash depend on updateResponse alone,
         * so two warnings carrying equal data compare equal.
         */
        class ShowContactFilterWarning protected constructor() : ScreenState() {
            var updateResponse: ContactFilterUpdateResponse.Data? = null
                private set

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is ShowContactFilterWarning && updateResponse == other.updateResponse
            }

            override fun hashCode(): Int = updateResponse?.hashCode() ?: 0

            override fun toString(): String = "ShowContactFilterWarning(updateResponse=$updateResponse)"

            companion object {


                fun instance(updateResponse: ContactFilterUpdateResponse.Data?): ShowContactFilterWarning {
                    val intant = ShowContactFilterWarning()
                    intant.updateResponse = updateResponse
                    return intant
                }
            }
        }

        object ShowError : ScreenState()
        object Empty : ScreenState()
        object Loading : ScreenState()
    }

    /**
     * Returns null before any value is posted and after an error, because errors are posted with
     * null data.
     */
    fun getCurrentOptions(): List<MatchPoolRedesignOptionsUIData>? {
        return optionsLiveData.value?.data
    }


    /**
     * Clears the stored options on IO; nothing is posted to optionsLiveData here.
     */
    fun deleteAllMatchesData() {
        viewModelScope.launch(ioScope) {
            repo.clearOptions()
        }
    }

    /**
     * Transform redesign options data into a flat MatchPoolOptionUI list.
     */
    fun flattenOptions(optionsList: List<MatchPoolRedesignOptionsUIData>): List<MatchPoolOptionUI> {
        // Keeps group order and, within each group, item order, so an index in the result maps
        // back through the nesting.
        val flattenedOptions = mutableListOf<MatchPoolOptionUI>()

        optionsList.forEach { option ->
            option.listMatchPoolOptionObj.forEach {
                flattenedOptions.add(it.matchPoolOptionObj)
            }
        }

        return flattenedOptions

    }

    fun applySelectionsForKey(
        newSelections: List<String>,
        keyName: String
    ) {
        // For each group, only the first item whose key matches is taken. Groups without a match
        // yield null and are skipped by the check below. Options are changed in place and nothing
        // is posted, so observers are not told.
        optionsLiveData.value?.data?.map { option ->
            option.listMatchPoolOptionObj.find { it ->
                it.matchPoolOptionObj.key == keyName
            }
        }?.forEach { matchPoolOptionObj ->
            val option = matchPoolOptionObj?.matchPoolOptionObj

            // Existing selections are kept and new ones appended, with no de-duplication. Example:
            // existing [A] with newSelections [B, A] gives [A, B, A].
            val selectedValuesArray = option?.selectedValues ?: emptyList()

            val selectedValuesArrayList = selectedValuesArray.toMutableList()


            if (matchPoolOptionObj != null && option != null) {
                newSelections.forEach {
                    selectedValuesArrayList.add(
                        MPValue(
                            it,
                            null,
                            null,
                            it,
                            null
                        )
                    )
                }
                // Replaces the option's list with the extended copy, and this happens in every
                // group where the key was found.
                option.selectedValues = selectedValuesArrayList
            }
        }
    }

}
