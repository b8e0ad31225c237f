/*
 * Input to SettingUpdater: the proposed setting, current settings, config items and the opt-out
 * choice.
 */
package com.zalvara.android.g.p.d.resolver

import com.zalvara.android.ui.chat.meet.model.SettingItem
import com.zalvara.android.ui.chat.meet.model.VideoSettings

data class RequestDTO(
    val newSetting: String,
    val setting: VideoSettings?,
    val settingsConfig: List<SettingItem>?,
    val isOptingOut: Boolean,
)
