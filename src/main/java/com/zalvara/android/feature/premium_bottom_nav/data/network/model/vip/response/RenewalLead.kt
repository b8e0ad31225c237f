/*
 * Holds the response's action_status flag, which is null when the key is absent or JSON null.
 */
package com.zalvara.android.feature.premium_bottom_nav.data.network.model.vip.response

import com.google.gson.annotations.SerializedName

data class RenewalLead (

    @SerializedName("action_status") val actionStatus : Boolean?
)
