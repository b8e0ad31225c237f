/*
 * Applies an opt-out choice to the flag of one call type in a VideoSettings copy, keeping the
 * other flag as stored or false when absent.
 */
package com.zalvara.android.g.p.d.config

import com.zalvara.android.ui.chat.meet.receivers.CallType

class VideoSettingsOptOutUpdater : VideoSettingsUpdater {
    override fun invoke(request: RequestDTO): ResponseDTO {
        // Example: Voice, opting out, stored videoEnable true gives voiceEnable false and
        // videoEnable true.
        val (updatedSettings, isOptingOut, callType) = request
        val voiceEnabled =
            if (callType == CallType.Voice) {
                !isOptingOut
            } else {
                updatedSettings?.voiceEnable ?: false
            }
        val videoEnabled =
            if (callType == CallType.Video) {
                !isOptingOut
            } else {
                updatedSettings?.videoEnable ?: false
            }
        // Null input settings give a null response and the computed flags are dropped.
        val settings = updatedSettings?.copy(
            videoEnable = videoEnabled,
            voiceEnable = voiceEnabled,
        )
        return ResponseDTO(settings)
    }
}
