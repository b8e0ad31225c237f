package com.zalvara.android.ui.account_deletion.views

import android.content.Intent
import android.widget.RadioButton
import backend.BackendRule
import backend.shows
import backend.settle
import backend.signIn
import backend.token
import com.sikhshaadi.android.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The hide flow, opened as the hide/delete screen opens it: two weeks hides the profile from other members. */
@RunWith(RobolectricTestRunner::class)
class AccountDeleteActivityTest {

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        val backend get() = backendRule.backend
    }

    @Test
    fun hidingForTwoWeeksHidesTheProfileFromOthers() {
        backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val arjun = backend.token("arjun@example.test", "arjun-pass-2")
        fun seenByArjun() = backend.shows("ZA1001", "ZA1002", arjun)
        assertTrue(seenByArjun())

        val intent = Intent(RuntimeEnvironment.getApplication(), AccountDeleteActivity::class.java).putExtra("mode", "mode_hide")
        val activity = Robolectric.buildActivity(AccountDeleteActivity::class.java, intent).setup().get()
        settle({ activity.findViewById<RadioButton>(R.id.radio2Week) != null })
        activity.findViewById<RadioButton>(R.id.radio2Week).isChecked = true
        activity.findViewById<android.view.View>(R.id.btnHideMyProfile).performClick()
        settle({ !seenByArjun() })
        assertFalse(seenByArjun())
    }
}
