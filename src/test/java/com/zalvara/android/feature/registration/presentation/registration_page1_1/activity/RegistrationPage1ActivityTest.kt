package com.zalvara.android.feature.registration.presentation.registration_page1_1.activity

import android.content.Intent
import android.widget.EditText
import backend.LocalBackend
import backend.settle
import com.sikhshaadi.android.R
import com.zalvara.android.feature.registration.presentation.registration_page1_1.fragment.RegistrationPage1_1Fragment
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
            settle({ activity.findViewById<EditText>(R.id.et_first_name)?.text?.isNotEmpty() == true }, 2000)
            assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fl_container) is RegistrationPage1_1Fragment)
            assertEquals("Gurpreet", activity.findViewById<EditText>(R.id.et_first_name).text.toString())
            assertEquals("reg-session-1", activity.regInputDataHolder.snapshot?.sessionId)
        }
    }
}
