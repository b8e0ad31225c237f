package com.zalvara.android.ui.payment.pptracking

/**
 * startTime 0 means the entry is closed or never started; trackers skip such entries on end
 * events.
 */
data class TrackingData(
    val eventName: PaymentPageType, // page name
    val startTime: Long = 0,
    val deltaTime: Long = 0    // 0 - running, non 0 - end
)
