/*
 * Gson model that holds only the "display_mode" string, and is "" when the key is absent.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class BodyType(
    @SerializedName("display_mode")
    val displayMode: String = ""
)
