/*
 * Shows SendSMSDialog over a bare AppCompatActivity, with a bundle marking the text as not sent.
 * It then checks that the dialog Robolectric showed last is still open, with its message field
 * enabled, after three seconds of main-looper time.
 */
package com.zalvara.android.ui.custom.photoview

import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.sikhshaadi.android.R
import com.zalvara.android.utils.constants.ActivityResponseConstants
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The send-a-text dialog that the call and text prompt opens. */
@RunWith(RobolectricTestRunner::class)
class SendSMSDialogTest {

    @Test
    fun aTextNotSentYetCanBeWrittenAndTheDialogStaysOpen() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sms = SendSMSDialog(host, ActivityResponseConstants.SUBMIT_TYPE.SMS, true)
        // The bundle is set before showSMSDialog is called, so the dialog shown has this data to
        // draw on.
        sms.setData(Bundle().apply {
            putString("sms_sent", "N")
            putString("message", "Hello, I liked your profile.")
            putString("header", "Send a text message")
        })
        sms.showSMSDialog()
        // Runs the main-looper tasks due within three seconds, so a delayed dismissal in that span
        // would already have happened before isShowing is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<EditText>(R.id.edt_message)!!.isEnabled)
    }
}
