/*
 * Runs the place-order step off the main thread and publishes the resulting PaytmDelegateState
 * sequence to the screen through a single LiveData. startPayment shows the loader and asks
 * PaytmLogic for a state on the network executor. It then hops back to the main thread, where
 * handlePaytmState emits the follow-up states: either the SDK-start parameters with the loader
 * off, or just the loader off.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.ui.forgot_password.SingleLiveEvent
import com.zalvara.android.ui.payment.pp2_modes.paytm.PaytmDelegateState.PlacingOrderLoading
import com.zalvara.android.ui.payment.pp2_modes.paytm.PaytmDelegateState.PlacingOrderSuccess

class PaymentViewModel(
    val logic:PaytmLogic,
    val executors: AppExecutors):ViewModel(), PaytmViewModel {

    /**
     * Private, so only this class writes states; the screen receives them through getPaymentStates
     * as read-only LiveData.
     */
    private val state = SingleLiveEvent<PaytmDelegateState>()
    override fun getPaymentStates(): LiveData<PaytmDelegateState> = state

    override fun startPayment(body: Map<String, String>) {
        // Set before dispatching, so startPayment must be called on the main thread, as LiveData's
        // value setter requires.
        state.value = PlacingOrderLoading(true)
        var result:PaytmDelegateState? = null
        executors.networkIO().execute {
            result = logic.toPaymentState(body) //performing network or background tasks..

            //post result on main thread!!!
            executors.mainThread().execute {
                // handlePaytmState runs first. Observers therefore get InitiatePaytmSdk and the
                // loader-off state before the raw result.
                handlePaytmState(result!!)
                state.value = result
            }
        }
    }

    fun handlePaytmState(paytmDelegateState: PaytmDelegateState) {
        // The cast below relies on isSuccessState being true only for PlacingOrderSuccess.
        if(logic.isSuccessState(paytmDelegateState)){
            val response = (paytmDelegateState as PlacingOrderSuccess).placeOrderResponse
            // Either link may be null, and buildPaymentParams receives that null unchanged.
            val formData = response?.data?.formData
            val map = logic.buildPaymentParams(formData)
            state.value = PaytmDelegateState.InitiatePaytmSdk(map)
            state.value = PlacingOrderLoading(false)
        }else{
            state.value = PlacingOrderLoading(false)
        }
    }


    override fun toVerificationParams(paytmResponse:Bundle): HashMap<String,String> {
        return logic.toVerificationParams(paytmResponse)
    }

}
