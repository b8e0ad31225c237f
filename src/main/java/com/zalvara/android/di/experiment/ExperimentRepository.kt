/*
 * All three public entry points lead to trackMalePaEvent, which sends one male_pa_tracking payload
 * through the inherited track. They differ only in the event string and in whether a source is
 * attached.
 */
package com.zalvara.android.di.experiment

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.tracking.MalePaPhoneVerifyPhoneCtaEvent
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

/**
 * Tracks the male PA phone verification journey (CTA, number verification screen and gamification
 * layer) on the male PA schema, with the member's experiment bucket.
 */
class ExperimentRepository(
    preferenceHelper: IPreferenceHelper,
    val experimentBucket: ExperimentBucket
) : SnowPlowKafkaTracker(preferenceHelper) {

    fun track(event: MalePaPhoneVerifyPhoneCtaEvent, eventSource: String) {
        trackMalePaEvent(event.name, eventSource)
    }

    /**
     * No event source is given, so the payload carries null under event_source.
     */
    fun trackNumberVerificationEvent(eventSubType: String) {
        trackMalePaEvent(eventSubType, null)
    }

    fun trackGamificationEvent(event: String) {
        trackMalePaEvent(event, null)
    }

    private fun trackMalePaEvent(event: String, eventSource: String?) {
        // memberlogin is read from the preferences on each call, so a login change shows up in the
        // next event; experiment_bucket is the bucket's name.
        track(Schema.male_pa_tracking, mapOf(
            "memberlogin" to preferenceHelper.getMemberLogin(),
            "event" to event,
            "event_source" to eventSource,
            "experiment_bucket" to experimentBucket.name
        ))
    }
}
