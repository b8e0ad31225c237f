/*
 * Gson maps the snake_case JSON keys onto the camelCase fields. Every field is nullable, so a
 * missing key leaves that field null.
 */
package com.zalvara.android.ui.profile.detail.data

import com.google.gson.annotations.SerializedName

data class Footer(@SerializedName("action_display") val actionDisplay: String?,
                  @SerializedName("action_type") val actionType: String?,
                  val value: String?,
                  @SerializedName("action_data") val actionData: Map<String, String>?,
                  val icon: String?)
