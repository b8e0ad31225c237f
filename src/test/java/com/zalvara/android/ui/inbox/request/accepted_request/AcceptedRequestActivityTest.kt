/*
 * Checks that the accepted requests screen titles its toolbar and lists only members whose request
 * was accepted. A photo request is sent and accepted through the back end first, and the inflated
 * list is then laid out by hand so that its rows exist and can be searched for text.
 */
package com.zalvara.android.ui.inbox.request.accepted_request

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sikhshaadi.android.R
import backend.signIn
import backend.settle
import backend.send
import backend.token
import org.json.JSONObject
import backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The accepted requests screen: its toolbar and the inbox list fragment it hosts. */
@RunWith(RobolectricTestRunner::class)
class AcceptedRequestActivityTest {
    companion object {
        /**
         * The back end is shared by the whole class, so requests sent here stay for any later
         * test.
         */
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
    }

    @Test
    fun listsTheAcceptedMembersUnderItsToolbar() {
        // Karan asks Simran for her photo and she accepts (Arjun's interest, no request, was accepted in the seed).
        backend.send("POST", "api/requests/ZA1005", backend.token("karan@example.test", "karan-pass-5"), JSONObject().put("to", "ZA1004").put("type", "photo"))
        // Signing in returns the member's token, which the accept call below needs.
        val token = backend.signIn("simran@example.test", "simran-pass-4", "ZA1004")
        // Any 2xx response counts as success, and the test stops early if the accept call fails.
        assertTrue(backend.send("PUT", "api/requests/ZA1004?to=ZA1005&type=photo", token, JSONObject().put("action", "accepted")) in 200..299)
        // The activity is started with no intent extras and loads its list by itself.
        val activity = Robolectric.buildActivity(AcceptedRequestActivity::class.java).setup().get()
        // Waits for the asynchronous load to finish before the views are read.
        settle(millis = 2000)
        assertEquals("Accepted Requests", activity.supportActionBar!!.title.toString())
        val list = activity.findViewById<RecyclerView>(R.id.inboxFragmentRecycleView)
        assertTrue(list.isShown)
        // Robolectric does not lay out views, and a RecyclerView creates its rows only during
        // layout, so a fixed 1080 by 4000 size is applied here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val texts = mutableListOf<String>()
        // Walks the view tree depth first and keeps only visible text, so hidden rows do not
        // count.
        fun collect(v: View) {
            if (v is TextView && v.isShown) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(list)
        // The collected texts serve as the failure message, which shows what the list actually
        // held.
        assertTrue(texts.toString(), texts.any { it.contains("Karan") })
        // An accepted interest with no request behind it must not appear among the accepted
        // requests.
        assertTrue(texts.toString(), texts.none { it.contains("Arjun") })
    }
}
