/*
 * Builds the member and device fields sent with each meet VOIP event, reading the member login
 * from stored preferences and the device details from Android build constants.
 */
package com.zalvara.android.meet.tracking

import android.os.Build
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.utils.constants.AppConstants

class MeetVoipPayloadGenerator constructor(
    private val preferences: AppPreferenceHelper
) {
    /**
     * Returns a new map on each call, but MeetVoipTracker calls it only once and then reuses that
     * result.
     */
    fun buildCommonPayload(): Map<String, Any?> {
        return mapOf(
            "memberlogin" to preferences.getMemberLogin(),
            "model" to "${Build.MANUFACTURER}-${Build.MODEL}",
            "os" to AppConstants.OS,
            "mobile_os_version" to "${Build.VERSION.SDK_INT}",
            "app_version" to "9.1.2",
            "platform" to "android",
        )
    }
}
