package com.zalvara.android.ui.profile.detail.data

import com.google.gson.annotations.SerializedName

/**
 * When gated is absent, gatedBannerData defaults to a Gated that blurs no profiles and shows no count.
 */
data class Search(val search_type :String = "", val count: Int, @SerializedName("gated") val gatedBannerData : Gated? = Gated(blurProfiles = 0, showCount = false, profilesCount = 0))
