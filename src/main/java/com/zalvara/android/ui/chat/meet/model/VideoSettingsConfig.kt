/*
 * Gson data for the meet-settings option lists: slots, settings and days, each nullable.
 */
package com.zalvara.android.ui.chat.meet.model

import com.google.gson.annotations.SerializedName

data class VideoSettingsConfig(
    @SerializedName("slots")
    val slot: List<SlotItem>?,
    @SerializedName("settings")
    val setting: List<SettingItem>?,
    @SerializedName("days")
    val days: List<DaysItem>?
)
