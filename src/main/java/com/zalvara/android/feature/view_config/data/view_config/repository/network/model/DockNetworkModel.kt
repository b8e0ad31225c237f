/*
 * Gson model for one dock entry in the view config response; status defaults to false when
 * constructed in Kotlin without it.
 */
package com.zalvara.android.feature.view_config.data.view_config.repository.network.model

import com.google.gson.annotations.SerializedName

data class DockNetworkModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    val status:Boolean = false
)
