/*
 * Gson model wrapping one ContactFilter read from the "contact_filter" JSON key.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class DataItem(

    @field:SerializedName("contact_filter")
    val contactFilter: ContactFilter
)
