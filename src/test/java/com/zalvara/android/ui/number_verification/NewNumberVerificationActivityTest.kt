/*
 * Drives the number verification screen against a local back end. It covers changing the number in
 * the edit dialog, entering the texted code by hand or through an SMS Retriever broadcast, picking
 * a phone privacy option, and the stop-page path after a real sign-in. Each verification check
 * reads the member's stop-page overview and waits until it carries do_login. Each test starts its
 * own back end inside use, so it is closed when that block ends.
 */
package com.zalvara.android.ui.number_verification

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import backend.LocalBackend
import backend.signIn
import backend.settle
import backend.read
import backend.textsTo
import backend.deviceIdCollected
import com.sikhshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import com.zalvara.android.ui.login.NewLoginActivity
import com.zalvara.android.service.WorkRunner
import com.zalvara.android.data.preference.PreferenceUtil
import android.widget.TextView
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The number verification screen: a new number gets a code from the back end, and that code verifies the mobile there. */
@RunWith(RobolectricTestRunner::class)
class NewNumberVerificationActivityTest {

    /** As the home screen opens it when the member taps verify (MainNavigator.openNumberVerification); the member changes the number, which is sent a code. */
    private fun openAndChangeTheNumber(backend: LocalBackend, number: String): NewNumberVerificationActivity {
        // The stored mobile is set to an unverified Indian number before the screen starts, so the
        // screen opens on a number that the change then replaces.
        val prefs = AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
        prefs.mobileNumber = "9815000003"; prefs.mobileCountry = "India"; prefs.mobileSTDCode = "+91"; prefs.mobileVerified = "N"
        val intent = Intent(RuntimeEnvironment.getApplication(), NewNumberVerificationActivity::class.java)
            .putExtra("number_verification_reg_type", 1002)
        val activity = Robolectric.buildActivity(NewNumberVerificationActivity::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.tvEditMobileNumber).performClick()
        // getLatestDialog returns the last dialog shown, so no other dialog may open between the
        // click and this line.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val content = dialog.window!!.decorView
        // Depth-first search of the dialog's views for the first EditText. The field is found by
        // type, not id, so a dialog with two fields would yield the first.
        fun find(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(content)!!.setText(number)
        // The positive button submits the new number. The wait of up to 5000 ms ends once the back
        // end has texted that number.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle({ backend.textsTo(number).isNotEmpty() }, 5000)
        return activity
    }

    /**
     * A member counts as verified once the overview's data object has a do_login key. The token
     * goes to read both in the query and as its token argument.
     */
    private fun LocalBackend.verified(token: String) =
        read("stop-page/overview?reg_logger=" + token, token).getJSONObject("data").has("do_login")

    @Test
    fun theCodeSentToTheNewNumberVerifiesIt() {
        LocalBackend.startForApp().use { backend ->
            val token = backend.signIn("harpreet@example.test", "harpreet-pass-3", "ZA1003")
            val activity = openAndChangeTheNumber(backend, "9815000033")
            // The code is the first four characters of the last text to the number, so this
            // depends on the back end's message starting with the code.
            val code = backend.textsTo("9815000033").last().substring(0, 4)

            activity.findViewById<EditText>(R.id.edtOtp).setText(code)
            activity.findViewById<View>(R.id.btnVerify).performClick()
            // The poll reads the back end rather than the screen, because verification is only
            // known once the back end records it.
            settle({ backend.verified(token) }, 5000)
            // The back end now counts the mobile verified: its overview signs the member in.
            assertTrue(backend.verified(token))
        }
    }

    @Test
    fun theRetrievedSmsVerifiesTheNewNumber() {
        LocalBackend.startForApp().use { backend ->
            val token = backend.signIn("harpreet@example.test", "harpreet-pass-3", "ZA1003")
            val activity = openAndChangeTheNumber(backend, "9815000033")
            // As Play services hands the app the verification SMS it was waiting for.
            RuntimeEnvironment.getApplication().sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, backend.textsTo("9815000033").last()))
            // The broadcast carries the whole SMS. The code field must end up holding the same
            // four characters that were sent, and the back end must count the number as verified.
            settle({ backend.verified(token) }, 5000)
            assertEquals(backend.textsTo("9815000033").last().substring(0, 4), activity.findViewById<EditText>(R.id.edtOtp).text.toString())
            assertTrue(backend.verified(token))
        }
    }

    @Test
    fun aNewPrivacyChoiceIsTheOnlyOneSavedAsSelected() {
        LocalBackend.startForApp().use { backend ->
            backend.signIn("harpreet@example.test", "harpreet-pass-3", "ZA1003")
            // The layer starts with Show All selected. Choosing the other entry must move the
            // selection, not add a second one.
            val layer = """{"list":[{"id":"Show All","text":"Visible to all","isSelected":true},{"id":"When I Contact","text":"Only when I contact","isSelected":false}]}"""
            val intent = Intent(RuntimeEnvironment.getApplication(), NewNumberVerificationActivity::class.java)
                .putExtra("number_verification_reg_type", 1002).putExtra("privacyPhoneSettingsLayer", layer)
            val activity = Robolectric.buildActivity(NewNumberVerificationActivity::class.java, intent).setup().get()
            activity.findViewById<View>(R.id.ivEditPrivacySetting).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            // Position 1 is When I Contact, the second entry in the layer's list.
            dialog.listView.performItemClick(dialog.listView, 1, 1L)
            val saved = AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).settingsInfo.phoneDetailSettings
            // Counting isSelected true in the saved JSON catches a save that keeps the old choice
            // next to the new one.
            assertEquals(1, Regex("\"isSelected\":true").findAll(saved).count())
            assertTrue(saved, saved.contains("\"id\":\"When I Contact\",\"text\":\"Only when I contact\",\"isSelected\":true"))
        }
    }

    @Test
    fun theStopPageSendsTheCodeToTheNumberKeptAtSignInAndItVerifies() {
        LocalBackend.startForApp().use { backend ->
            val app = RuntimeEnvironment.getApplication()
            WorkRunner.manager(app)
            // The splash screen's device id collector has run, as on any launch.
            deviceIdCollected()
            // A real sign-in, which keeps the member's own contact.
            val login = Robolectric.buildActivity(NewLoginActivity::class.java).setup().get()
            login.findViewById<EditText>(R.id.ed_username).setText("harpreet@example.test")
            login.findViewById<EditText>(R.id.ed_login_password).setText("harpreet-pass-3")
            login.findViewById<View>(R.id.btn_login).performClick()
            // Sign-in is treated as done once the login screen starts its next activity; peek
            // leaves that intent in place.
            settle({ shadowOf(login).peekNextStartedActivity() != null }, 10000)
            // The session token is the value the sign-in stored in preferences under the key abc.
            // The verified checks below use it.
            val token = PreferenceUtil.getInstance(app).getPreference("abc")

            // As the home screen opens it for the back end's stop page.
            val intent = Intent(app, NewNumberVerificationActivity::class.java).putExtra("number_verification_reg_type", 1003)
            val activity = Robolectric.buildActivity(NewNumberVerificationActivity::class.java, intent).setup().get()
            // The screen shows the number kept at sign-in, with its country code, rather than one
            // set by the test.
            assertEquals("+91 9815000003", activity.findViewById<TextView>(R.id.tv_mobile_number).text.toString())
            activity.findViewById<View>(R.id.btnResendOtp).performClick()
            settle({ backend.textsTo("9815000003").isNotEmpty() }, 5000)
            activity.findViewById<EditText>(R.id.edtOtp).setText(backend.textsTo("9815000003").last().substring(0, 4))
            activity.findViewById<View>(R.id.btnVerify).performClick()
            settle({ backend.verified(token) }, 5000)
            assertTrue(backend.verified(token))
        }
    }
}
