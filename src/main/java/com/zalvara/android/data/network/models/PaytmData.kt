/*
 * Carries one required url string, nested as the data of PaymentStatusUpdate.
 */
package com.zalvara.android.data.network.models

data class PaytmData(
    val url: String
)
