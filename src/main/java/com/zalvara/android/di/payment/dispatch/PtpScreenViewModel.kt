/*
 * Loads plan data into screen state as soon as the view model is built, and runs cancellation
 * requests that report progress and outcome as events. Both jobs run on the network dispatcher
 * inside viewModelScope.
 */
package com.zalvara.android.di.payment.dispatch

import androidx.lifecycle.viewModelScope
import com.melvozo.helpers.arch.Status
import com.zalvara.android.di.payment.plans.PtpRepository
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.evvitix.helpers.viewmodel.BaseViewModel
import com.evvitix.helpers.viewmodel.LiveViewModel
import kotlinx.coroutines.launch

class PtpScreenViewModel(
    val ptpRepo: PtpRepository,
    private val dispatchers: AppCoroutineDispatchers,
) : BaseViewModel<UIState, PtpCancelState>(), LiveViewModel<UIState, PtpCancelState> {

    /**
     * Starts loading at construction, so observers need not trigger the first fetch.
     */
    init {
        fetchPtp()
    }

    /**
     * Posts CancelInProgress and then OnOrderCancelled, or posts only CancelReasonMissing when
     * orderNumber is null.
     */
    fun cancelPtp(reason: String, orderNumber: String?) {
        viewModelScope.launch(dispatchers.networkIO) {

            // Without an order number there is nothing to cancel
            if (orderNumber == null) {
                events.postValue(CancelReasonMissing)
                return@launch
            } else {
                events.postValue(CancelInProgress)
            }

            val cancelPtpApiResponse = ptpRepo.cancelPtp(orderNumber, reason)
            // A null response and any non-SUCCESS status both end as OnOrderCancelled(null).
            if (cancelPtpApiResponse?.status == Status.SUCCESS)
                events.postValue(OnOrderCancelled("success"))
            else
                events.postValue(OnOrderCancelled(null))
        }
    }

    fun fetchPtp() {
        viewModelScope.launch(dispatchers.networkIO) {
            val ptpResposne = ptpRepo.getPtpResponseData()
            // On a null response nothing is posted, so the previous state stays in place.
            if (ptpResposne != null)
                state.postValue(UIState(ptpResposne))
        }
    }

}
