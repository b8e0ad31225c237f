package com.zalvara.android.model.daily_recommendation

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Stored in preferences as Gson JSON; lastActionPosition -1 means no action recorded.
 */
data class DRStats(
    @SerializedName("remaining") val remaining: Int,
    @SerializedName("totalCount") val totalCount: Int,
    @SerializedName("remainingTime") val remainingTime: Long = 0L,
    @SerializedName("noRecommendationShown") var noRecommendationShown: Boolean = false,
    @SerializedName("lastActionPosition") var lastActionPosition: Int = -1) {
    override fun toString(): String = Gson().toJson(this)
    companion object {
        // Gson returns null on an empty string, so calling with the default json gives null.
        fun createInstance(json: String = ""): DRStats? = Gson().fromJson(json, DRStats::class.java)
    }
}
