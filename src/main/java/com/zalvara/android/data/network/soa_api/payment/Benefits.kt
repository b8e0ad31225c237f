/*
 * Gson model of one payment benefit, holding display text, icon and image strings, plus flags for
 * applicability and a new badge.
 */
package com.zalvara.android.data.network.soa_api.payment

import com.google.gson.annotations.SerializedName

/**
 * is_exclusive alone is a nullable, mutable String, and it stays null unless set.
 */
data class Benefits(
    @SerializedName("description")
    val description: String,

    @SerializedName("icon")
    val icon: String,

    @SerializedName("applicable")
    val applicable: Boolean,

    @SerializedName("tooltip")
    val tooltip: String,

    @SerializedName("new_badge")
    val new_badge: Boolean,

    @SerializedName("message")
    val message: String,

    @SerializedName("image")
    val image: String,

    @SerializedName("is_exclusive")
    var is_exclusive: String? = null
)
