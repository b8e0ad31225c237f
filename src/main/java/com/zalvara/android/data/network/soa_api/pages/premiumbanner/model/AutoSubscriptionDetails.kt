/*
 * Gson model of the auto-subscription offer shown with the premium banner: its display texts, flow
 * type, checkbox default and amounts. Every parameter has a default, so Kotlin emits a no-arg
 * constructor, and Gson keeps these defaults for keys missing from the JSON.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model

import com.google.gson.annotations.SerializedName

data class AutoSubscriptionDetails(
    @SerializedName("text")
    val text: String = "",
    @SerializedName("discount_text")
    val discountText: String = "",
    @SerializedName("flow")
    val autoSubscriptionType: AutoSubscriptionType = AutoSubscriptionType.NONE,
    @SerializedName("checkbox_enabled")
    val checkBoxDefaultCheck: Boolean = false,
    @SerializedName("total_amount")
    val totalAmount: Int = 0,
    @SerializedName("final_discounted_amount")
    val finalDiscountedAmount: Int = 0,
    @SerializedName("discount_type_percent")
    val isDiscountPercent: Boolean = true,
    @SerializedName("discounted_amount_percent_value")
    val discountAmountValue: Int = 0,
    @SerializedName("discounted_amount_percent_text")
    val discountReceivedText: String = "",
    @SerializedName("discounted_amount_percent_prefix_text")
    val discountedReceivedPrefixText: String = "",
    @SerializedName("discounted_amount_percent_prefix_text_deselected")
    val discountedAmountPrefixDeselected: String = "",
    @SerializedName("discounted_amount_percent_text_deselected")
    val discountAmountPercentDeselected: String = "",
    @SerializedName("discount_applied_info")
    val discountAppliedText: String = "",
)
