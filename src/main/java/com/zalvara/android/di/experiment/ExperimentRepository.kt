package com.zalvara.android.di.experiment

import android.os.Bundle
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.tracking.MalePaPhoneVerifyPhoneCtaEvent
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.tracking.FirebaseTracking

/**
 * Tracks the male PA experiment's phone verification events (the verify-phone CTAs, the number
 * verification screen and its gamification layer) to analytics, each with the member's login and
 * the experiment bucket the member is in, so the events can be read per bucket.
 */
class ExperimentRepository(
    private val preferenceHelper: IPreferenceHelper,
    private val experimentBucket: ExperimentBucket
) {

    fun track(event: MalePaPhoneVerifyPhoneCtaEvent, eventSource: String) {
        log(event.name, EVENT_SOURCE to eventSource)
    }

    fun trackNumberVerificationEvent(eventSubType: String) {
        log(NUMBER_VERIFICATION_EVENT, EVENT_TYPE to eventSubType)
    }

    fun trackGamificationEvent(event: String) {
        log(event)
    }

    private fun log(eventType: String, vararg params: Pair<String, String>) {
        val bundle = Bundle().apply {
            putString(MEMBER_LOGIN, preferenceHelper.getMemberInfo()?.memberLogin)
            putString(BUCKET, experimentBucket.name)
            params.forEach { (key, value) -> putString(key, value) }
        }
        FirebaseTracking.trackEvent(eventType, bundle)
    }

    private companion object {
        const val NUMBER_VERIFICATION_EVENT = "male_pa_number_verification"
        const val MEMBER_LOGIN = "memberlogin"
        const val BUCKET = "experiment_bucket"
        const val EVENT_SOURCE = "event_source"
        const val EVENT_TYPE = "event_type"
    }
}
