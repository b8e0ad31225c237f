/*
 * Gson wrapper placing a mutable update under data, which with PPAUpdateData gives a data.partner
 * nesting.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class PartnerPreferencesUpdate(
    @SerializedName("data")
    var data: PPAUpdateData
)
