package com.zalvara.android.ui.profile.detail.data

import com.google.gson.annotations.SerializedName

/**
 * When gated is absent, gatedBannerData defaults to a non-gated Gated with zero tab_ids and count.
 */
data class Search(val search_type :String = "", val count: Int, @SerializedName("gated") val gatedBannerData : Gated? = Gated(tab_ids = 0, isGated = false, count = 0))
