/*
 * Tests the new-password screen of forgot password. The open helper first asks for a code on the
 * back end, as the first screen would. It then starts this screen with an "otp" extra that is
 * either that code or a sure-wrong one, fills both password fields and presses confirm. Each test
 * waits for the outcome. The right code leads to the login screen and finishes this one. A wrong
 * code shows an error on the confirm-password field and opens nothing. Pressing back leads to
 * login whatever the code is.
 */
package com.zalvara.android.ui.forgot_password.reset_password

import android.content.Intent
import android.view.View
import android.widget.EditText
import backend.settle
import backend.LocalBackend
import com.google.android.material.textfield.TextInputLayout
import com.sikhshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.ui.forgot_password.askForCode
import com.zalvara.android.ui.login.NewLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The new password of forgot password: with the code sent to the mobile it is set and the login screen opens; with a wrong code it is refused. */
@RunWith(RobolectricTestRunner::class)
class ResetPswdActivityTest {

    /** Asks for a code on the first screen, as a member does, and opens this screen as the code screen does. */
    private fun open(backend: LocalBackend, rightCode: Boolean, guestTokenExpired: Boolean = false): ResetPswdActivity {
        // The code is read on the next lines, so this call must leave the SMS recorded on the back
        // end.
        askForCode("9815000004")
        // The token is made stale after the code was sent and before the reset, so the reset call
        // runs under the expired token.
        if (guestTokenExpired) AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).setGuestToken("expired-guest-token")
        val code = backend.sentSms().last()[1].take(4)
        // Wrong code: "0000", or "1111" when the real code is "0000".
        val otp = if (rightCode) code else if (code == "0000") "1111" else "0000"
        // Only the "otp" extra is given, the same one the code screen passes on.
        val intent = Intent(RuntimeEnvironment.getApplication(), ResetPswdActivity::class.java).putExtra("otp", otp)
        val activity = Robolectric.buildActivity(ResetPswdActivity::class.java, intent).setup().get()
        // Both fields get the same password, so any refusal comes from the code and not from a
        // mismatch.
        activity.findViewById<EditText>(R.id.ed_password).setText("simran-new-5")
        activity.findViewById<EditText>(R.id.ed_confirm_password).setText("simran-new-5")
        activity.findViewById<View>(R.id.btn_confirm).performClick()
        return activity
    }

    @Test
    fun theSentCodeSetsTheNewPasswordAndOpensLogin() {
        LocalBackend.startForApp().use { backend ->
            val activity = open(backend, true)
            settle({ shadowOf(activity).peekNextStartedActivity() != null }, 10000)
            assertEquals(NewLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
            // A successful reset leaves no error on the confirm field.
            assertNull(activity.findViewById<TextInputLayout>(R.id.til_confirm_password).error)
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun theSentCodeSetsTheNewPasswordUnderAnExpiredGuestToken() {
        LocalBackend.startForApp().use { backend ->
            val activity = open(backend, true, guestTokenExpired = true)
            settle({ shadowOf(activity).peekNextStartedActivity() != null }, 10000)
            assertEquals(NewLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun backOpensLoginAndClosesTheForm() {
        LocalBackend.startForApp().use {
            // Any code will do here, because back does not send it anywhere.
            val intent = Intent(RuntimeEnvironment.getApplication(), ResetPswdActivity::class.java).putExtra("otp", "1234")
            val activity = Robolectric.buildActivity(ResetPswdActivity::class.java, intent).setup().get()
            activity.onBackPressed()
            assertEquals(NewLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun aWrongCodeIsRefused() {
        LocalBackend.startForApp().use { backend ->
            val activity = open(backend, false)
            val confirm = activity.findViewById<TextInputLayout>(R.id.til_confirm_password)
            // The wrong-code refusal shows as the error of the confirm-password layout.
            settle({ confirm.error != null }, 10000)
            assertNotNull(confirm.error)
            assertNull(shadowOf(activity).peekNextStartedActivity())
        }
    }
}
