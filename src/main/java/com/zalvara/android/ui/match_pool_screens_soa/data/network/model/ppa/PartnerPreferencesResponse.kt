/*
 * Gson response wrapper whose data list is nullable, so an absent key leaves it null.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class PartnerPreferencesResponse(
    @SerializedName("data")
    val data: List<DataItem>?
)
