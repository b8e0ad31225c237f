/*
 * Carries the caller's inputs for one payment-page tracking event; cartId and orderId default to
 * empty for pages without them.
 */
package com.zalvara.android.ui.payment.pptracking.r

data class PaymentTrackingData(val paymentSource: String,
                               val priceCurrency: String,
                               val cartId: String = "",
                               val orderId: String = "") {

    override fun toString(): String =
            "OrganicTrackingData(paymentSource=$paymentSource, priceCurrency=$priceCurrency, cartId=$cartId, orderId=$orderId)"
}
