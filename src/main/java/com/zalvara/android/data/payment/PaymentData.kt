package com.zalvara.android.data.payment

/**
 * Posted on the EventBus whenever the order total changes: the total as the member sees it,
 * currency symbol and grouping included.
 */
data class PaymentData(val totalAmount: String)
