/*
 * Tests the code-entry screen of forgot password against a local back end started for each test
 * and closed by use when the test ends. Each test first asks for a code for a seeded mobile with
 * askForCode. It then reads the code from the last SMS the back end recorded and either types it
 * into the four digit fields or delivers it as an SMS Retriever broadcast. Every check after a
 * network round trip waits first with settle on a condition, with a 10000 ms argument.
 */
package com.zalvara.android.ui.forgot_password.forgot_password_otp

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.robolectric.RuntimeEnvironment
import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertNull
import backend.settle
import backend.LocalBackend
import com.sikhshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.ui.forgot_password.askForCode
import com.zalvara.android.ui.forgot_password.reset_password.ResetPswdActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The code screen of forgot password: a wrong code is refused on screen; the code sent to the mobile, typed in, opens the new-password screen with it. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordOtpActivityTest {

    /**
     * Puts one character of the code into each field, in the order of the four ids. The code needs
     * at least four characters, or substring throws. For example, "4821" fills the fields with
     * "4", "8", "2" and "1".
     */
    private fun enter(activity: Activity, code: String) {
        listOf(R.id.edt_otp_1, R.id.edt_otp_2, R.id.edt_otp_3, R.id.edt_otp_4).forEachIndexed { i, id ->
            activity.findViewById<EditText>(id).setText(code.substring(i, i + 1))
        }
    }

    @Test
    fun aWrongCodeIsRefusedOnScreenAndTheSentCodeOpensTheNewPasswordScreen() {
        LocalBackend.startForApp().use { backend ->
            val activity = Robolectric.buildActivity(ForgotPasswordOtpActivity::class.java, askForCode("9815000001")).setup().get()
            // sentSms().last()[1] is the text of the most recent SMS. Its first four characters
            // are the code, one for each digit field.
            val code = backend.sentSms().last()[1].take(4)
            val error = activity.findViewById<TextView>(R.id.tv_error)
            // Chooses a code that is sure to be wrong: "9876", or "6789" when the real code
            // happens to be "9876".
            enter(activity, if (code == "9876") "6789" else "9876")
            settle({ error.isShown }, 10000)
            assertEquals("The code is not right.", error.text.toString())
            // The refusal must leave the member on this screen, with no activity started.
            assertNull(shadowOf(activity).peekNextStartedActivity())

            enter(activity, code)
            settle({ shadowOf(activity).peekNextStartedActivity() != null }, 10000)
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(ResetPswdActivity::class.java.name, next?.component?.className)
            // The new-password screen gets the typed code as its "otp" extra.
            assertEquals(code, next.getStringExtra("otp"))
            // The code screen finishes itself, so going back does not return to it.
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun theRetrievedSmsOpensTheNewPasswordScreen() {
        LocalBackend.startForApp().use { backend ->
            val activity = Robolectric.buildActivity(ForgotPasswordOtpActivity::class.java, askForCode("9815000001")).setup().get()
            val sms = backend.sentSms().last()[1]
            smsRetrieved(sms)
            settle({ shadowOf(activity).peekNextStartedActivity() != null }, 10000)
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(ResetPswdActivity::class.java.name, next?.component?.className)
            assertEquals(sms.take(4), next?.getStringExtra("otp"))
        }
    }

    @Test
    fun theRetrievedSmsStillOpensTheNewPasswordScreenAfterTheMemberLeftAndCameBack() {
        LocalBackend.startForApp().use { backend ->
            val controller = Robolectric.buildActivity(ForgotPasswordOtpActivity::class.java, askForCode("9815000001")).setup()
            // Takes the screen through a full pause, stop, restart and resume before the SMS
            // arrives, so the broadcast must still reach a screen that has been stopped and
            // brought back.
            controller.pause().stop().restart().start().resume()
            val sms = backend.sentSms().last()[1]
            smsRetrieved(sms)
            settle({ shadowOf(controller.get()).peekNextStartedActivity() != null }, 10000)
            assertEquals(ResetPswdActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun theCodeTypedInUnderAnExpiredGuestTokenOpensTheNewPasswordScreen() {
        LocalBackend.startForApp().use { backend ->
            val activity = Robolectric.buildActivity(ForgotPasswordOtpActivity::class.java, askForCode("9815000001")).setup().get()
            // The token is made stale after the code was sent and before it is typed, so the check
            // of the code runs under the expired token and must still succeed.
            AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).setGuestToken("expired-guest-token")
            enter(activity, backend.sentSms().last()[1].take(4))
            settle({ shadowOf(activity).peekNextStartedActivity() != null }, 10000)
            assertEquals(ResetPswdActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        }
    }

    /** As Play services hands the app the verification SMS it was waiting for. */
    private fun smsRetrieved(message: String) {
        // Sends a broadcast with a SUCCESS status and the message extras, which is the shape
        // SmsRetriever gives a retrieved SMS.
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS)).putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message))
    }
}
