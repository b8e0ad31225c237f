/*
 * Holds an order id and a lib string, both possibly null.
 */
package com.zalvara.android.data.payment

data class ResponseMessage(
    val orderId: String?,
    val lib : String?
)
