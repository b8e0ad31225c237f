package com.zalvara.android.ui.payment.pptracking

/**
 * Receives the payment events that PaymentEventTracker routes to it, with the current payment
 * source.
 */
interface PPTrackingListener {
    fun handleEvent(event: PaymentEvent, paymentSource: String)
}
