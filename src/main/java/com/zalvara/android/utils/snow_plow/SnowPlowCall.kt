package com.zalvara.android.utils.snow_plow

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

/**
 * One-off Snowplow events sent from screens.
 */
object SnowPlowCall {

    /** A profile completion field opened from a section, as an edit profile completion event. */
    @JvmStatic
    fun snowPlowTrackProfileCompletion(fieldName: String, preferenceHelper: IPreferenceHelper, section: String) {
        SnowPlowKafkaTracker(preferenceHelper).track(
            Schema.non_mandatory_notification,
            mapOf(
                "memberlogin" to (preferenceHelper.memberId ?: ""),
                "field_name" to fieldName,
                "section" to section,
                "domain" to "sikh",
                "platform" to AppConstants.OS
            )
        )
    }
}
