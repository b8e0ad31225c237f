package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/**
 * The member's notification counts: unviewed and in all.
 */
data class NotificationData(
    @SerializedName("unviewed_count")
    val unviewedCount: Int,
    @SerializedName("total_count")
    val totalCount: Int
)
