/*
 * Gson wrapper whose one field holds the nested "contact_filter" object, parsed as
 * ContactFilterValidation.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class ValidationData(
    @SerializedName("contact_filter")
    val contactFilter: ContactFilterValidation
)
