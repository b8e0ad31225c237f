/*
 * Builds AchievementSplashActivity through setup() and clicks its two buttons, reading each
 * started activity from the shadow's queue.
 */
package com.zalvara.android.ui.achivement_splash

import android.view.View
import com.zalvara.android.R
import com.zalvara.android.ui.login.NewLoginActivity
import com.zalvara.android.feature.registration.presentation.registration_page1_1.activity.RegistrationPage1Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The logged-out home: log in or register free. */
@RunWith(RobolectricTestRunner::class)
class AchievementSplashActivityTest {

    @Test
    fun loginAndRegisterOpenTheirScreens() {
        val activity = Robolectric.buildActivity(AchievementSplashActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.achievement_login).performClick()
        // nextStartedActivity removes the intent it returns, so the second read sees the register
        // button's intent, not the login one.
        assertEquals(NewLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        activity.findViewById<View>(R.id.achievement_register).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(RegistrationPage1Activity::class.java.name, next.component?.className)
        // The registration intent must carry a sessionId extra; only its mobile_ prefix is
        // checked.
        assertTrue(next.getStringExtra("sessionId")!!.startsWith("mobile_"))
    }
}
