/*
 * Gson maps the blur_profiles, show_count and profiles_count JSON keys onto these count and flag
 * fields.
 */
package com.zalvara.android.ui.profile.detail.data

import com.google.gson.annotations.SerializedName

data class Gated(
        @SerializedName("blur_profiles") val blurProfiles: Int,
        @SerializedName("show_count") val showCount: Boolean,
        @SerializedName("profiles_count") val profilesCount: Int
)
