/*
 * Maps, via Gson, the nested object under the JSON key "district" into a DistrictFq.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class Fq(
    @SerializedName("district")
    val district: DistrictFq
)
