/*
 * Exercises the email stop page of registration against a local back end held by a class rule. The
 * emailStopPage helper signs a member in, stores the token, login and random key in preferences,
 * and starts ROGStopPageActivity with rogData naming the email stop page. One test sends a new
 * address, then pauses, stops and saves the activity before the answer settles, and checks that
 * the verified-email fragment is in the container after it resumes. The other test places that
 * fragment directly and checks that its button starts MainActivity in a cleared new task.
 */
package com.zalvara.android.ui.rog

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import backend.BackendRule
import backend.settle
import backend.signIn
import com.sikhshaadi.android.R
import com.zalvara.android.data.preference.PreferenceUtil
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

/**
 * The page after the new email is accepted: reached also when the answer comes while the app is in the background;
 * "do it later" with a verified mobile signs in and opens the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class ROGEmailVrfdFragmentTest {

    companion object {
        /**
         * A static class rule means one back end serves every test in the class. The backend
         * property below only reads it through the rule.
         */
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
    }

    /** The email stop page, as the registration left it: its logger, the member login and the random key. */
    private fun emailStopPage(username: String, password: String, login: String) = backend.signIn(username, password, login).let { token ->
        val preferences = PreferenceUtil.getInstance(RuntimeEnvironment.getApplication())
        // The token from signIn is stored as reg_logger, next to the member login and a fixed
        // random key, before the activity is built.
        preferences.setPreference("reg_logger", token)
        preferences.setPreference("memberlogin", login)
        preferences.setPreference("randomkey", "rk-77")
        // The rogData JSON names the email stop page, and trk_id is a fixed tracking value;
        // setup() carries the activity through create, start and resume.
        Robolectric.buildActivity(ROGStopPageActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ROGStopPageActivity::class.java)
                .putExtra("rogData", "{\"data\":{\"stop_page\":\"email\"}}").putExtra("trk_id", "t-1")).setup()
    }

    @Test
    fun anAddressAcceptedWhileInTheBackgroundShowsThePageOnReturn() {
        val page = emailStopPage("simran@example.test", "simran-pass-4", "ZA1004")
        page.get().findViewById<EditText>(R.id.et_email).setText("simran.k@example.test")
        page.get().findViewById<View>(R.id.btn_send_cnfrmtn_email).performClick()
        // The state is saved before the answer arrives, so whatever the answer does to the
        // fragments happens after onSaveInstanceState. This is the case the test name describes.
        page.pause().stop().saveInstanceState(Bundle())
        val manager = page.get().supportFragmentManager
        // settle is given the condition that some fragment now sits in the container while the
        // activity is still stopped.
        settle({ manager.findFragmentById(R.id.rogfragment_container) != null })
        page.start().resume()
        // After the activity returns to the foreground, the fragment in the container must be the
        // verified-email page, not merely any fragment.
        assertTrue(manager.findFragmentById(R.id.rogfragment_container) is ROGEmailVrfdFragment)
    }

    @Test
    fun doLaterOpensTheMainScreenInAFreshTask() {
        val activity = emailStopPage("arjun@example.test", "arjun-pass-2", "ZA1002").get()
        // commitNow places the fragment synchronously, so its button exists for the click below.
        // The container id here comes from the com.zalvara R class, while the other ids come from
        // com.sikhshaadi R.
        activity.supportFragmentManager.beginTransaction()
            .replace(com.zalvara.android.R.id.rog_stop_page_container, ROGEmailVrfdFragment()).commitNow()

        activity.findViewById<Button>(R.id.btn_logout).performClick()
        settle({ shadowOf(activity).peekNextStartedActivity() != null })
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val fresh = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Masking with both flags and comparing to both requires each flag to be set, while other
        // flags may also be present. For example, NEW_TASK or CLEAR_TASK or SINGLE_TOP, masked
        // with fresh, still equals fresh.
        assertEquals(fresh, next.flags and fresh)
    }
}
