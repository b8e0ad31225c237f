package com.zalvara.android.ui.inbox.received.revamp

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sikhshaadi.android.R
import com.zalvara.android.ui.inbox.received.revamp.v1.InboxListCardView
import backend.signIn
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

/** The received requests listing, opened with the listing types its callers pass. */
@RunWith(RobolectricTestRunner::class)
class MultiInboxListingActivityTest {
    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
    }

    @Test
    fun listsTheSeededReceivedRequest() {
        // Simran received one request from a member within her partner preferences (and one outside).
        backend.signIn("simran@example.test", "simran-pass-4", "ZA1004")
        val start = Intent(RuntimeEnvironment.getApplication(), MultiInboxListingActivity::class.java)
            .putExtra("inbox_screen", "RECEIVED")
            .putStringArrayListExtra("profile_types", arrayListOf("received_inbox"))
            .putExtra("toolbar_title", "Received")
        val activity = Robolectric.buildActivity(MultiInboxListingActivity::class.java, start).setup().get()
        settle(millis = 3000)
        assertEquals("Received", activity.title.toString())
        assertEquals("All Requests (1)", activity.findViewById<TextView>(R.id.layoutRefine_txtTitle).text.toString())
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(1, (0 until list.childCount).count { list.getChildAt(it) is InboxListCardView })
    }
}
