package com.zalvara.android.ui.inbox.expiring.listing

import android.content.Intent
import android.widget.TextView
import com.sikhshaadi.android.R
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
        val start = Intent(RuntimeEnvironment.getApplication(), ExpiringListInboxActivity::class.java).putExtra("count", 2)
        val activity = Robolectric.buildActivity(ExpiringListInboxActivity::class.java, start).setup().get()
        settle(millis = 3000)
        assertEquals("1 request expiring soon", activity.findViewById<TextView>(R.id.txt_heading).text.toString())
        assertEquals("Accept All (1)", activity.findViewById<TextView>(R.id.btn_accept_all).text.toString())
        assertNotNull(activity.findViewById(R.id.frag_expiring_list))
    }
}
