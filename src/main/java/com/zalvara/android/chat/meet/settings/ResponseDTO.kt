/*
 * Holds the video settings that come back after validation.
 */
package com.zalvara.android.chat.meet.settings

import com.zalvara.android.ui.chat.meet.model.VideoSettings

data class ResponseDTO(
    val validatedSettings: VideoSettings
)
