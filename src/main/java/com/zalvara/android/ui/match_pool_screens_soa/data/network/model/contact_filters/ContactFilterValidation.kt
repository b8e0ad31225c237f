/*
 * Gson model that wraps a single Properties object read from the "properties" key.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class ContactFilterValidation(

    @field:SerializedName("properties")
    val properties: Properties
)
