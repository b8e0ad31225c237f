package com.zalvara.android.ui.payment.pptracking

/**
 * Kind of a payment tracking event: a page starts, a page ends, or a payment gateway hands back to
 * the app.
 */
enum class PPEventType {
    EventStart,
    EventEnd,
    GatewayEndEvent
}
