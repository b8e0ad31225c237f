/*
 * Output of SettingUpdater, null when the request's settings were null.
 */
package com.zalvara.android.g.p.d.resolver

import com.zalvara.android.ui.chat.meet.model.VideoSettings

data class ResponseDTO(
    val updatedSettings: VideoSettings?,
)
