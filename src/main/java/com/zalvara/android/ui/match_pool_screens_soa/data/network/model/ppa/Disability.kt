/*
 * Display mode of the disability field within the partner preference validation rules.
 */
package com.zalvara.android.ui.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

data class Disability(
    @SerializedName("display_mode")
    val displayMode: String = ""
)
