package com.zalvara.android.ui.achivement_splash

import android.view.View
import com.zalvara.android.R
import com.zalvara.android.ui.login.NewLoginActivity
import com.zalvara.android.ui.registration.RegistrationActivity
import org.junit.Assert.assertEquals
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
        assertEquals(NewLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        activity.findViewById<View>(R.id.achievement_register).performClick()
        assertEquals(RegistrationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
