/*
 * Lists what the place-order flow can publish: a loading flag, an error message, a success holding
 * a possibly null PaymentResponse, and an undefined error for statuses no branch matched.
 */
package com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse

sealed class PlaceOrderState {

    data class PlaceOrderLoader(val isloading: Boolean) : PlaceOrderState()

    data class PlaceOrderError(val errorMsg: String) : PlaceOrderState()

    data class PlaceOrderSuccess(val placeOrderResponse: PaymentResponse?) : PlaceOrderState()

    data class PlaceOrderUndefinedError(val errorMessage: String) : PlaceOrderState()
}
