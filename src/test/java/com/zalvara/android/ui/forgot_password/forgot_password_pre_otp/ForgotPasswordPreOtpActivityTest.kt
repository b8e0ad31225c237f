/*
 * Tests the first forgot-password screen against a local back end that is started for each test.
 * The send helper types a mobile, presses send and waits for a condition the test chooses. The
 * back end's list of sent SMS shows whether a code actually went out: the last entry's first
 * element is the recipient. A known mobile must reach the code screen, even when the guest token
 * has expired. An unknown one must show a field error and send nothing.
 */
package com.zalvara.android.ui.forgot_password.forgot_password_pre_otp

import android.widget.EditText
import backend.settle
import backend.LocalBackend
import com.google.android.material.textfield.TextInputLayout
import com.sikhshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.ui.forgot_password.forgot_password_otp.ForgotPasswordOtpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Forgot password: a member's mobile gets a code (kept by the back end) and the code screen opens; an unknown one is refused. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordPreOtpActivityTest {

    /**
     * Types the input, clicks send, then waits until done is true, with a 10000 ms argument.
     */
    private fun send(activity: ForgotPasswordPreOtpActivity, input: String, done: () -> Boolean) {
        activity.findViewById<EditText>(R.id.ed_email_or_phone).setText(input)
        activity.findViewById<android.view.View>(R.id.btn_send_otp).performClick()
        settle(done, 10000)
    }

    @Test
    fun aMembersMobileGetsACodeAndTheCodeScreenOpens() {
        LocalBackend.startForApp().use { backend ->
            val activity = Robolectric.buildActivity(ForgotPasswordPreOtpActivity::class.java).setup().get()
            send(activity, "9815000002") { shadowOf(activity).peekNextStartedActivity() != null }
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(ForgotPasswordOtpActivity::class.java.name, next?.component?.className)
            // The typed mobile goes on to the code screen as its "username" extra.
            assertEquals("9815000002", next.getStringExtra("username"))
            // Element 0 of an SMS record is the number it was sent to.
            assertEquals("9815000002", backend.sentSms().last()[0])
        }
    }

    @Test
    fun anExpiredGuestTokenIsRenewedAndTheCodeScreenOpens() {
        LocalBackend.startForApp().use { backend ->
            val activity = Robolectric.buildActivity(ForgotPasswordPreOtpActivity::class.java).setup().get()
            val prefs = AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
            // Waits until the screen has obtained a guest token. This puts the expired value over
            // the token the screen already holds, not before that token arrives.
            settle({ prefs.guestToken.isNotEmpty() }, 5000)
            prefs.setGuestToken("expired-guest-token")
            send(activity, "9815000002") { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals(ForgotPasswordOtpActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
            assertEquals("9815000002", backend.sentSms().last()[0])
        }
    }

    @Test
    fun anUnknownMobileIsRefused() {
        LocalBackend.startForApp().use { backend ->
            val activity = Robolectric.buildActivity(ForgotPasswordPreOtpActivity::class.java).setup().get()
            val field = activity.findViewById<TextInputLayout>(R.id.til_email_or_mobile)
            // Waits for the error on the input layout, not for a new screen, because a refusal
            // starts nothing.
            send(activity, "9815009999") { field.error != null }
            assertNotNull(field.error)
            assertNull(shadowOf(activity).peekNextStartedActivity())
            // A refused mobile must not trigger any SMS at all.
            assertEquals(0, backend.sentSms().size)
        }
    }
}
