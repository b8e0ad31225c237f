/*
 * Pairs the loaded video settings with the preference and availability labels the settings screen
 * displays.
 */
package com.zalvara.android.ui.chat.meet.ui.settings

import com.zalvara.android.ui.chat.meet.model.VideoSettings

data class VideoSettingsUI(
    val videoSettings: VideoSettings?,
    val selectedPreference: String = "",
    val selectedAvailability: String= ""
)
