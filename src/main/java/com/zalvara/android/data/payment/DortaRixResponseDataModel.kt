/*
 * Pairs a required status and orderId with an optional url and ResponseMessage.
 */
package com.zalvara.android.data.payment

data class DortaRixResponseDataModel(
	val status: String,
	val orderId: String,
	val url: String?,
    val response : ResponseMessage?
)
