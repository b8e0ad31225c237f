/*
 * Carries video settings to validate and optional setting items, which can supply a recommended
 * value.
 */
package com.zalvara.android.chat.meet.settings

import com.zalvara.android.ui.chat.meet.model.SettingItem
import com.zalvara.android.ui.chat.meet.model.VideoSettings

data class RequestDTO(
    val updatedSettings: VideoSettings,
    val settingsConfig: List<SettingItem>?
)
