/*
 * Extra profile flags that Gson reads from JSON: two fields keep their snake_case names and two
 * are mapped through SerializedName.
 */
package com.zalvara.android.ui.profile.detail.data

import com.google.gson.annotations.SerializedName

data class Other(val se: String,
                 val hidden_reason: String?,
                 val is_name_lock: Boolean,
                 @SerializedName("mask_new_profile") val maskNewProfile: Boolean,
                 @SerializedName("border_type") val borderType: BorderType?)
