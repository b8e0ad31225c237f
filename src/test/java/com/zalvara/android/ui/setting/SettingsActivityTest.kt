package com.zalvara.android.ui.setting

import android.content.Intent
import android.view.View
import backend.BackendRule
import backend.read
import backend.settle
import backend.signIn
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.service.WorkRunner
import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.ForgotPasswordPreOtpActivity
import com.zalvara.android.ui.login.NewLoginActivity
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolScreensActivity
import org.junit.ClassRule
import com.zalvara.android.R
import com.zalvara.android.ui.setting.auto_subscription.AutoSubscriptionSettingsActivity
import com.zalvara.android.ui.setting.draft.DraftSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The settings list: its rows open the drafts and auto-renewal screens and the alerts page, the
 * contact filter and the new password steps, and log the member out.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
    }

    @Test
    fun rowsOpenTheirScreensAndTheAlertsPage() {
        val start = Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java)
            .putExtra("isDeepLinking", true).putExtra("entryFrom", "app_settings")
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, start).setup().get()
        val list = activity.supportFragmentManager.findFragmentById(R.id.settings_container) as SettingsFragment
        assertEquals("app_settings", list.entryFrom)
        assertTrue(list.isDeepLinking)

        activity.findViewById<View>(R.id.settings_drafts).performClick()
        assertEquals(DraftSettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<View>(R.id.settings_auto_subscription).performClick()
        assertEquals(AutoSubscriptionSettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity.findViewById<View>(R.id.settings_alerts).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.settings_container) is SettingsAlertsFragment)
    }

    @Test
    fun privacyAndPasswordRowsOpenTheirStepsAndLogoutEndsTheSession() {
        WorkRunner.manager(RuntimeEnvironment.getApplication())
        val token = backend.signIn("simran@example.test", "simran-pass-4", "ZA1004")
        val prefs = AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
        prefs.setMemberInfo(prefs.memberInfo.apply { setEmail("simran@example.test") })
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

        activity.findViewById<View>(R.id.settings_contact_filter).performClick()
        val filter = shadowOf(activity).nextStartedActivity
        assertEquals(MatchPoolScreensActivity::class.java.name, filter.component!!.className)
        assertEquals("CONTACTFILTER", filter.getStringExtra("SCREENNAME"))
        activity.findViewById<View>(R.id.settings_reset_password).performClick()
        val password = shadowOf(activity).nextStartedActivity
        assertEquals(ForgotPasswordPreOtpActivity::class.java.name, password.component!!.className)
        assertEquals("simran@example.test", password.getStringExtra("username"))

        activity.findViewById<View>(R.id.settings_logout).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        settle({ app.peekNextStartedActivity() != null }, 8000)
        assertEquals(NewLoginActivity::class.java.name, app.nextStartedActivity.component!!.className)
        // the back end no longer takes the member's token
        assertTrue(backend.read("api/contacts/ZA1004?profileids=ZA1004", token).has("error"))
    }
}
