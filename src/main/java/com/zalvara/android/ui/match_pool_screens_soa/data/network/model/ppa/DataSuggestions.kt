package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

/**
 * The suggestions response's "data": the suggested values under "partner".
 */
data class DataSuggestions(
    @SerializedName("partner")
    val partner: PartnerSuggestions
)
