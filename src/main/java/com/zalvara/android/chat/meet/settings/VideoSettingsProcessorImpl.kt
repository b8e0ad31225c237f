package com.zalvara.android.chat.meet.settings

class VideoSettingsProcessorImpl : VideoSettingsProcessor {

    /**
     * Rule: with both videoEnable and voiceEnable not true (false or null), setting becomes
     * "none"; otherwise "none" becomes the first recommended item's value.
     */
    override fun process(request: RequestDTO): ResponseDTO {
        var settings = request.updatedSettings
        val items = request.settingsConfig
        if (settings.videoEnable == true || settings.voiceEnable == true) {
            // With audio or video on, "none" is replaced by the recommended setting when one exists
            if (settings.setting == "none") {
                // With a null config or no recommended item, "none" is kept as is.
                settings = settings.copy(setting = items?.firstOrNull { it.isRecommended }?.firstValue ?: settings.setting)
            }
        } else {
            // A null flag counts as off here, since only an explicit true keeps the chosen
            // setting.
            settings = settings.copy(setting = "none")
        }
        return ResponseDTO(validatedSettings = settings)
    }
}
