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
            val login = Robolectric.buildActivity(NewLoginActivity::class.java).setup().get()
            login.findViewById<EditText>(R.id.ed_username).setText("arjun@example.test")
            login.findViewById<EditText>(R.id.ed_login_password).setText("arjun-pass-2")
            login.findViewById<android.view.View>(R.id.btn_login).performClick()
            assertEquals(MainActivity::class.java.name, nextOf(login))

            assertEquals(MainActivity::class.java.name, nextOf(launch()))
        }
    }
}
