/*
 * Gson-mapped payment page values; colorCode falls back to "#e53a41" only when the argument is
 * omitted.
 */
package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

data class PaymentPageInfo(
        @SerializedName(value = "banner_img") val bannerImage: String,
        @SerializedName(value = "normal_txt") val headerText: String,
        @SerializedName(value = "layer_color") val colorCode: String? = "#e53a41")
