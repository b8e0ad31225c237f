/*
 * Wraps the JSON data array of DataItem entries, which may be null.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class ContactFilterResponse(
    @SerializedName("data")
    val `data`: List<DataItem>?
)
