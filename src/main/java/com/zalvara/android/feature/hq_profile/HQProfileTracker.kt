/*
 * Sends HQ profile journey events to the HQ profile Snowplow schema. Each event is tagged with the
 * logged-in member's login and a fixed platform value.
 */
package com.zalvara.android.feature.hq_profile

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class HQProfileTracker(
    private val appPreferenceHelper: IPreferenceHelper,
    private val kafkaTracker: SnowPlowKafkaTracker
) {
    /**
     * The member login is read from preferences on every call, so events follow a change of login.
     * The event is sent by its enum constant name.
     */
    fun track(event: HQ_Profile_Events) {
        kafkaTracker.track(
            Schema.hq_profile_tracking,
            mapOf(
                "memberlogin" to appPreferenceHelper.getMemberLogin(),
                "platform" to "native-android",
                "event" to event.name
            )
        )
    }
}
