/*
 * Tests the expiring-requests list against a back end shared through a ClassRule, signed in as a
 * seeded member. The screen is started with a "count" extra of 2. Its heading and Accept All label
 * must follow the back end, which has one expiring interest. The second test first stores a page
 * for the listing in the app's paging cache, then logs the session out so the bulk accept fails.
 * It confirms Accept All in its dialog and checks that the heading is kept and the accept-all bar
 * is visible again.
 */
package com.zalvara.android.ui.inbox.expiring.listing

import android.content.Intent
import android.widget.TextView
import com.sikhshaadi.android.R
import backend.signIn
import backend.read
import backend.AppSession
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.di.factory.ProfilePagingCache
import com.zalvara.android.ui.profile.detail.data.Paginator
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import backend.settle
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The expiring requests: the heading and Accept All count follow the back end's expiring interests. */
@RunWith(RobolectricTestRunner::class)
class ExpiringListInboxActivityTest {
    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
    }

    @Test
    fun headsWithTheRequestsThatExpireSoon() {
        // Simran's seeded interests: one sent 8 days ago (expires in 2 days), one 10 days ago (today).
        backend.signIn("simran@example.test", "simran-pass-4", "ZA1004")
        // The extra says 2, but the screen must show the back end's count of 1.
        val start = Intent(RuntimeEnvironment.getApplication(), ExpiringListInboxActivity::class.java).putExtra("count", 2)
        val activity = Robolectric.buildActivity(ExpiringListInboxActivity::class.java, start).setup().get()
        // A fixed wait, long enough for the list and heading to load.
        settle(millis = 3000)
        assertEquals("1 request expiring soon", activity.findViewById<TextView>(R.id.txt_heading).text.toString())
        assertEquals("Accept All (1)", activity.findViewById<TextView>(R.id.btn_accept_all).text.toString())
        assertNotNull(activity.findViewById(R.id.frag_expiring_list))
    }

    @Test
    fun anAcceptAllThatTheServerRefusesKeepsTheHeadingAndBringsTheButtonBack() {
        val token = backend.signIn("simran@example.test", "simran-pass-4", "ZA1004")
        val start = Intent(RuntimeEnvironment.getApplication(), ExpiringListInboxActivity::class.java).putExtra("count", 2)
        val activity = Robolectric.buildActivity(ExpiringListInboxActivity::class.java, start).setup().get()
        settle(millis = 6000)
        // The listing's page, as the server pages it; then her session ends, so the bulk accept is refused.
        (AppSession.binding(InjectorHolder.injector, "appSettings") as ProfilePagingCache)
            .storePage(ProfileTypeConstants.received_expiring, Paginator("page-key-1", 10, 1, 1))
        // Logs the session out on the back end, so the accept that follows is refused.
        backend.read("user/logout?abc=$token", token)
        // The click opens a confirmation dialog; the accept itself runs only when that dialog is
        // confirmed.
        activity.findViewById<TextView>(R.id.btn_accept_all).performClick()
        settle(millis = 1500)
        activity.supportFragmentManager.findFragmentByTag("expiring_premium_accept_all_dialog")!!.requireView()
            .findViewById<android.view.View>(R.id.btn_confirm).performClick()
        settle(millis = 5000)
        // After the refusal, the heading still counts the one request.
        assertEquals("1 request expiring soon", activity.findViewById<TextView>(R.id.txt_heading).text.toString())
        // The accept-all bar is visible again after the failed accept.
        assertEquals(android.view.View.VISIBLE, activity.findViewById<android.view.View>(R.id.layout_accept_all).visibility)
    }
}
