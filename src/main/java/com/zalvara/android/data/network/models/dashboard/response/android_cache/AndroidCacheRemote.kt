/*
 * Gson response wrapper that carries the expiring_connects settings object as an ExpiringConnects
 * value.
 */
package com.zalvara.android.data.network.models.dashboard.response.android_cache

import com.google.gson.annotations.SerializedName

data class AndroidCacheRemote(
        @SerializedName("expiring_connects")
        val expiringConnects: ExpiringConnects
)
