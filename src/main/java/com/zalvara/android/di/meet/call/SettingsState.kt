package com.zalvara.android.di.meet.call

import com.zalvara.android.ui.chat.meet.model.VideoSettings
import com.zalvara.android.ui.chat.meet.model.VideoSettingsConfig

/**
 * The call settings sheet: the options offered, the member's settings and the label of the option
 * in force; nothing is drawn until both the config and the settings are there.
 */
data class SettingsState(
    val config: VideoSettingsConfig? = null,
    val settings: VideoSettings? = null,
    val label: String? = null
)
