package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

/**
 * Body of the contact filter update: the filter and its flags under "data".
 */
data class ContactFilterUpdateRequest(
    @field:SerializedName("data")
    val data: Data
)
