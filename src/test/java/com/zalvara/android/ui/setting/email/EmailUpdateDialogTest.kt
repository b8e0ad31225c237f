/*
 * Walks the email dialog of SettingsActivity after a sign-in made through the login screen, so the
 * address it opens with is the one that sign-in kept. The address step refuses another member's
 * address and accepts a new one. The password step then refuses a wrong password and accepts the
 * right one. contactEmail reads the back end after each password try, to show the address changed
 * only on the right one.
 */
package com.zalvara.android.ui.setting.email

import android.view.View
import android.widget.EditText
import backend.BackendRule
import backend.read
import backend.settle
import backend.signInOnLoginScreen
import backend.token
import com.google.android.material.textfield.TextInputLayout
import com.sikhshaadi.android.R
import com.zalvara.android.ui.setting.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The email row of the settings, after signing in on the login screen: the address, then the password. */
@RunWith(RobolectricTestRunner::class)
class EmailUpdateDialogTest {

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
    }

    @Test
    fun theEmailKeptAtSignInIsChangedWithTheRightPasswordOnly() {
        backend.signInOnLoginScreen("simran@example.test", "simran-pass-4")

        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.settings_email).performClick()
        settle(millis = 500)
        // The dialog lives in the child fragment manager of the first fragment, tagged with its
        // class's simple name.
        val dialog = settings.supportFragmentManager.fragments.first().childFragmentManager
            .findFragmentByTag(EmailUpdateDialog::class.java.simpleName) as EmailUpdateDialog
        // A lambda, as the dialog's views are replaced between steps and must be looked up again
        // each time.
        val root = { dialog.requireDialog().window!!.decorView }
        // the address the member signs in with, as the sign-in kept it
        assertEquals("simran@example.test", root().findViewById<EditText>(R.id.ed_email).text.toString())

        // another member's address is refused on the address step
        root().findViewById<EditText>(R.id.ed_email).setText("arjun@example.test")
        root().findViewById<View>(R.id.btn_submit).performClick()
        // The EditText's grandparent is its TextInputLayout; the wait ends once that layout shows
        // an error.
        settle({ !(root().findViewById<EditText>(R.id.ed_email).parent.parent as TextInputLayout).error.isNullOrEmpty() }, 5000)
        // The email field is still there, so the dialog stayed on the address step.
        assertNotNull(root().findViewById<EditText>(R.id.ed_email))

        root().findViewById<EditText>(R.id.ed_email).setText("simran.kaur@example.test")
        root().findViewById<View>(R.id.btn_submit).performClick()
        // The password field appearing marks the move to the password step.
        settle({ root().findViewById<View>(R.id.password_input) != null }, 5000)
        // a wrong password: refused on the password field, with the forgot-password link
        root().findViewById<EditText>(R.id.password_input).setText("not-her-password")
        root().findViewById<View>(R.id.submit_button).performClick()
        val field = { root().findViewById<TextInputLayout>(R.id.password_layout) }
        settle({ !field().error.isNullOrEmpty() }, 5000)
        // error_text is shown alongside the field's error after the refusal.
        assertEquals(View.VISIBLE, root().findViewById<View>(R.id.error_text).visibility)
        assertEquals("simran@example.test", contactEmail())

        root().findViewById<EditText>(R.id.password_input).setText("simran-pass-4")
        root().findViewById<View>(R.id.submit_button).performClick()
        // The wait ends when imageView13 is shown on the step after the right password.
        settle({ root().findViewById<View>(R.id.imageView13) != null }, 5000)
        assertEquals("simran.kaur@example.test", contactEmail())
    }

    /** The member's email as the back end's contact answer names it. */
    private fun contactEmail(): String = backend.read("api/contacts/ZA1004?profileids=ZA1004", backend.token("9815000004", "simran-pass-4"))
        .getJSONObject("data").getJSONObject("email").getString("emailid")
}
