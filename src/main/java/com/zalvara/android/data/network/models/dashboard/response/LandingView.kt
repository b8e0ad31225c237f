package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/**
 * The screen the app opens on after login ("daily_recommendations" and the like); null when the
 * server names none.
 */
data class LandingView(
    @SerializedName("landing")
    val landing: String?
)
