/*
 * Outcomes of a verification: a request error, a cancelled transaction, a completed order with an
 * optional order id, or an undefined error.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification

sealed class PaymentVerificationState {

    data class verifyOrderError(val errorMessage: String) : PaymentVerificationState()
    data class verifyOrderSuccessIncompleteTransaction(val errorMessage: String) : PaymentVerificationState()
    data class verifyOrderSuccessCompleteTransaction(val orderId: String?) : PaymentVerificationState()
    data class verifyOrderUndefinedError(val errorMessage: String) : PaymentVerificationState()


}
