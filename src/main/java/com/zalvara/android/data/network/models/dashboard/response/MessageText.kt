package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/**
 * Texts the server sends for banners; null when not sent.
 */
data class MessageText(
    @SerializedName("recently_joined_banner")
    val recentlyJoinedBannerData: RecentlyJoinedBannerData?
)
