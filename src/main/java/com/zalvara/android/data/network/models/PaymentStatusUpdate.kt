/*
 * Wraps a single PaytmData object under a non-null property named data.
 */
package com.zalvara.android.data.network.models

data class PaymentStatusUpdate(
    val `data`: PaytmData
)
