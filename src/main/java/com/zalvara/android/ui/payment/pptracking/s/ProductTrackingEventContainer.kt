/*
 * Pairs a product with the currentTimeMillis value at which its viewing timer started.
 */
package com.zalvara.android.ui.payment.pptracking.s

data class ProductTrackingEventContainer(val trackingEvent: ProductTrackingData,
                                         val startTime: Long = 0,
                                         val deltaTime: Long = 0)
