/*
 * Gson model holding the display mode of the country field, which defaults to an empty string.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class Country(

    @field:SerializedName("display_mode")
    val displayMode: String = ""
)
