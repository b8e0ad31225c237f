/*
 * Response text fields; the JSON key "formated_txt" fills formatted_text, and fullDescription
 * defaults to empty.
 */
package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

data class RegStoppageInfo(val txt_1 : String, @SerializedName("formated_txt") val formatted_text : String, val txt_2 : String, val fullDescription: String = "")
