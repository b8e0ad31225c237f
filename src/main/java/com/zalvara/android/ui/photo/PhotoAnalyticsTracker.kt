/*
 * Assembles the common field set for photo-page analytics events from the stored member info, the
 * device build and the experiment bucket.
 */
package com.zalvara.android.ui.photo

import android.os.Build
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.constants.AppConstants
import java.net.URLEncoder

/**
 * Builds the parameters of photo-page analytics events.
 */
class PhotoAnalyticsTracker(
    private val appPreferenceHelper: IPreferenceHelper,
    private val experimentBucket: ExperimentBucket?
) {
    /**
     * Returns a fresh map per call; a missing login becomes an empty string and a null bucket
     * falls back to bucket A's name, while the device id is URL-encoded as UTF-8 and manufacturer
     * M with model N gives device_name "M-N".
     */
    fun buildEventParams(event: String, count: Int = 0, medium: String = ""): Map<String, Any> {
        val member = appPreferenceHelper.memberInfo
        val memberLogin = member.memberLogin ?: ""
        val bucket = experimentBucket?.name ?: ExperimentBucket.A.name
        return mapOf(
            "event_name" to event,
            "device_id" to URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8"),
            "device_name" to Build.MANUFACTURER + "-" + Build.MODEL,
            "platform" to "native-android",
            "os_version" to Build.VERSION.SDK_INT.toString(),
            "app_version" to "9.1.2",
            "member_login" to memberLogin,
            "count" to count,
            "medium" to medium,
            "bucket" to bucket
        )
    }
}
