package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

/**
 * The partner preference rules under "data"; Gson leaves partner null when the key is absent.
 */
data class Data(
    @SerializedName("partner")
    val partner: PartnerRules
)
