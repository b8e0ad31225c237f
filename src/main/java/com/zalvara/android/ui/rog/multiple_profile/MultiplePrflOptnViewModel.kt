package com.zalvara.android.ui.rog.multiple_profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.network.models.ROGMultplDeleteOtrModel
import com.zalvara.android.data.network.models.ROGOverviewModel
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.rog.di.ROGRepository
import com.zalvara.android.ui.rog.di.ResultState
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The registration stop pages for a member with more than one profile and for a profile under
 * screening: deleting the other profiles, and asking for the overview that says where to go next.
 * The repository's calls block, so they run on the network dispatcher.
 */
class MultiplePrflOptnViewModel(
    private val repository: ROGRepository,
    private val dispatchers: AppCoroutineDispatchers
) : ViewModel() {

    private val deleteOthers = MutableLiveData<ResultState<ROGMultplDeleteOtrModel>>()
    val deleteOthersLiveData: LiveData<ResultState<ROGMultplDeleteOtrModel>> = deleteOthers

    private val overview = MutableLiveData<ResultState<ROGOverviewModel>>()
    val overviewLiveData: LiveData<ResultState<ROGOverviewModel>> = overview

    fun deleteOtherProfiles(options: Map<String, String>) {
        deleteOthers.value = ResultState.Loading()
        viewModelScope.launch(dispatchers.main) {
            deleteOthers.value = withContext(dispatchers.networkIO) {
                runCatching { repository.loadDeleteOtr(options) }
                    .getOrElse { Resource.error(it.message) }
            }.toResultState()
        }
    }

    fun fetchOverview(options: Map<String, String>) {
        overview.value = ResultState.Loading()
        viewModelScope.launch(dispatchers.main) {
            overview.value = withContext(dispatchers.networkIO) { repository.fetchOverview(options) }.toResultState()
        }
    }

    /** Stores the login token from the overview; the registration logger is then dropped. */
    fun completeLogin(abcToken: String?) {
        repository.setAbcToken(abcToken)
        repository.clearRegLogger()
    }

    private fun <T> Resource<T>.toResultState(): ResultState<T> {
        val body = data
        return if (status == Status.SUCCESS && body != null) ResultState.Success(body)
        else ResultState.Error(errorModel?.message ?: message)
    }
}
