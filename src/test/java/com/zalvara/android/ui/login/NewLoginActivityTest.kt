/*
 * Exercises the login screen against a local back end that each test starts and closes through
 * use. One helper fills the username and password fields, taps login and settles until a condition
 * supplied by the caller holds. Another helper reads the snackbar text. The tests cover a wrong
 * then a right password, a one-time code sent by text, and the sign-up link. They assert on the
 * stored member login and on which activity the screen started. WorkRunner.manager is called
 * before the screen is built, because signing in schedules and cancels work.
 */
package com.zalvara.android.ui.login

import android.widget.EditText
import android.widget.TextView
import backend.settle
import backend.textsTo
import com.google.android.material.textfield.TextInputLayout
import com.zalvara.android.feature.registration.presentation.registration_page1_1.activity.RegistrationPage1Activity
import backend.LocalBackend
import com.sikhshaadi.android.R
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.zalvara.android.service.WorkRunner
import org.robolectric.Shadows.shadowOf

/** The login screen signs a member in against the back end: a wrong password or code is refused in the back end's words, the right one opens the home screen; sign-up starts the registration pages. */
@RunWith(RobolectricTestRunner::class)
class NewLoginActivityTest {

    /**
     * Each caller passes its own done condition. A refusal shows a snackbar or a field error,
     * while a success starts an activity. settle waits up to ten seconds for the condition.
     */
    private fun signIn(activity: NewLoginActivity, username: String, password: String, done: () -> Boolean) {
        activity.findViewById<EditText>(R.id.ed_username).setText(username)
        activity.findViewById<EditText>(R.id.ed_login_password).setText(password)
        activity.findViewById<android.view.View>(R.id.btn_login).performClick()
        settle(done, 10000)
    }

    /** The message that the screen's snackbar shows, if any. */
    private fun shown(activity: NewLoginActivity): String? =
        activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun wrongPasswordIsRefusedAndTheRightOneOpensHome() {
        LocalBackend.startForApp().use {
            // A device's WorkManager starts with the app; the sign-in schedules and cancels work.
            WorkRunner.manager(RuntimeEnvironment.getApplication())
            val activity = Robolectric.buildActivity(NewLoginActivity::class.java).setup().get()
            signIn(activity, "priya@example.test", "wrong-pass") { shown(activity) != null }
            // The back end's own words for the refusal.
            assertEquals("The email or password is not right.", shown(activity))
            // peekNextStartedActivity leaves the queue untouched. This checks that a refusal
            // started nothing, without consuming an intent.
            assertNull(shadowOf(activity).peekNextStartedActivity())
            assertFalse(activity.isFinishing)
            // A refused sign-in leaves the stored member login empty.
            assertEquals("", PreferenceUtil.getInstance(activity).memberLogin)

            // The same activity is reused, so this checks that a success still works after a
            // failed attempt on that screen.
            signIn(activity, "priya@example.test", "priya-pass-1") { shadowOf(activity).peekNextStartedActivity() != null }
            // nextStartedActivity consumes the intent that the wait above only peeked at.
            assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
            assertTrue(activity.isFinishing)
            assertEquals("ZA1001", PreferenceUtil.getInstance(activity).memberLogin)
        }
    }

    @Test
    fun aWrongLoginCodeIsRefusedInTheBackEndsWordsAndTheSentOneSignsIn() {
        LocalBackend.startForApp().use { backend ->
            WorkRunner.manager(RuntimeEnvironment.getApplication())
            val activity = Robolectric.buildActivity(NewLoginActivity::class.java).setup().get()
            activity.findViewById<EditText>(R.id.ed_username).setText("9815000004")
            activity.findViewById<android.view.View>(R.id.btn_login_otp).performClick()
            // The local back end records texts per number. The wait ends once at least one text
            // has been sent to this number.
            settle({ backend.textsTo("9815000004").isNotEmpty() }, 10000)
            // The code is taken as the first four characters of the latest text. For example, a
            // text beginning "4821" gives the code "4821".
            val code = backend.textsTo("9815000004").last().take(4)
            val passwordLayout = activity.findViewById<TextInputLayout>(R.id.til_password)
            // Once the password field's hint names the number, the screen has switched to code
            // entry.
            settle({ passwordLayout.hint?.contains("9815000004") == true }, 5000)

            // The wrong code always differs from the sent one. It is 1111 when the sent code is
            // 0000, and 0000 otherwise.
            signIn(activity, "9815000004", if (code == "0000") "1111" else "0000") { passwordLayout.error != null }
            assertEquals("The code is not right.", passwordLayout.error?.toString())
            assertNull(shadowOf(activity).peekNextStartedActivity())

            signIn(activity, "9815000004", code) { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
            // Signing in by code with a mobile number stores the login of the member who owns that
            // number.
            assertEquals("ZA1004", PreferenceUtil.getInstance(activity).memberLogin)
        }
    }

    @Test
    fun signUpFreeStartsTheRegistrationPagesWithANewSession() {
        LocalBackend.startForApp().use {
            val activity = Robolectric.buildActivity(NewLoginActivity::class.java).setup().get()
            // Nothing is awaited here, because the registration page is started straight from the
            // click.
            activity.findViewById<android.view.View>(R.id.tv_register).performClick()
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(RegistrationPage1Activity::class.java.name, next?.component?.className)
            // The !! fails the test if the sessionId extra is missing.
            assertTrue(next.getStringExtra("sessionId")!!.startsWith("mobile_"))
        }
    }
}
