package com.zalvara.android.ui.rog

import android.content.Intent
import android.widget.Button
import backend.BackendRule
import backend.settle
import backend.signIn
import com.sikhshaadi.android.R
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The page after the new email is accepted: "do it later" with a verified mobile signs in and opens the main screen. */
@RunWith(RobolectricTestRunner::class)
class ROGEmailVrfdFragmentTest {

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
    }

    @Test
    fun doLaterOpensTheMainScreenInAFreshTask() {
        val token = backend.signIn("arjun@example.test", "arjun-pass-2", "ZA1002")
        val preferences = PreferenceUtil.getInstance(RuntimeEnvironment.getApplication())
        // What the registration left: its logger, the member login and the random key.
        preferences.setPreference("reg_logger", token)
        preferences.setPreference("memberlogin", "ZA1002")
        preferences.setPreference("randomkey", "rk-77")
        val activity = Robolectric.buildActivity(ROGStopPageActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ROGStopPageActivity::class.java)
                .putExtra("rogData", "{\"data\":{\"stop_page\":\"email\"}}")).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .replace(com.zalvara.android.R.id.rog_stop_page_container, ROGEmailVrfdFragment()).commitNow()

        activity.findViewById<Button>(R.id.btn_logout).performClick()
        settle({ shadowOf(activity).peekNextStartedActivity() != null })
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val fresh = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        assertEquals(fresh, next.flags and fresh)
    }
}
