package com.zalvara.android.ui.forgot_password

import android.content.Intent
import android.view.View
import android.widget.EditText
import backend.settle
import com.sikhshaadi.android.R
import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.ForgotPasswordPreOtpActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Asks for a code for [mobile] on forgot password's first screen, as a member does; the intent it opens the code screen with. */
fun askForCode(mobile: String): Intent {
    val first = Robolectric.buildActivity(ForgotPasswordPreOtpActivity::class.java).setup().get()
    first.findViewById<EditText>(R.id.ed_email_or_phone).setText(mobile)
    first.findViewById<View>(R.id.btn_send_otp).performClick()
    settle({ shadowOf(first).peekNextStartedActivity() != null }, 10000)
    return shadowOf(first).nextStartedActivity
}
