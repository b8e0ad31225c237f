/*
 * Drives the first registration activity with Robolectric against a local backend started per test
 * and closed by use. One test opens it from a prepared intent, and two come from the login screen
 * and fill both form pages through the pick and type helpers. One test checks the filtered
 * religion dropdown. The full sign-up then logs in with the code read from the backend's sent
 * texts and checks the stored contact. The rotation test recreates the activity on page two and
 * checks that the data holder kept the first page's answers.
 */
package com.zalvara.android.feature.registration.presentation.registration_page1_1.activity

import android.content.Intent
import android.content.Context
import android.telephony.TelephonyManager
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.Filterable
import android.widget.TextView
import backend.read
import backend.views
import backend.textsTo
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.service.WorkRunner
import com.zalvara.android.ui.login.NewLoginActivity
import com.zalvara.android.ui.main.MainActivity
import org.robolectric.Shadows.shadowOf
import backend.LocalBackend
import backend.settle
import com.sikhshaadi.android.R
import com.zalvara.android.feature.registration.presentation.registration_page1_1.fragment.RegistrationPage1_1Fragment
import com.zalvara.android.feature.registration.presentation.registration_page1_2.fragment.RegistrationPage1_2Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The first registration page, as the registration intent factory opens it with its session id and sign-up details. */
@RunWith(RobolectricTestRunner::class)
class RegistrationPage1ActivityTest {

