/*
 * Backs the registration photo-upload screen with two LiveData streams. pendingAction carries the
 * photo source the user picked as an Int. rogOverview carries the Loading, Success or Error state
 * of the ROG overview request. callRogViewApi runs the repository fetch in viewModelScope on the
 * network dispatcher, so the work is cancelled when the view model is cleared.
 */
package com.zalvara.android.ui.photo.reg_upload

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.network.models.ROGOverviewModel
import com.zalvara.android.ui.rog.di.ResultState
import com.zalvara.android.ui.rog.di.ROGRepository
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.launch

class RegPhotoUploadViewModel(rogRepo: ROGRepository, appCoroutineDispatchers: AppCoroutineDispatchers) : ViewModel(){

    private val rogRepository = rogRepo
    private val dispatchers = appCoroutineDispatchers

    // 0: camera, 1: facebook, 2: gallery
    private var pendingAction = MutableLiveData<Int>()
    /**
     * Each callRogViewApi call posts Loading first, then one final Success or Error.
     */
    private val rogOverview = MutableLiveData<ResultState<ROGOverviewModel>>()

    fun callRogViewApi(options: Map<String, String>) {
        rogOverview.postValue(ResultState.Loading())
        viewModelScope.launch(dispatchers.networkIO) {
            val rogOverviewApi = rogRepository.fetchOverview(options)

            when (rogOverviewApi.status) {
                // A SUCCESS status with null data is still reported as an Error.
                Status.SUCCESS -> rogOverview.postValue(
                    rogOverviewApi.data?.let { ResultState.Success(it) } ?: ResultState.Error("Something went wrong")
                )
                // ERROR and UNSUCCESSFUL pass on the repository message; any other status gets a
                // generic message.
                Status.ERROR, Status.UNSUCCESSFUL -> rogOverview.postValue(
                    ResultState.Error(
                        rogOverviewApi.message
                    )
                )
                else -> rogOverview.postValue(ResultState.Error("Something went wrong"))
            }
        }
    }

    fun getRogOverview(): MutableLiveData<ResultState<ROGOverviewModel>> {
        return rogOverview
    }

    fun getPendingAction(): MutableLiveData<Int>{
        return this.pendingAction
    }
    /**
     * postValue lets these be called from any thread. If several posts happen before the main
     * thread runs, observers see only the last one.
     */
    fun selectCamera() {
        pendingAction.postValue(0)
    }
    fun selectGallery() {
        pendingAction.postValue(2)
    }

    fun selectFacebook() {
        pendingAction.postValue(1)
    }
}
