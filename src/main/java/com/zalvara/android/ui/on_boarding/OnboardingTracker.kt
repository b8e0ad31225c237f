/*
 * Builds onboarding tracking events and sends each one through the Snowplow batch tracker under
 * the bulk interest schema. Member id and platform are read lazily once and then reused. An event
 * with profile ids becomes one event per id, and an event with none becomes a single event with an
 * empty profile id.
 */
package com.zalvara.android.ui.on_boarding

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowRealtimeTracker

class OnboardingTracker(private val snowPlowBatchTracker: SnowPlowBatchTracker, snowPlowRealtimeTracker: SnowPlowRealtimeTracker, val appPreferenceHelper: AppPreferenceHelper) {

    /**
     * Read from preferences on first use only, so a later change to the stored member id is not
     * reflected.
     */
    val memberId by lazy {
        appPreferenceHelper.memberId
    }

    /**
     * NativePlatformProvider is itself a () -> String, so it serves directly as the lazy
     * initializer.
     */
    val platform by lazy(NativePlatformProvider)


    private fun trackEvents(list: List<TrackingEvent>) {
        list.forEach {
            snowPlowBatchTracker.track(Schema.bulk_interest_tracking, it.toMap())
        }

    }

    fun createEvent(event: String, eventReferrer: String) = TrackingEvent(memberId, event, eventReferrer, platform, "")

    fun createEvents(event: String, eventReferrer: String, profileIds: List<String>) = profileIds.map {
        TrackingEvent(memberId, event, eventReferrer, platform, it)
    }

    /**
     * For example, two profile ids give two events that share the name and referrer, each sent as
     * its own track call; an empty list gives one event whose profileid is empty.
     */
    fun trackOnboardingEvent(event: OnBoardingTrackingEvent, eventReferrer: String, profileIds: List<String>) {
        if (profileIds.isEmpty()) {
            trackEvents(listOf(createEvent(event.name, eventReferrer)))
        } else {
            trackEvents(createEvents(event.name, eventReferrer, profileIds))
        }
    }

    class TrackingEvent(
            @SerializedName("memberlogin")
            private val memberlogin: String,
            @SerializedName("event_name")
            private val eventName: String,
            @SerializedName("event_referrer")
            private val eventReferrer: String,
            @SerializedName("platform")
            private val platform: String,
            @SerializedName("profileid")
            private val profileid: String
    ) {
        /**
         * Keys match the SerializedName values, so this map and the Gson JSON from toString use
         * the same field names.
         */
        fun toMap(): HashMap<String, Any> = hashMapOf(
                Pair("memberlogin", memberlogin),
                Pair("event_name", eventName),
                Pair("event_referrer", eventReferrer),
                Pair("platform", platform),
                Pair("profileid", profileid)
        )

        override fun toString(): String {
            return Gson().toJson(this)
        }

        /**
         * Equality and the hash cover all five fields, so two events with identical values are
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TrackingEvent) return false

            if (memberlogin != other.memberlogin) return false
            if (eventName != other.eventName) return false
            if (eventReferrer != other.eventReferrer) return false
            if (platform != other.platform) return false
            if (profileid != other.profileid) return false

            return true
        }

        override fun hashCode(): Int {
            var result = memberlogin.hashCode()
            result = 31 * result + eventName.hashCode()
            result = 31 * result + eventReferrer.hashCode()
            result = 31 * result + platform.hashCode()
            result = 31 * result + profileid.hashCode()
            return result
        }
    }
}
