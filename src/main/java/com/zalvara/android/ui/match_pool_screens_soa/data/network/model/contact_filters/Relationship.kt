/*
 * Display mode of the relationship field, read by both contact filter and partner preference
 * properties.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class Relationship(
    @SerializedName("display_mode")
    val displayMode: String = ""
)
