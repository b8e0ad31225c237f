/*
 * Builds the analytics payload for a project experiment event. It combines fixed platform and
 * app-version values, member login and gender read from preferences, the device SDK level, and the
 * project's name, campaign code and experiment bucket.
 */
package com.zalvara.android.utils.tracking

import android.os.Build

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

import java.util.HashMap

class ProjectTracking(val appPreferenceHelper: IPreferenceHelper): IProjectTracking {

    override fun getTrackingPayload(
        projectName: ProjectNames,
        eventName: String,
        bucket: ExperimentBucket,
        profileId: String
    ): MutableMap<String, Any?> {
        // Builds a new map on every call, so a caller can change the returned map without
        // affecting others. Member info is read from preferences again on each call.
        val map = HashMap<String, Any?>()
        map.put("project_name", projectName.name)
        map.put("memberlogin", appPreferenceHelper.memberLogin)
        map.put("gender", appPreferenceHelper.getMemberInfo().gender)
        map.put("profileid", profileId)
        map.put("platform", "native-android")
        map.put("event_name", eventName)
        map.put("os_version", Build.VERSION.SDK_INT)
        map.put("app_version", "9.1.2")
        // campaign takes the enum's value while project_name takes its name; onboarding gives
        // project_name onboarding and campaign CA000391.
        map.put("campaign", projectName.value)
        map.put("bucket", bucket.name)

        return map
    }
    /**
     * qr_rat and filtered_out_in_qr share one campaign code, and several projects have an empty
     * one, so campaign alone cannot identify a project.
     */
    enum class ProjectNames(val value: String) {
        qr_rat("CA000236"),
        filtered_out_in_qr("CA000236"),
        onboarding("CA000391"),
        filtered_out_communication(""),
        exit_intent(""),
        inbox_received_filters(""),
        inbox_qr_open_close(""),
        inbox_pending_switcher(""),
        app_rating_bottomsheet("CA000446"),
        expiring_interest_inbox("")
    }
}
