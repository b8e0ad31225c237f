package com.zalvara.android.ui.forgot_password.reset_password

import android.content.Intent
import android.view.View
import android.widget.EditText
import backend.settle
import backend.LocalBackend
import com.google.android.material.textfield.TextInputLayout
import com.sikhshaadi.android.R
import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.ForgotPasswordPreOtpActivity
import com.zalvara.android.ui.login.NewLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The new password of forgot password: with the code sent to the mobile it is set and the login screen opens; with a wrong code it is refused. */
@RunWith(RobolectricTestRunner::class)
class ResetPswdActivityTest {

    private fun waitFor(done: () -> Boolean) {
        settle(done, 10000)
    }

    /** Asks for a code on the first screen, as a member does, and opens this screen as the code screen does. */
    private fun open(backend: LocalBackend, rightCode: Boolean): ResetPswdActivity {
        val first = Robolectric.buildActivity(ForgotPasswordPreOtpActivity::class.java).setup().get()
        first.findViewById<EditText>(R.id.ed_email_or_phone).setText("9815000004")
        first.findViewById<View>(R.id.btn_send_otp).performClick()
        waitFor { shadowOf(first).peekNextStartedActivity() != null }
        shadowOf(first).nextStartedActivity
        val code = backend.sentSms().last()[1].take(4)
        val otp = if (rightCode) code else if (code == "0000") "1111" else "0000"
        val intent = Intent(RuntimeEnvironment.getApplication(), ResetPswdActivity::class.java).putExtra("otp", otp)
        val activity = Robolectric.buildActivity(ResetPswdActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.ed_password).setText("simran-new-5")
        activity.findViewById<EditText>(R.id.ed_confirm_password).setText("simran-new-5")
        activity.findViewById<View>(R.id.btn_confirm).performClick()
        return activity
    }

    @Test
    fun theSentCodeSetsTheNewPasswordAndOpensLogin() {
        LocalBackend.startForApp().use { backend ->
            val activity = open(backend, true)
            waitFor { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals(NewLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
            assertNull(activity.findViewById<TextInputLayout>(R.id.til_confirm_password).error)
        }
    }

    @Test
    fun aWrongCodeIsRefused() {
        LocalBackend.startForApp().use { backend ->
            val activity = open(backend, false)
            val confirm = activity.findViewById<TextInputLayout>(R.id.til_confirm_password)
            waitFor { confirm.error != null }
            assertNotNull(confirm.error)
            assertNull(shadowOf(activity).peekNextStartedActivity())
        }
    }
}
