/*
 * Gson wrapper nesting a mutable partner update under the JSON key partner.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class PPAUpdateData(
    @SerializedName("partner")
    var partner: PPAUpdatePartner
)
