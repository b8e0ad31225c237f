/*
 * On create the activity injects its fields and sets its layout. It records the on-boarding as
 * shown before the member does anything, so backing out also counts. It then fills the greeting
 * with the stored display name and the date with the intent's timestamp. Both buttons send their
 * tracking event and then finish. When the intent carried an event id, the count-me-in button
 * first opens the event page through the navigator the activity implements.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_onboarding.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.sikhshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.persistable_preferences.PersistablePreferencesHelper
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.shaadilive.launcher.ZalvaraLiveEventNavigator
import com.zalvara.android.shaadilive.tracking.ZalvaraLiveTracker
import com.zalvara.android.shaadilive.tracking.ZalvaraLiveTrackingData.ZalvaraLiveCTATracking
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Introduces the live event the member is invited to, with its date, once: opening it marks the
 * on-boarding as shown. "Count me in" opens the event's page; closing just leaves.
 */
class ZalvaraLiveOnboardingActivity : AppCompatActivity(), ZalvaraLiveEventNavigator {

    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var persistablePreferences: PersistablePreferencesHelper

    @Inject
    lateinit var zalvaraLiveTracker: ZalvaraLiveTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.getInjector().inject(this)
        setContentView(R.layout.activity_zalvara_live_onboarding)
        persistablePreferences.hasShownZalvaraLiveOnBoarding = true

        val eventId = intent.getIntExtra("event_id", -1)
        // A missing timestamp is 0, which formats as the epoch rather than leaving the date blank.
        val eventTimestamp = intent.getLongExtra("event_timestamp", 0L)

        findViewById<TextView>(R.id.tv_greeting).text =
            getString(R.string.zalvara_live_onboarding_greeting, preferenceHelper.loggerDisplayName.orEmpty())
        // Two-digit day, short month name, four-digit year and 12-hour time with an AM/PM marker,
        // in the device's locale and time zone.
        findViewById<TextView>(R.id.tv_event_date).text =
            SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(Date(eventTimestamp))

        findViewById<TextView>(R.id.btn_count_me_in).setOnClickListener {
            zalvaraLiveTracker.track(ZalvaraLiveCTATracking("onboarding_count_me_in_click"))
            if (eventId != -1) openZalvaraLivePageWithEventId(eventId)
            finish()
        }
        findViewById<TextView>(R.id.btn_close).setOnClickListener {
            zalvaraLiveTracker.track(ZalvaraLiveCTATracking("onboarding_close_click"))
            finish()
        }
    }
}
