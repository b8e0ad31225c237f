/*
 * Runs NotificationStateChangeIntentService against the local back end for a signed-in member
 * whose profile is kept. It then polls preferences until the service has stored the channel states
 * and the global switch, and checks the stored values.
 */
package com.zalvara.android.service.notificationSettings

import android.content.Intent
import backend.LocalBackend
import backend.keepOwnProfile
import backend.signIn
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The member's notification settings are reported once they change, and kept once the back end takes them. */
@RunWith(RobolectricTestRunner::class)
class NotificationStateChangeIntentServiceTest {

    @Test
    fun changedSettingsAreReportedAndKept() {
        val app = RuntimeEnvironment.getApplication()
        LocalBackend.startForApp().use { backend ->
            backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
            backend.keepOwnProfile("ZA1001")
            // The eoi preference is set to Y before the service runs, and the channel importances
            // asserted below are expected with it in place.
            PreferenceUtil.getInstance(app).setPreference("eoi", "Y")
            val prefs = AppPreferenceHelper.getInstance(app)

            // As MainActivity starts it.
            Robolectric.buildIntentService(NotificationStateChangeIntentService::class.java,
                Intent(app, NotificationStateChangeIntentService::class.java)).create().handleIntent()
            // The service keeps the channels' state, then the global switch.
            for (i in 0 until 100) {
                // Polls at most 100 times with 50 ms sleeps, about five seconds, because the
                // values can appear after handleIntent returns. If they never appear, the loop
                // just ends and the assertions below fail.
                if (prefs.notificationSettingState != null && prefs.notificationGlobalSwitch) break
                Thread.sleep(50)
            }

            val kept = prefs.notificationSettingState
            assertEquals("IMPORTANCE_HIGH", kept["interest"])
            assertEquals("IMPORTANCE_NONE", kept["acceptance"])
            assertTrue(prefs.notificationGlobalSwitch)
        }
    }
}
