/*
 * Checks the live event on-boarding screen under Robolectric as the live widget opens it. A
 * display name is written to the app preferences first, and then the activity is built with an
 * event id and a timestamp. The test then reads the greeting, the on-boarding shown flag, and the
 * intent started by the "Count me in" button. The name must be stored before the activity is
 * built, because the greeting is checked right after setup.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_onboarding.activity

import android.content.Intent
import android.widget.TextView
import com.sikhshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_page.activity.ZalvaraLiveEventWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The live event's on-boarding as the live widget opens it: greets the member, is marked shown, "Count me in" opens the event. */
@RunWith(RobolectricTestRunner::class)
class ZalvaraLiveOnboardingActivityTest {

    @Test
    fun greetsTheMemberAndOpensTheEvent() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = AppPreferenceHelper.getInstance(app)
        // The current member info is changed and written back through setMemberInfo, so the stored
        // name is in place before the activity below is created.
        prefs.setMemberInfo(prefs.memberInfo.apply { setDisplayName("Priya") })
        val activity = Robolectric.buildActivity(ZalvaraLiveOnboardingActivity::class.java,
            Intent(app, ZalvaraLiveOnboardingActivity::class.java).putExtra("event_id", 42).putExtra("event_timestamp", 1760000000000L)).setup().get()
        assertEquals(app.getString(R.string.zalvara_live_onboarding_greeting, "Priya"),
            activity.findViewById<TextView>(R.id.tv_greeting).text.toString())
        // The flag is already true right after setup, so opening the screen by itself marks the
        // on-boarding as shown.
        assertTrue(activity.persistablePreferences.hasShownZalvaraLiveOnBoarding)

        activity.findViewById<TextView>(R.id.btn_count_me_in).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ZalvaraLiveEventWebViewActivity::class.java.name, next.component!!.className)
        // With -1 as the default, a missing extra fails this check instead of passing with 0.
        assertEquals(42, next.getIntExtra(ZalvaraLiveEventWebViewActivity.EXTRA_EVENT_ID, -1))
        // Clicking the button also finishes the on-boarding, so it does not stay behind the event
        // page.
        assertTrue(activity.isFinishing)
    }
}
