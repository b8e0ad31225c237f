/*
 * Gson-mapped stoppage text. The reg_txt key maps to a nested RegStoppageInfo, which the local
 * preference builder sets only when the calendar text is blank.
 */
package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/**
 * fullDescription has no SerializedName, so Gson matches it by its own field name.
 */
data class PayToStayStoppageInfo(@SerializedName("calender_txt") val calendarText: String,
                                 @SerializedName("main_txt") val mainText: String,
                                 @SerializedName("note_txt_1") val descriptionText1: String,
                                 @SerializedName("note_txt_2") val descriptionText2: String,
                                 val fullDescription: String = "",
                                 @SerializedName("btn_txt") val ctaText: String,
                                 @SerializedName("reg_txt") val regStoppageInfo: RegStoppageInfo? = null)
