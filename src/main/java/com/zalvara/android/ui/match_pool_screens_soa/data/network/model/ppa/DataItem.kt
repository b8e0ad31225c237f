package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

/**
 * Each list element wraps the member's partner preferences under "partner".
 */
data class DataItem(
    @SerializedName("partner")
    val partner: Partner
)
