/*
 * Persisted rating state, serialised to JSON by Gson under the @SerializedName keys. toString
 * produces that JSON and fromJson parses it back. postponedAt holds the epoch-millis time at which
 * a postponement ends.
 */
package com.zalvara.android.ui.app_rating

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class AppRatingPreference constructor(
    @SerializedName("isConcluded")
    val concluded: Boolean = false,
    @SerializedName("postponed")
    val postponedAt: Long = 0,
    @SerializedName("postponeCounts")
    val postponeCount: Int = 0
) {

    companion object {
        fun fromJson(json: String): AppRatingPreference =
            Gson().fromJson(json, AppRatingPreference::class.java)
    }

    override fun toString(): String {
        return Gson().toJson(this)
    }

}
