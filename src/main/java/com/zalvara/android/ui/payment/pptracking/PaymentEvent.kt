/*
 * Payment tracking events. The two subclasses carry the same data and differ only in which
 * listener PaymentEventTracker routes them to.
 */
package com.zalvara.android.ui.payment.pptracking

sealed class PaymentEvent(val page: PaymentPageType, val eventType: PPEventType) {

    data class LoadTimeTrackingEvents(
        val eventName: PaymentPageType, // page name
        val trackingEventType: PPEventType
    ) : PaymentEvent(eventName, trackingEventType)

    data class ScreenTimeTrackingEvents(
        val eventName: PaymentPageType, // page name
        val trackingEventType: PPEventType
    ) : PaymentEvent(eventName, trackingEventType)
}
