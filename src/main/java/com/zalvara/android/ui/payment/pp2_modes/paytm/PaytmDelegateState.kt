/*
 * Defines the closed set of states the payment flow emits, so a when over them can be exhaustive
 * without an else branch.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse

/**
 * These states are emitted through PaymentViewModel.getPaymentStates() to drive the payment screen.
 */
sealed class PaytmDelegateState {
    data class PlacingOrderLoading(val loading:Boolean):PaytmDelegateState()
    data class PlacingOrderError(val errorMessage:String):PaytmDelegateState()
    /**
     * The response is nullable, so consumers must handle a success that carries no body.
     */
    data class PlacingOrderSuccess(val placeOrderResponse: PaymentResponse?):PaytmDelegateState()
    data class PlacingOrderUndefinedError(val errorMessage: String):PaytmDelegateState()
    data class InitiatePaytmSdk(val paymentParams:Map<String,String>):PaytmDelegateState()
}
