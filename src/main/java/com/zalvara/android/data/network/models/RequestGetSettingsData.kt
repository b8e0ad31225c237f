package com.zalvara.android.data.network.models

/**
 * Settings values that a settings screen hands back to its caller.
 */
class RequestGetSettingsData {

    /**
     * A chosen privacy setting: the text shown for it and the value sent to the back end.
     */
    data class PrivacySettingItem(
        val label: String,
        val value: String
    )
}
