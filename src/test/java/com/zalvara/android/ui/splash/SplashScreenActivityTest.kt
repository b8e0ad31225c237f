package com.zalvara.android.ui.splash

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import backend.settle
import backend.LocalBackend
import com.sikhshaadi.android.R
import com.zalvara.android.ui.login.NewLoginActivity
import com.zalvara.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.zalvara.android.service.WorkRunner
import org.robolectric.Shadows.shadowOf

/** The launcher: after the device ids are collected, a logged-out user goes to login, a signed-in member home. */
@RunWith(RobolectricTestRunner::class)
class SplashScreenActivityTest {

    /** Runs the main looper while background work posts back, until the activity starts another. */
    private fun nextOf(activity: Activity): String? {
        settle({ shadowOf(activity).peekNextStartedActivity() != null }, 10000)
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    private fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashScreenActivity::class.java)
        return Robolectric.buildActivity(SplashScreenActivity::class.java, intent).setup().get()
    }

    @Test
    fun aLoggedOutUserIsSentToLogin() {
        assertEquals(NewLoginActivity::class.java.name, nextOf(launch()))
    }

    @Test
    fun aSignedInMemberGoesHome() {
        LocalBackend.startForApp().use {
            WorkRunner.manager(RuntimeEnvironment.getApplication())
            // The first start: the splash screen, the login screen, then the home screen, which the
            // member leaves.
            val splash = launch()
            settle({ shadowOf(splash).peekNextStartedActivity() != null }, 10000)
            val toLogin = shadowOf(splash).nextStartedActivity
            assertEquals(NewLoginActivity::class.java.name, toLogin?.component?.className)
            val login = Robolectric.buildActivity(NewLoginActivity::class.java, toLogin).setup().get()
            login.findViewById<EditText>(R.id.ed_username).setText("arjun@example.test")
            login.findViewById<EditText>(R.id.ed_login_password).setText("arjun-pass-2")
            login.findViewById<android.view.View>(R.id.btn_login).performClick()
            settle({ shadowOf(login).peekNextStartedActivity() != null }, 10000)
            val toHome = shadowOf(login).nextStartedActivity
            assertEquals(MainActivity::class.java.name, toHome?.component?.className)
            val home = Robolectric.buildActivity(MainActivity::class.java, toHome).setup()
            settle(millis = 2000)
            home.pause().stop().destroy()
            // What the home screen started (the day's onboarding) is behind the member now.
            while (shadowOf(home.get()).nextStartedActivity != null) Unit

            // The app started again: the session is renewed with the device's id and the member goes home.
            assertEquals(MainActivity::class.java.name, nextOf(launch()))
        }
    }
}
