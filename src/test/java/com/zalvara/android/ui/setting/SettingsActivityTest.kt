package com.zalvara.android.ui.setting

import android.content.Intent
import android.view.View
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

/** The settings list: its rows open the drafts and auto-renewal screens and the alerts page. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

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
}