    @Test
    fun theFirstPageShowsTheSignUpDetailsOfItsSession() {
        LocalBackend.startForApp().use {
            val intent = Intent(RuntimeEnvironment.getApplication(), RegistrationPage1Activity::class.java)
                .putExtra("sessionId", "reg-session-1").putExtra("firstName", "Gurpreet").putExtra("email", "gurpreet@example.test")
            val activity = Robolectric.buildActivity(RegistrationPage1Activity::class.java, intent).setup().get()
            // The name is filled from the intent after setup, so this polls for up to 2 seconds.
            settle({ activity.findViewById<EditText>(R.id.et_first_name)?.text?.isNotEmpty() == true }, 2000)
            assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fl_container) is RegistrationPage1_1Fragment)
            assertEquals("Gurpreet", activity.findViewById<EditText>(R.id.et_first_name).text.toString())
            // snapshot is nullable; the session id passed in the intent must reach it.
            assertEquals("reg-session-1", activity.regInputDataHolder.snapshot?.sessionId)
        }
    }

    /**
     * Waits up to 5 seconds for the dropdown adapter to hold the shown label, finds its first
     * position, and calls the item click listener as a tap would, so the page's own selection
     * logic runs rather than a plain setText.
     */
    private fun pick(activity: RegistrationPage1Activity, id: Int, shown: String) {
        val field = activity.findViewById<AutoCompleteTextView>(id)
        // Items are matched by toString, so options must print as their label.
        settle({ field.adapter != null && (0 until field.adapter.count).any { field.adapter.getItem(it).toString() == shown } }, 5000)
        val position = (0 until field.adapter.count).first { field.adapter.getItem(it).toString() == shown }
        // As the member taps the option in the field's dropdown.
        field.onItemClickListener.onItemClick(null, null, position, 0)
        settle(millis = 300)
    }

    /**
     * Focus is given, the text set, then focus dropped, so any handlers tied to focus changes see
     * the new text as they would when a member leaves the field.
     */
    private fun type(activity: RegistrationPage1Activity, id: Int, text: String) {
        val field = activity.findViewById<EditText>(id)
        field.requestFocus()
        field.setText(text)
        field.clearFocus()
    }

    @Test
    fun aNewMemberRegistersThroughBothPagesAndSignsInWithTheCodeSentToTheMobile() {
        LocalBackend.startForApp().use { backend ->
            val app = RuntimeEnvironment.getApplication()
            WorkRunner.manager(app)
            // A phone on an Indian network: the mobile fields show, with India's code.
            shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setNetworkCountryIso("in")
            val login = Robolectric.buildActivity(NewLoginActivity::class.java).setup().get()
            // The register link starts the registration activity; its recorded intent is reused so
            // the activity gets the extras the login screen sets.
            login.findViewById<View>(R.id.tv_register).performClick()
            val activity = Robolectric.buildActivity(RegistrationPage1Activity::class.java, shadowOf(login).nextStartedActivity).setup().get()

            pick(activity, R.id.et_profile_for, "Self")
            type(activity, R.id.et_first_name, "Navneet")
            type(activity, R.id.et_last_name, "Gill")
            pick(activity, R.id.et_gender, "Female")
            pick(activity, R.id.et_religion, "Sikh")
            pick(activity, R.id.et_community, "Punjabi")
            activity.findViewById<View>(R.id.btn_continue).performClick()
            // The email field showing marks the switch to the second page.
            settle({ activity.findViewById<View>(R.id.et_email)?.isShown == true }, 5000)

            type(activity, R.id.et_email, "navneet.gill@example.test")
            type(activity, R.id.et_mobile_number, "9876501234")
            // Date parts are chosen as the lists show them: a two-digit day, a short month name
            // and a full year.
            pick(activity, R.id.et_dob_day, "07")
            pick(activity, R.id.et_dob_month, "Mar")
            pick(activity, R.id.et_dob_year, "1998")
            // The country code follows the network country set before the login screen was built.
            assertEquals("+91 (India)", activity.findViewById<TextView>(R.id.et_mobile_country).text.toString())
            // The create button has no id used here; it is the first shown Button in the window's
            // tree, reached from a known view's rootView.
            val create = activity.findViewById<TextView>(R.id.tv_link).rootView.let { root ->
                views(root).filterIsInstance<Button>().first { it.isShown }
            }
            create.performClick()
            // peek leaves the started intent in place for the next line to take.
            settle({ shadowOf(activity).peekNextStartedActivity() != null }, 15000)
            // The profile is made; the registration goes on in its second step.
            assertEquals("REG2", shadowOf(activity).nextStartedActivity.getStringExtra("REG_PAGE"))

            // The new member signs in with the code sent to the mobile given.
            val signIn = Robolectric.buildActivity(NewLoginActivity::class.java).setup().get()
            // The mobile number serves as the username for the code login.
            signIn.findViewById<EditText>(R.id.ed_username).setText("9876501234")
            signIn.findViewById<View>(R.id.btn_login_otp).performClick()
            // Waits until the backend records a text to that number; the extra half second lets
            // the screen settle before the code is entered.
            settle({ backend.textsTo("9876501234").isNotEmpty() }, 10000)
            settle(millis = 500)
            // The first four characters of the latest text are entered as the code.
            signIn.findViewById<EditText>(R.id.ed_login_password).setText(backend.textsTo("9876501234").last().take(4))
            signIn.findViewById<View>(R.id.btn_login).performClick()
            settle({ shadowOf(signIn).peekNextStartedActivity() != null }, 10000)
            assertEquals(MainActivity::class.java.name, shadowOf(signIn).nextStartedActivity.component?.className)
            // The member id and token come from the preferences the login filled, and are used to
            // query the backend directly.
            val memberLogin = PreferenceUtil.getInstance(app).memberLogin
            val token = PreferenceUtil.getInstance(app).getPreference("abc")
            // The back end holds the new member with the details given.
            val contact = backend.read("api/contacts/$memberLogin?profileids=$memberLogin", token).toString()
            // The check matches the JSON text, so the name and mobile must be stored exactly as
            // typed.
            assertTrue(contact, contact.contains("\"name\":\"Navneet\"") && contact.contains("\"mobile\":\"9876501234\""))
        }
    }

    @Test
    fun aTurnOfThePhoneOnTheSecondPageKeepsThePageAndTheFirstPagesAnswers() {
        LocalBackend.startForApp().use {
            val app = RuntimeEnvironment.getApplication()
            WorkRunner.manager(app)
            shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setNetworkCountryIso("in")
            val login = Robolectric.buildActivity(NewLoginActivity::class.java).setup().get()
            login.findViewById<View>(R.id.tv_register).performClick()
            // The controller is kept so the same activity can be recreated later.
            val controller = Robolectric.buildActivity(RegistrationPage1Activity::class.java, shadowOf(login).nextStartedActivity).setup()
            var activity = controller.get()

            pick(activity, R.id.et_profile_for, "Self")
            type(activity, R.id.et_first_name, "Harleen")
            type(activity, R.id.et_last_name, "Sandhu")
            pick(activity, R.id.et_gender, "Female")
            pick(activity, R.id.et_religion, "Sikh")
            pick(activity, R.id.et_community, "Punjabi")
            activity.findViewById<View>(R.id.btn_continue).performClick()
            settle({ activity.findViewById<View>(R.id.et_email)?.isShown == true }, 5000)

            // The phone turns on the second page: the activity is made again.
            activity = controller.recreate().get()
            // After recreate, the form is waited for again before its fragment is checked.
            settle({ activity.findViewById<View>(R.id.et_email)?.isShown == true }, 5000)
            assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fl_container) is RegistrationPage1_2Fragment)
            // The first page's answers are still those the profile is made with.
            assertEquals("Harleen", activity.regInputDataHolder.input.firstName)
            assertEquals("Female", activity.regInputDataHolder.input.gender)
        }
    }

    @Test
    fun theReligionTappedInTheListThatTheTypedTextNarrowsIsTheOneKept() {
        LocalBackend.startForApp().use {
            // Only a session id is given; the religion options load without sign-up details.
            val intent = Intent(RuntimeEnvironment.getApplication(), RegistrationPage1Activity::class.java).putExtra("sessionId", "reg-session-1")
            val activity = Robolectric.buildActivity(RegistrationPage1Activity::class.java, intent).setup().get()
            val field = activity.findViewById<AutoCompleteTextView>(R.id.et_religion)
            // Waits for more than one option so the filter below has something to narrow.
            settle({ field.adapter != null && field.adapter.count > 1 }, 5000)
            // The member types "Sik": the dropdown shows the matching option alone, and she taps it.
            (field.adapter as Filterable).filter.filter("Sik")
            settle({ field.adapter.count == 1 }, 2000)
            // Position 0 refers to the filtered list; the check below fails if the page resolves
            // it against the unfiltered list.
            field.onItemClickListener.onItemClick(null, null, 0, 0)
            settle(millis = 300)
            // The field shows the religion that the page keeps.
            assertEquals("Sikh", field.text.toString())
        }
    }
}
