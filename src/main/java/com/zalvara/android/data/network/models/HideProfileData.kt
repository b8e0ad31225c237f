package com.zalvara.android.data.network.models

/**
 * The answer of hiding the profile: the date until which it stays hidden.
 */
data class HideProfileData(val hide_profile_till_date: String?)
