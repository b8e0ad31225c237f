package com.zalvara.android.ui.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import backend.LocalBackend
import com.sikhshaadi.android.R
import com.zalvara.android.service.WorkRunner
import com.zalvara.android.ui.login.NewLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The home screen, as the login screen starts it for a member who signed in. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun aSignedInMemberSeesTheHomeTabs() {
        LocalBackend.startForApp().use {
            val app = RuntimeEnvironment.getApplication()
            WorkRunner.manager(app)
            val login = Robolectric.buildActivity(NewLoginActivity::class.java).setup().get()
            login.findViewById<EditText>(R.id.ed_username).setText("arjun@example.test")
            login.findViewById<EditText>(R.id.ed_login_password).setText("arjun-pass-2")
            login.findViewById<View>(R.id.btn_login).performClick()
            var next: Intent? = null
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                next = shadowOf(login).nextStartedActivity
                if (next != null) break
                Thread.sleep(100)
            }
            assertEquals(MainActivity::class.java.name, next?.component?.className)

            val home = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertFalse(home.isFinishing)
            assertEquals(View.VISIBLE, home.findViewById<View>(R.id.bottom_menu_container).visibility)
        }
    }
}
