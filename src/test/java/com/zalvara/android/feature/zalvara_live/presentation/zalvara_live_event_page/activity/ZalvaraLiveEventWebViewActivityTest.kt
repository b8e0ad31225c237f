/*
 * Opens the live event web screen with and without an event id, against a backend started once for
 * the class.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_page.activity

import android.content.Intent
import android.webkit.WebView
import backend.BackendRule
import com.sikhshaadi.android.R
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A live event's page: the event's address on the app's back end; without an event the screen closes. */
@RunWith(RobolectricTestRunner::class)
class ZalvaraLiveEventWebViewActivityTest {

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
    }

    /**
     * setup runs the lifecycle through resume, so the page load or the finish has happened before
     * the assertions.
     */
    private fun open(intent: Intent) = Robolectric.buildActivity(ZalvaraLiveEventWebViewActivity::class.java, intent).setup().get()

    @Test
    fun loadsTheEventPageFromTheBackEnd() {
        val activity = open(Intent(RuntimeEnvironment.getApplication(), ZalvaraLiveEventWebViewActivity::class.java)
            .putExtra(ZalvaraLiveEventWebViewActivity.EXTRA_EVENT_ID, 42))
        // lastLoadedUrl is what the shadow recorded from the load call; no page is fetched.
        val url = shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        // The URL must start with the backend's base URL and end with the event path for id 42,
        // the id passed in.
        assertTrue(url, url.startsWith(backend.baseUrl()) && url.endsWith("live/events/42"))
    }

    @Test
    fun withoutAnEventTheScreenCloses() {
        // With no EXTRA_EVENT_ID, the activity is already finishing after setup.
        assertTrue(open(Intent(RuntimeEnvironment.getApplication(), ZalvaraLiveEventWebViewActivity::class.java)).isFinishing)
    }
}
