/*
 * Turns the server's payment-status reply into a PaymentVerificationState. verifyPayment fetches
 * the reply through the repository and branches on its status. Only a SUCCESS reply reaches
 * parseStatusUpdate, which reads the redirect URL and picks a completed order, a cancelled
 * transaction or an undefined error.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification

import android.net.Uri
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.network.models.PaymentStatusUpdate
import com.zalvara.android.ui.payment.utils.PaymentContants

class PaymentVerificationResolver(
    private val repo: PaymentVerificationRepository
) : PaymentVerificationLogic {

    fun parseStatusUpdate(it: PaymentStatusUpdate?): PaymentVerificationState {

        val redirectUrl = it?.data?.url

        if (redirectUrl != null) {
            // Both the thank-you path and the order-id key must appear somewhere in the URL. A URL
            // that has only one of them counts as a cancelled transaction.
            if (redirectUrl.contains(PaymentContants.thankYouUrl) &&
                redirectUrl.contains(PaymentContants.orderIdKey)
            ) {

                val requiredUri = Uri.parse(redirectUrl)

                // The key may match only as a substring outside the query string, so this can
                // return null and orderId stays nullable.
                val orderId = requiredUri.getQueryParameter(PaymentContants.orderIdKey)

                return PaymentVerificationState.verifyOrderSuccessCompleteTransaction(
                    orderId = orderId
                )
            } else {

                return PaymentVerificationState.verifyOrderSuccessIncompleteTransaction(
                    "Transaction cancelled. Please try another payment method."
                )
            }
        }

        return PaymentVerificationState.verifyOrderUndefinedError("Something went wrong!")
    }

    override fun verifyPayment(body: Map<String, String>): PaymentVerificationState {

        val response = repo.fetchPaymentStatus(body)

        // A null response matches neither status and falls to the last branch. There, as with a
        // null errorModel here, toString() yields the text "null" as the message.
        return if (response?.status == Status.ERROR) {
            PaymentVerificationState.verifyOrderError(response?.errorModel?.message.toString())
        } else if (response?.status == Status.SUCCESS) {

            return parseStatusUpdate(response?.data)
        } else {
            PaymentVerificationState.verifyOrderUndefinedError(response?.message.toString())
        }
    }


}
