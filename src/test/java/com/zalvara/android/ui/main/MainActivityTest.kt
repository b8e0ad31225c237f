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
import org.junit.Assert.assertTrue
import com.zalvara.android.ui.matches.revamp.ProfileListContainerFragment
import org.junit.AfterClass
import org.junit.BeforeClass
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
    companion object {
        private lateinit var backend: LocalBackend

        /** Before the application starts, which builds the app's network client on the address. */
        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = LocalBackend.startForApp()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.close()
    }

    @Test
    fun aSignedInMemberSeesTheHomeTabs() {
        val home = signedInHome("arjun@example.test", "arjun-pass-2")
        assertFalse(home.isFinishing)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.bottom_menu_container).visibility)
    }

    @Test
    fun theInboxTabOpensTheInvitationsList() {
        val home = signedInHome("priya@example.test", "priya-pass-1")
        home.findViewById<View>(R.id.rlInvite).performClick()
        val shown = waitForText(home)
        val tab = home.supportFragmentManager.fragments.single { it is ProfileListContainerFragment }
        assertEquals("INVITATIONS", tab.requireArguments().getString("tab_name"))
        assertTrue(shown, shown.startsWith("Received | Accepted | Sent Items"))
    }

    private fun waitForText(home: MainActivity): String {
        for (i in 0 until 30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        val out = StringBuilder()
        fun walk(v: View) {
            if (v is android.widget.TextView) out.append(v.text).append(" | ")
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(home.findViewById(R.id.frame_container))
        return out.toString()
    }

    private fun signedInHome(user: String, pass: String): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        WorkRunner.manager(app)
        val login = Robolectric.buildActivity(NewLoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.ed_username).setText(user)
        login.findViewById<EditText>(R.id.ed_login_password).setText(pass)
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
        return home
    }
}
