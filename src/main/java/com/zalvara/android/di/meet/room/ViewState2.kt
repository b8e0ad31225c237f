package com.zalvara.android.di.meet.room

import com.zalvara.android.ui.chat.meet.model.VideoSettings

/**
 * What the voice and video call settings screen shows: the member's settings, the chosen call
 * preference and the chosen availability as their labels.
 */
data class ViewState2(
    private val videoSettings: VideoSettings?,
    private val selectedPreference: String = "",
    private val selectedAvailability: String = ""
) {
    fun getVideoSettings(): VideoSettings? = videoSettings

    fun getIsAudioEnabledValue(): Boolean = videoSettings?.voiceEnable == true

    fun getIsVideoEnabledValue(): Boolean = videoSettings?.videoEnable == true

    /**
     * Preference and availability only matter while voice or video calls are on.
     */
    fun getShouldShowPreferences(): Boolean = getIsAudioEnabledValue() || getIsVideoEnabledValue()

    fun getSelectedPreference(): String = selectedPreference

    fun getSelectedAvailability(): String = selectedAvailability
}
