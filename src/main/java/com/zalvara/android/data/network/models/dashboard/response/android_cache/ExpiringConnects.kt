/*
 * Gson model for the expiring_connects object, holding an enable flag and an integer version.
 */
package com.zalvara.android.data.network.models.dashboard.response.android_cache

import com.google.gson.annotations.SerializedName

data class ExpiringConnects(
        @SerializedName("enable")
        val enable: Boolean,
        @SerializedName("version")
        val version: Int
)
