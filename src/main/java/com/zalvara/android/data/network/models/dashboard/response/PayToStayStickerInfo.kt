/*
 * Gson-mapped sticker text, with a main line, a note and a button label.
 */
package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

data class PayToStayStickerInfo(
        @SerializedName("main_txt") val mainText: String,
        @SerializedName("note_txt") val descriptionText: String,
        @SerializedName("btn_txt") val ctaText: String)
