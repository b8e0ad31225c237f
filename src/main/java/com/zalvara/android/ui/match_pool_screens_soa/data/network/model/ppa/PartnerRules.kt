/*
 * Gson model that maps the "properties" JSON object of partner rules.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class PartnerRules
    (
    @SerializedName("properties")
    val properties: Properties
)
