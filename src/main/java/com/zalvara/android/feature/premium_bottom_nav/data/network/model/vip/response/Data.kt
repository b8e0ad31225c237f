/*
 * Response data object whose renewal-lead is nullable, so a missing key leaves it null.
 */
package com.zalvara.android.feature.premium_bottom_nav.data.network.model.vip.response

import com.google.gson.annotations.SerializedName

data class Data (
    @SerializedName("renewal-lead") val renewalLead : RenewalLead?
)
