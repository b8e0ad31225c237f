package com.zalvara.android.utils.tracking.crossplatform_snow_plow

import android.os.Build

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class CrossPlatformProjectTracking(val appPreferenceHelper: IPreferenceHelper, private val kafkaTracker: SnowPlowKafkaTracker) {
    fun track(payload: TrackPayload) {
        // On a key clash the default wins, because Map plus keeps the right-hand value. No payload
        // key overlaps a default key now, so renaming a key in either map can silently replace a
        // caller value.
        val finalPayload = payload.toMap() + getDefaults()
        kafkaTracker.track(Schema.cross_platform_tracking, finalPayload)
    }

    /**
     * Built fresh on every call, so changes to member login or gender show up on the next event.
     */
    private fun getDefaults(): HashMap<String, Any> {
        val defaults = hashMapOf<String, Any>()
        defaults["memberlogin"] = appPreferenceHelper.memberLogin
        defaults["platform"] = "native-android"
        defaults["os"] = "native-android"
        defaults["app_version"] = "9.1.2"
        // SDK_INT is the API level number as text, not the release name.
        defaults["mobile_os_version"] = Build.VERSION.SDK_INT.toString()
        defaults["gender"] = appPreferenceHelper.memberInfo.gender
        return defaults
    }

    data class TrackPayload(val projectName: ProjectNames,
                            val eventName: String,
                            val bucket: ExperimentBucket,
                            val profileId: String = "",
                            val triggerPoint: String = "",
                            val model: String = "",
                            val storage: String = "",
                            val contextOf: String = ""
    ) {
        /**
         * Optional fields left unset are still sent, as empty strings.
         */
        fun toMap(): HashMap<String, Any> {
            val map = hashMapOf<String, Any>()
            map["event"] = eventName
            map["profileid"] = profileId
            map[KEY_PROJECT_NAME] = projectName.name
            map["triggerPoint"] = triggerPoint
            map["model"] = model
            map["storage"] = storage
            map["contextOf"] = contextOf
            // Campaign comes from the enum's value and project_name from its constant name, so
            // renaming a constant changes what is sent.
            map[KEY_CAMPAIGN] = projectName.value
            map[KEY_BUCKET] = bucket.name
            return map
        }
    }

    enum class ProjectNames(val value: String) {
        nudge_matches(""),
        inbox_filter_and_sort("")
    }

    companion object {
        private const val KEY_CAMPAIGN = "campaign"
        private const val KEY_PROJECT_NAME = "project_name"
        private const val KEY_BUCKET = "bucket"
    }

}
