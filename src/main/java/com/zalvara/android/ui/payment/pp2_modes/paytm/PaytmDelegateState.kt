package com.zalvara.android.ui.payment.pp2_modes.paytm

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse

/**
 * These states are emitted through PaymentViewModel.paymentStates to drive the payment screen.
 */
sealed class PaytmDelegateState {
    /**
     * This is true when order placement starts and false once the result has been handled.
     */
    data class placingOrderLoader(val loading:Boolean):PaytmDelegateState()
    data class placingOrderError(val errorMessage:String):PaytmDelegateState()
    data class placingOrderSuccess(val placeOrderResponse: PaymentResponse?):PaytmDelegateState()
    data class placingOrderUndefinedError(val errorMessage: String):PaytmDelegateState()
    data class initiatePaytmSdk(val map:Map<String,String>):PaytmDelegateState()
}
