/*
 * Top-level renewal response, filled by Gson from the JSON data key.
 */
package com.zalvara.android.feature.premium_bottom_nav.data.network.model.vip.response

import com.google.gson.annotations.SerializedName

data class VIPRenewalResponseModel (

    @SerializedName("data") val data : Data
)
