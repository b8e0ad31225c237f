/*
 * Loads the "working_with" partner-preference option on the IO dispatcher, caches it, and
 * publishes a pair: whether the use case treats it as non-working or empty, and whether the field
 * should be shown. The second call must follow the first, since it passes the cached option to the
 * use case to set the not-working value and get back the updated option and flag.
 */
package com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvara.android.matchpool.options2.PartnerSuggestionSource
import com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign.WorkingWithUseCase
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PartnerPreferenceWorkingWithViewModel(
        private val partnerPrefRepo: PartnerSuggestionSource,
        private val workingWithUseCase: WorkingWithUseCase,
        val ppWorkingWithRemoveExperiment: ExperimentBucket
) : ViewModel() {

    /**
     * Stays null until retrieveWorkingWithValueAndVisibility finds the option; a null is then
     * passed on to the use case.
     */
    private var selectedOption : MatchPoolOptionUI? = null
    private val mutableVisibilityLiveData by lazy { MutableLiveData<Pair<Boolean, Boolean>>() }
    val visibilityLiveData : LiveData<Pair<Boolean, Boolean>> = mutableVisibilityLiveData
    private val dispatcher = Dispatchers.IO

    fun retrieveWorkingWithValueAndVisibility(){
        viewModelScope.launch(dispatcher) {
            selectedOption = partnerPrefRepo.findOptionByKey("working_with")
            selectedOption?.let { option ->
                val isNotWorking: Boolean = workingWithUseCase.isNonWorkingOrEmpty(option)
                // Elvis binds tighter than &&, so this is visible only when the flag is true and
                // the bucket is B; missing flags count as hidden.
                val isVisible : Boolean = selectedOption?.flags?.isFieldVisible ?: false && ppWorkingWithRemoveExperiment == ExperimentBucket.B
                // postValue is needed because this runs off the main thread; nothing is posted
                // when the option is not found.
                mutableVisibilityLiveData.postValue(isNotWorking to isVisible)
            }
        }
    }

    suspend fun setNotWorkingSelectedValueAndRetrieveMatchpoolObject(isNotWorking: Boolean): Pair<MatchPoolOptionUI?, Boolean> =
        withContext(dispatcher){
            workingWithUseCase.setNotWorkingSelectedValueAndRetrieveMatchpoolObject(selectedOption, isNotWorking)
    }
}
