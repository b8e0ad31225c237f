/*
 * Top-level renewal request body, where Gson wraps the Data object under a data key.
 */
package com.zalvara.android.feature.premium_bottom_nav.data.network.model.vip.request

import com.google.gson.annotations.SerializedName

data class VIPRenewalRequestModel (

    @SerializedName("data") val data : Data
)
