/*
 * A profile's account facts as Gson reads them; the snake_case keys map through SerializedName,
 * and only status is declared nullable.
 */
package com.zalvara.android.ui.profile.detail.data

import com.google.gson.annotations.SerializedName

data class Account(val astro_profile: Boolean,
                   val hidden: Boolean,
                   val memberlogin: String,
                   val membership: List<String>,
                   @SerializedName("membership_tag") val membershipTag: String,
                   @SerializedName("posted_by") val postedBy: String,
                   val screened: Boolean,
                   val status: String?)
