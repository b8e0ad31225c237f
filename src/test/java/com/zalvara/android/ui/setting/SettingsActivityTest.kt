/*
 * Drives SettingsActivity under Robolectric against a local back end that BackendRule starts once
 * for the whole class, so all tests share its members and data. Each test signs a member in,
 * builds the activity and clicks rows by view id. It then checks the screen each click starts, or
 * reads the back end to see the change land. settle is handed a condition and a limit in
 * milliseconds for work that answers later. The offline test points the back end's address
 * elsewhere and restores it in finally, so the tests after it still reach the shared back end.
 */
package com.zalvara.android.ui.setting

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import backend.BackendRule
import backend.LocalBackend
import backend.read
import backend.settingsOf
import backend.settle
import backend.signIn
import backend.views
import com.zalvara.android.service.WorkRunner
import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.ForgotPasswordPreOtpActivity
import com.zalvara.android.ui.login.NewLoginActivity
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolScreensActivity
import org.junit.ClassRule
import com.zalvara.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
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
import java.net.ServerSocket

/**
 * The settings list: its rows open the drafts and auto-renewal screens and the alerts page, the
 * contact filter and the new password steps, and log the member out; it keeps the auto-renewal
 * consent; the alerts page sets the notification settings.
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
        // The list fragment picks up both extras put on the starting intent.
        assertEquals("app_settings", list.entryFrom)
        assertTrue(list.isDeepLinking)

        activity.findViewById<View>(R.id.settings_drafts).performClick()
        // nextStartedActivity takes the intent off the shadow's queue, so each check reads the
        // screen opened by the click just before it.
        assertEquals(DraftSettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<View>(R.id.settings_auto_subscription).performClick()
        assertEquals(AutoSubscriptionSettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity.findViewById<View>(R.id.settings_alerts).performClick()
        // Idling the main looper lets the fragment swap run before the container is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.settings_container) is SettingsAlertsFragment)
    }

    @Test
    fun privacyAndPasswordRowsOpenTheirStepsAndLogoutEndsTheSession() {
        WorkRunner.manager(RuntimeEnvironment.getApplication())
        // The returned token is kept to show, after logout, that the back end refuses it.
        val token = backend.signIn("simran@example.test", "simran-pass-4", "ZA1004")
        val prefs = AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
        // The stored email is what the reset-password row passes on as the "username" extra.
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
        // The login screen is started through the application, not the activity, so the
        // application's shadow is watched; peek leaves the intent queued for the next line to
        // take.
        settle({ app.peekNextStartedActivity() != null }, 8000)
        assertEquals(NewLoginActivity::class.java.name, app.nextStartedActivity.component!!.className)
        // the back end no longer takes the member's token
        assertTrue(backend.read("api/contacts/ZA1004?profileids=ZA1004", token).has("error"))
    }

    @Test
    fun logoutWithoutAConnectionStillEndsTheSessionOnTheDevice() {
        WorkRunner.manager(RuntimeEnvironment.getApplication())
        backend.signIn("simran@example.test", "simran-pass-4", "ZA1004")
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settle(millis = 1000)

        // Offline: nothing answers at the back end's address.
        val address = System.getProperty(LocalBackend.BASE_URL_PROPERTY)
        // ServerSocket(0) binds a free port and use closes it at once, so the URL points at a port
        // where nothing listens.
        System.setProperty(LocalBackend.BASE_URL_PROPERTY, "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        try {
            activity.findViewById<View>(R.id.settings_logout).performClick()
            val app = shadowOf(RuntimeEnvironment.getApplication())
            settle({ app.peekNextStartedActivity() != null }, 8000)
            // Safe calls turn a missing start into a failed comparison with null rather than an
            // exception.
            assertEquals(NewLoginActivity::class.java.name, app.nextStartedActivity?.component?.className)
        } finally {
            System.setProperty(LocalBackend.BASE_URL_PROPERTY, address)
        }
    }

    @Test
    fun theListKeepsTheBackEndsAutoRenewalConsentForItsScreen() {
        backendRule.backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val prefs = AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(SettingsActivity::class.java).setup()
        // The consent arrives after the list opens, so the test waits until the preferences hold a
        // response.
        settle({ prefs.autoSubscriptionResponse != null }, 5000)
        // For this member the back end answers "N", with the title the renewal screen shows.
        assertEquals("N", prefs.autoSubscriptionResponse!!.consent)
        assertEquals("Auto-renew membership", prefs.autoSubscriptionResponse!!.innerText)
    }

    @Test
    fun anAlertTurnedOnReachesTheBackEndWithTheOthersAsShown() {
        backendRule.backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.settings_alerts).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Only the CompoundButtons among what views returns for the alerts list are counted, and
        // ten are expected.
        val switches = views(activity.findViewById(R.id.settings_alerts_list)).filterIsInstance<CompoundButton>()
        assertEquals(10, switches.size)
        // single fails unless exactly one switch carries the EOI label.
        switches.single { it.text.toString() == activity.getString(R.string.settings_alert_eoi) }.performClick()
        // A lambda, so each poll re-reads the member's settings from the back end.
        val push = { backendRule.backend.settingsOf("ZA1001").getAsJsonObject("push") }
        settle({ push() != null }, 5000)
        assertEquals("Y", push()!!.get("eoi").asString)
        // The untouched acc alert is sent as "N", as it was shown, beside the one turned on.
        assertEquals("N", push()!!.get("acc").asString)
    }
}
