/*
 * Holds the ID proof step's state for its screens: a status field that the screen sets, and two
 * LiveData streams that each start at Loading and then carry one Success or Error. Each request
 * sets Loading on the caller's thread and runs the repository call on the network dispatcher. It
 * then sets the converted Resource back on the main dispatcher. trackStatus builds a payload from
 * the member login and the given status and hands it to the tracker.
 */
package com.zalvara.android.ui.rog.idproof

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.network.models.ROGOverviewModel
import com.zalvara.android.data.network.selfie_verification.VideoStatusRequestModel
import com.zalvara.android.data.network.selfie_verification.VideoStatusResponseModel
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.rog.di.ROGRepository
import com.zalvara.android.ui.rog.di.ResultState
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.utils.tracking.kafka_tracking.KafkaTrackingRepo
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The selfie / ID proof step of registration: it keeps the verification's status and tracks each
 * change, sends the video check's result, and asks for the overview that says where to go next
 * (log in with the returned token, or another stop page).
 */
class RogIdProofViewModel(
    private val rogRepository: ROGRepository,
    private val dispatchers: AppCoroutineDispatchers,
    private val tracker: RogIdProofTracker,
    private val kafkaTrackingRepo: KafkaTrackingRepo
) : ViewModel() {

    /**
     * Only setStatus writes it; readers get null until it is first set.
     */
    var status: SelfieVerificationTrackingPayload.Status? = null
        private set

    private val videoStatus = MutableLiveData<ResultState<GenericData<VideoStatusResponseModel>>>()
    val videoStatusLiveData: LiveData<ResultState<GenericData<VideoStatusResponseModel>>> = videoStatus

    private val rogOverview = MutableLiveData<ResultState<ROGOverviewModel>>()
    val rogOverviewLiveData: LiveData<ResultState<ROGOverviewModel>> = rogOverview

    fun setStatus(status: SelfieVerificationTrackingPayload.Status) {
        this.status = status
    }

    /**
     * This tracks the given status, not the stored one, so setStatus and trackStatus have to be
     * called separately.
     */
    fun trackStatus(status: SelfieVerificationTrackingPayload.Status) {
        tracker.track(SelfieVerificationTrackingPayload(rogRepository.getMemberLogin(), status))
    }

    fun submitVideoStatus(requestModel: VideoStatusRequestModel) {
        // LiveData.value must be set on the main thread, so submitVideoStatus and fetchOverview
        // are to be called from it.
        videoStatus.value = ResultState.Loading()
        viewModelScope.launch(dispatchers.main) {
            val result = withContext(dispatchers.networkIO) { rogRepository.submitVideoStatus(requestModel) }
            videoStatus.value = result.toResultState()
        }
    }

    fun fetchOverview(options: Map<String, String>) {
        rogOverview.value = ResultState.Loading()
        viewModelScope.launch(dispatchers.main) {
            val result = withContext(dispatchers.networkIO) { rogRepository.fetchOverview(options) }
            rogOverview.value = result.toResultState()
        }
    }

    fun setAbcToken(abcToken: String?) {
        rogRepository.setAbcToken(abcToken)
    }

    /** The login token is stored: the registration logger is no longer needed. */
    fun completeLogin() {
        rogRepository.clearRegLogger()
    }

    /**
     * Success needs both SUCCESS and a non-null body. A SUCCESS with null data becomes an Error
     * whose message comes from errorModel, or failing that from the Resource's own message.
     */
    private fun <T> Resource<T>.toResultState(): ResultState<T> {
        val body = data
        return if (status == Status.SUCCESS && body != null) ResultState.Success(body)
        else ResultState.Error(errorModel?.message ?: message)
    }
}
