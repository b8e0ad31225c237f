/*
 * Output of VideoSettingsUpdater, null when the request had no settings.
 */
package com.zalvara.android.g.p.d.config

import com.zalvara.android.ui.chat.meet.model.VideoSettings

data class ResponseDTO(
    val updatedSettings: VideoSettings?,
)
