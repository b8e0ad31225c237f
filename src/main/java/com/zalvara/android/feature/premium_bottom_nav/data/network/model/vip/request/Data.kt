/*
 * Gson model for the request's data object, pairing the renewal-lead payload with a type string.
 */
package com.zalvara.android.feature.premium_bottom_nav.data.network.model.vip.request

import com.google.gson.annotations.SerializedName

data class Data (

    @SerializedName("renewal-lead") val renewalLead : RenewalLead,
    @SerializedName("type") val type : String
)
