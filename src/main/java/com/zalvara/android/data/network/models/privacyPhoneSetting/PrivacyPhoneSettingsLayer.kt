package com.zalvara.android.data.network.models.privacyPhoneSetting

/**
 * The phone privacy choices offered when a number is verified, as they are stored in the settings
 * (phoneDetailSettings) and handed on as JSON between screens. The entry marked selected is the
 * member's current choice.
 */
data class PrivacyPhoneSettingsLayer(
    val list: List<ListData> = emptyList()
)
