/*
 * Picks the setting string written into a VideoSettings copy. The requested newSetting is kept
 * unless the user opts out while voice or video is on. In that case it takes the current setting,
 * or the recommended item's value if the current one equals the warning value.
 */
package com.zalvara.android.g.p.d.resolver

class SettingValueUpdater : SettingUpdater {
    override fun invoke(request: RequestDTO): ResponseDTO {
        val (newSetting, settings, config, isOptingOut) = request
        val value =
            if (config != null) {
                // "none" is used when config is null or has no warning item.
                config.find { it.showWarning }?.firstValue ?: "none"
            } else {
                "none"
            }
        var setting = newSetting
        // Elvis binds tighter than ||, so each flag defaults to false on its own.
        val isOptedIn = settings?.voiceEnable ?: false || settings?.videoEnable ?: false
        if (isOptingOut && isOptedIn) {
            // Falls back to the warning setting's value when nothing better is found
            setting = value
            // Example: current "a" with warning "w" keeps "a". Current "w" takes the recommended
            // firstValue, or "w" when there is none.
            if (settings?.setting != value) {
                settings?.setting?.let { setting = it }
            } else {
                if (config != null) {
                    setting =
                        config
                            .find { it.isRecommended }
                            ?.firstValue
                            ?: value
                }
            }
        }
        val copiedSettings = settings?.copy(setting = setting)
        return ResponseDTO(copiedSettings)
    }
}
