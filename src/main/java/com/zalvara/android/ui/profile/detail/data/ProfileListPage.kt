/*
 * One page of a profile list response, with paging, search, main and featured profiles, counts and
 * toggles. The data key maps to profiles and request_count to requestCount, while the other keys
 * match field names.
 */
package com.zalvara.android.ui.profile.detail.data

import com.google.gson.annotations.SerializedName

data class ProfileListPage(
        val paginator: Paginator? = null,
        val search: Search? = null,
        @SerializedName("data") val profiles: MutableList<Profile>? = null,
        val featured: MutableList<Profile>? = null,
        @SerializedName("request_count")
        val requestCount: Int = 0,
        val code: Int,
        val mostPreferenceSwitch: String? = null,
        val isSystemTriggered: Boolean? = null,
        val showMostPpToggleLayer: Boolean? = null,
        val mostPpMatchpoolCount: Int = 0
)
