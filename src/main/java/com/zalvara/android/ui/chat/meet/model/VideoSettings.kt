/*
 * Gson data for a member's meet availability: a from/to hour and minute window, timezone, days,
 * login, setting, and video and voice switches.
 */
package com.zalvara.android.ui.chat.meet.model

import com.google.gson.annotations.SerializedName

/**
 * Video and voice flags are nullable, so an absent key stays null, not false; Gson skips both
 * Transient fields.
 */
data class VideoSettings(
    @SerializedName("from_hour")
    val fromHour: Int = 0,
    @SerializedName("to_hour")
    val toHour: Int = 0,
    @SerializedName("to_min")
    val toMin: Int = 0,
    @SerializedName("timezone")
    val timezone: String = "",
    @SerializedName("from_min")
    val fromMin: Int = 0,
    @SerializedName("days")
    val days: String = "",
    @SerializedName("memberlogin")
    val memberlogin: String = "",
    @SerializedName("setting")
    val setting: String = "",
    @SerializedName("video_enable")
    val videoEnable: Boolean?,
    @SerializedName("voice_enable")
    val voiceEnable: Boolean?,
    // Picked on screen, not sent: whether the member changed the setting and left meets enabled.
    @Transient
    val isSettingChanged: Boolean = false,
    @Transient
    val isEnabled: Boolean = false
)
