package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * When the app-rating layer may show: the interests needed, how often it may be postponed and for
 * how many days, and who gets it (an AppRatingTriggerAccess name). Stored as JSON through
 * toString and fromJson; an empty access falls back to Disabled where it is read.
 */
data class AppRatingLayerConfig(
    @SerializedName("required_interest")
    val requiredInterest: Int = 0,
    @SerializedName("postpone_allowed")
    val postponeAllowed: Int = 0,
    @SerializedName("access")
    val access: String = "",
    @SerializedName("required_postponed_days")
    val requiredPostponedDays: Int = 0
) {

    companion object {
        fun fromJson(json: String): AppRatingLayerConfig =
            Gson().fromJson(json, AppRatingLayerConfig::class.java)
    }

    override fun toString(): String {
        return Gson().toJson(this)
    }
}
