package com.zalvara.android.ui.payment.pptracking

/**
 * Holds the one PaymentEventTracker that the payment screens share.
 */
interface PPTrackingComponent {
    val tracker: PaymentEventTracker

    interface Factory {
        fun create(paymentEventTracker: PaymentEventTracker): PPTrackingComponent
    }
}
