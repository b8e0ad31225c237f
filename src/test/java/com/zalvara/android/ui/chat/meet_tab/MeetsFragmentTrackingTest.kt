package com.zalvara.android.ui.chat.meet_tab

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import backend.BackendRule
import backend.kept
import backend.openSignedIn
import backend.settle
import backend.texts
import backend.views
import backend.windowBounds
import com.sikhshaadi.android.R
import com.zalvara.android.service.WorkRunner
import com.zalvara.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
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

    @Test
    fun theMeetsPageShowsWhoIsOnlineAndItsVideoCallButtonInTheWindow() {
        WorkRunner.manager(RuntimeEnvironment.getApplication())
        val home = backend.openSignedIn("simran@example.test", "simran-pass-4", "ZA1004", MainActivity::class.java, millis = 5000)
        home.findViewById<View>(R.id.rlChat).performClick()
        settle(millis = 3000)
        views(home.window.decorView).filterIsInstance<ViewPager>().single { it.adapter?.count == 3 }.currentItem = 2
        val online = { home.findViewById<TextView>(R.id.tv_online_count) }
        settle({ online()?.text?.isNotEmpty() == true }, 10000)
        assertEquals("No members online to meet right now", online().text.toString())
        // The sheet's scroll shadow above them is 4dp: the text and the button have height, in the window.
        for (v in listOf(online(), home.findViewById<View>(R.id.view_meet))) {
            assertTrue(texts(v).toString(), v.height > 0 && windowBounds(v).bottom <= home.window.decorView.height)
        }
    }
}
