/*
 * Gson model of the payment-visit-log object, where every field is a non-null String. Each JSON
 * key comes from its annotation, so renaming a Kotlin property leaves the serialized name
 * unchanged.
 */
package com.zalvara.android.feature.payment.data.order_summary.repository.network.model

import com.google.gson.annotations.SerializedName

data class PaymentVisitLog(
    @SerializedName("campaign")
    val campaign: String,
    @SerializedName("mem_renew")
    val memRenew: String,
    @SerializedName("memberlogin")
    val memberlogin: String,
    @SerializedName("offer_code")
    val offerCode: String,
    @SerializedName("price_country")
    val priceCountry: String,
    @SerializedName("price_currency")
    val priceCurrency: String,
    @SerializedName("source")
    val source: String
)
