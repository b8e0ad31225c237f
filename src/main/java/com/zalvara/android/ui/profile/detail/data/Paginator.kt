package com.zalvara.android.ui.profile.detail.data

import com.google.gson.annotations.SerializedName

/**
 * Where a profile list stands: its page key, the page limit, the page last loaded and the total
 * count of profiles.
 */
data class Paginator(val key: String,
                     @SerializedName("limit_per_page") val pageLimit: Int,
                     val page: Int,
                     @SerializedName("total_count") val totalCount: Int)
