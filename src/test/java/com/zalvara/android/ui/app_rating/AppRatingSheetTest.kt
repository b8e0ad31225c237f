/*
 * Runs the whole path against a local back end that the class rule starts once for the class. It
 * signs in through the login screen and starts the main screen from the Intent the login started.
 * It then opens the matches tab, waits for the dialog fragment tagged "apprating_dialog", chooses
 * not satisfied, and types and submits a comment. Last, it polls the back end until it has stored
 * the feedback for ZA1002.
 */
package com.zalvara.android.ui.app_rating

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.BackendRule
import backend.deviceIdCollected
import backend.kept
import backend.settle
import com.sikhshaadi.android.R
import com.zalvara.android.service.WorkRunner
import com.zalvara.android.ui.login.NewLoginActivity
import com.zalvara.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app rating sheet, as the back end's config turns it on: a member whose interest was accepted
 * gets it on the home screen's next tab; a member not satisfied sends feedback, which the back end keeps.
 */
@RunWith(RobolectricTestRunner::class)
class AppRatingSheetTest {
    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
    }

    @Test
    fun anAcceptedMemberGetsTheSheetAndTheFeedbackReachesTheBackEnd() {
        WorkRunner.manager(RuntimeEnvironment.getApplication())
        deviceIdCollected()
        val login = Robolectric.buildActivity(NewLoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.ed_username).setText("arjun@example.test")
        login.findViewById<EditText>(R.id.ed_login_password).setText("arjun-pass-2")
        login.findViewById<View>(R.id.btn_login).performClick()
        var next: Intent? = null
        // Building MainActivity from this Intent gives it whatever extras the login put on it.
        settle({ next = shadowOf(login).nextStartedActivity; next != null }, 10000)
        val home = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        settle(millis = 6000)

        home.findViewById<View>(R.id.rlMatches).performClick()
        // The fragment is looked up again on every call because it does not exist until the tab
        // tap has shown it; as? yields null until then.
        fun sheet() = (home as FragmentActivity).supportFragmentManager.findFragmentByTag("apprating_dialog") as? DialogFragment
        settle({ sheet()?.dialog != null }, 8000)
        // The sheet's views live in the dialog's own window, not the activity's.
        val root = sheet()!!.dialog!!.window!!.decorView
        root.findViewById<View>(R.id.btn_not_satisfied).performClick()
        settle({ root.findViewById<View>(R.id.edt_comment) != null }, 3000)
        root.findViewById<EditText>(R.id.edt_comment).setText("The matches are too far from my city")
        root.findViewById<View>(R.id.btn_submit).performClick()
        settle({ backendRule.backend.kept("ZA1002", "feedback").isNotEmpty() }, 5000)
        // single() also asserts that exactly one feedback record was kept.
        assertEquals("The matches are too far from my city", backendRule.backend.kept("ZA1002", "feedback").single()["feedback"].asString)
    }
}
