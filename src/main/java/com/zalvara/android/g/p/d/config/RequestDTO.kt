/*
 * Input to VideoSettingsUpdater: current settings, the opt-out choice and the targeted call type.
 */
package com.zalvara.android.g.p.d.config

import com.zalvara.android.ui.chat.meet.model.VideoSettings
import com.zalvara.android.ui.chat.meet.receivers.CallType

data class RequestDTO(
    val updatedSettings: VideoSettings?,
    val isOptingOut: Boolean,
    val callType: CallType,
)
