/*
 * Signs a member in, writes the member's mobile into preferences and opens the verification page.
 * It then drives the page from sending the code to verifying it, by typing, by a retrieved SMS, or
 * after picking a country. Each test reads the code from the back end's texts to the number. The
 * page and the back end must therefore use the same number for any test to pass.
 */
package com.zalvara.android.ui.stoppage.number_verification

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import android.content.Intent
import android.widget.EditText
import backend.BackendRule
import backend.signIn
import backend.settle
import backend.read
import backend.textsTo
import com.sikhshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The mobile verification stop page: the member's number gets a code from the back end, and the code verifies it there. */
@RunWith(RobolectricTestRunner::class)
class NumberVerificationStoppageActivityTest {

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
    }

    /**
     * Both are set by openAndSendTheCode. A test that skips it must not read token and must set
     * prefs itself, as the country test does.
     */
    private lateinit var token: String
    private lateinit var prefs: AppPreferenceHelper

    /** Harpreet's unverified mobile, as the app keeps the member's number; Verify sends the code. */
    private fun openAndSendTheCode(): NumberVerificationStoppageActivity {
        token = backend.signIn("harpreet@example.test", "harpreet-pass-3", "ZA1003")
        prefs = AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
        // The page prefills its number field from these preferences, which the assertion below
        // checks. The N in mobileVerified is what the wrong-code test expects to remain.
        prefs.mobileNumber = "9815000003"; prefs.mobileCountry = "India"; prefs.mobileSTDCode = "+91"; prefs.mobileVerified = "N"
        val activity = Robolectric.buildActivity(NumberVerificationStoppageActivity::class.java).setup().get()
        assertEquals("9815000003", activity.findViewById<EditText>(R.id.edt_mobile_number).text.toString())

        activity.findViewById<android.view.View>(R.id.btn_verify).performClick()
        // Holds once the back end has texted the number and the page shows the first code field.
        settle({ backend.textsTo("9815000003").isNotEmpty() && activity.findViewById<EditText>(R.id.edt_otp1) != null }, 5000)
        return activity
    }

    @Test
    fun aWrongCodeIsRefused() {
        val activity = openAndSendTheCode()
        val code = backend.textsTo("9815000003").last().substring(0, 4)
        // Picks a code that differs from the sent one: 1111 if the sent code is 0000, otherwise
        // 0000.
        activity.fillOtpFields(if (code == "0000") "1111" else "0000")
        // A lambda whose result may be null, which the condition allows for with a safe call.
        val error = { activity.findViewById<android.widget.TextView>(R.id.tv_error) }
        settle({ error()?.visibility == android.view.View.VISIBLE }, 5000)
        assertEquals(android.view.View.VISIBLE, error().visibility)
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
        assertEquals("N", prefs.mobileVerified)
    }

    @Test
    fun theCodeSentToTheNumberVerifiesIt() {
        val activity = openAndSendTheCode()
        val code = backend.textsTo("9815000003").last().substring(0, 4)
        activity.fillOtpFields(code)
        settle({ shadowOf(activity).peekNextStartedActivity() != null }, 5000)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("showwhatsappOptInOnNumberVerified", false))
        assertEquals("Y", prefs.mobileVerified)
        // The back end now counts the mobile verified: its overview signs the member in.
        assertTrue(backend.read("stop-page/overview?reg_logger=" + token, token).getJSONObject("data").has("do_login"))
    }

    @Test
    fun theRetrievedSmsFillsTheCodeAndVerifiesTheNumber() {
        val activity = openAndSendTheCode()
        // The whole text is handed over, not the four-character code, so the page must take the
        // code out of the message itself.
        smsRetrieved(backend.textsTo("9815000003").last())
        settle({ shadowOf(activity).peekNextStartedActivity() != null }, 5000)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertEquals("Y", prefs.mobileVerified)
    }

    @Test
    fun aVerifiedMemberWhoPicksTheCountryKeepsTheDialCodeWithTheNumber() {
        backend.signIn("harpreet@example.test", "harpreet-pass-3", "ZA1003")
        prefs = AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
        prefs.mobileNumber = "9815000003"; prefs.mobileCountry = "India"; prefs.mobileSTDCode = "+91"; prefs.mobileVerified = "Y"
        val activity = Robolectric.buildActivity(NumberVerificationStoppageActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.edt_country_code).performClick()
        // The country field opens an AlertDialog list. Checking item 0 and pressing its positive
        // button makes the choice.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.listView.setItemChecked(0, true)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        activity.findViewById<android.view.View>(R.id.btn_verify).performClick()
        settle({ backend.textsTo("9815000003").isNotEmpty() && activity.findViewById<EditText>(R.id.edt_otp1) != null }, 5000)
        activity.fillOtpFields(backend.textsTo("9815000003").last().substring(0, 4))
        settle({ shadowOf(activity).peekNextStartedActivity() != null }, 5000)
        // loggerMobile must join the dial code and the number with a hyphen.
        assertEquals("+91-9815000003", prefs.loggerMobile)
    }

    /** As Play services hands the app the verification SMS it was waiting for. */
    private fun smsRetrieved(message: String) {
        // Sends the broadcast that the SMS Retriever API delivers, with a SUCCESS status and the
        // text under EXTRA_SMS_MESSAGE. Any receiver registered for SMS_RETRIEVED_ACTION gets it.
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS)).putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message))
    }
}
