/*
 * Gson model holding the "display_mode" string of a posting's author.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class PostedBy
    (
    @SerializedName("display_mode")
    val displayMode: String = ""
)
