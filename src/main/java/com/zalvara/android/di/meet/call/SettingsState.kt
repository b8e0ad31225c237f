package com.zalvara.android.di.meet.call

import com.zalvara.android.ui.chat.meet.model.VideoSettings
import com.zalvara.android.ui.chat.meet.model.VideoSettingsConfig

/**
 * What the call settings sheet shows: the options (config), the member's stored settings and the
 * name that the sheet greets. Nothing is drawn until config and settings are both there.
 */
data class SettingsState(
    val config: VideoSettingsConfig? = null,
    val settings: VideoSettings? = null,
    val label: String? = null
)
