package com.zalvara.android.ui.chat.meet_tab

import android.view.View
import androidx.viewpager.widget.ViewPager
import backend.BackendRule
import backend.kept
import backend.openSignedIn
import backend.settle
import backend.views
import com.sikhshaadi.android.R
import com.zalvara.android.service.WorkRunner
import com.zalvara.android.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A visit to the Chat tab's pages reaches the back end through the app's analytics tracker. */
@RunWith(RobolectricTestRunner::class)
class MeetsFragmentTrackingTest {
    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule(tracking = true)
        private val backend get() = backendRule.backend
    }

    @Test
    fun openingTheMeetsPageIsKeptByTheBackEnd() {
        WorkRunner.manager(RuntimeEnvironment.getApplication())
        val home = backend.openSignedIn("simran@example.test", "simran-pass-4", "ZA1004", MainActivity::class.java, millis = 5000)
        home.findViewById<View>(R.id.rlChat).performClick()
        settle(millis = 3000)
        val pager = views(home.window.decorView).filterIsInstance<ViewPager>().single { it.adapter?.count == 3 }
        pager.currentItem = 2
        fun opened() = backend.kept("ZA1004", "collector").filter { it["schema"]?.asString?.contains("/chat_listing_tracking/") == true }
            .map { it.getAsJsonObject("data") }
        settle({ opened().isNotEmpty() }, 20000)
        val meets = opened().map { it["listing_type"].asString to it["type"].asString }
        assertTrue(meets.toString(), meets.contains("zalvara_meet_tab" to "opened"))
    }
}
