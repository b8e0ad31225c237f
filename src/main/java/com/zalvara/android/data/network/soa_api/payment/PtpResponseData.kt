package com.zalvara.android.data.network.soa_api.payment

import com.google.gson.annotations.SerializedName

/**
 * An order that a sales advisor placed for the member (pay-to-plan): who placed it for whom, the
 * plan and its tenure in months, the amounts and discounts, and the record to confirm or cancel.
 */
data class PtpResponseData(
    @SerializedName("record_id")
    val record_id: Long?,
    @SerializedName("user_name")
    val user_name: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("advisor_name")
    val advisor_name: String?,
    @SerializedName("advisor_number")
    val advisor_number: String?,
    @SerializedName("product_code")
    val product_code: String?,
    @SerializedName("discount_code")
    val discount_code: String?,
    @SerializedName("product_tenure")
    val product_tenure: Int?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("amount")
    val amount: Amount?,
    @SerializedName("perc")
    val perc: Amount?,
    @SerializedName("total_amount")
    val total_amount: Int?,
    @SerializedName("total_discount_perc")
    val total_discount_perc: Int?,
    @SerializedName("total_save")
    val total_save: Int?
)
