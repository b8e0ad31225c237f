/*
 * Gson model holding only a display mode string, empty by default.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class MotherTongue(
    @SerializedName("display_mode")
    val displayMode: String = ""
)
