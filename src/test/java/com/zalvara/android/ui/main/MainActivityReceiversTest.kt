/*
 * Checks how the running home screen reacts to broadcasts. atHome starts a local back end and
 * signs member ZA1002 in. It builds MainActivity through its full lifecycle, runs the test body,
 * then tears the activity down before the back end closes. One test sends a local broadcast asking
 * for a panel and searches the started activities for the partner preferences screen. The other
 * test sends the system connectivity-lost broadcast twice and counts the toasts it produced.
 */
package com.zalvara.android.ui.main

import android.content.Intent
import android.net.ConnectivityManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import backend.LocalBackend
import backend.settle
import backend.signIn
import com.zalvara.android.service.WorkRunner
import com.zalvara.android.utils.constants.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** What the home screen hears while it lives: the tabs' requests to open a panel, and the network going away. */
@RunWith(RobolectricTestRunner::class)
class MainActivityReceiversTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * The finally block pauses, stops and destroys the activity even when the body fails. This
     * unregisters its receivers before use closes the back end.
     */
    private fun <T> atHome(block: (MainActivity) -> T): T = LocalBackend.startForApp().use { backend ->
        backend.signIn("arjun@example.test", "arjun-pass-2", "ZA1002")
        WorkRunner.manager(app)
        // setup takes the activity through create, start and resume, so its receivers are
        // registered before the body runs.
        val home: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        settle(millis = 500)
        try { block(home.get()) } finally { home.pause().stop().destroy() }
    }

    @Test
    fun aTabsRequestOpensThePartnerPreferences() = atHome { home ->
        // As a matches tab asks for a panel (BaseFragment.sentSignalToOpenSelectedPanel).
        LocalBroadcastManager.getInstance(home).sendBroadcast(Intent("launch_panel")
            .putExtra("tab", AppConstants.PANEL_ITEMS.PARTNER_PREFFERENCE.ordinal))
        var opened: Intent? = null
        // Each poll drains the started-activity queue and skips other launches until it finds one
        // whose SCREENNAME is PARTNERPREFERENCES. When the queue is empty, break ends the loop so
        // the next poll can try again.
        settle({
            while (opened == null) {
                val next = shadowOf(home).nextStartedActivity ?: break
                if (next.getStringExtra("SCREENNAME") == "PARTNERPREFERENCES") opened = next
            }
            opened != null
        }, 3000)
        assertEquals("VIEW", opened?.getStringExtra("OPENFRAGMENT"))
    }

    @Test
    fun losingTheNetworkIsToldOnce() = atHome {
        @Suppress("DEPRECATION")
        val lost = Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true)
        // The test compares counts rather than absolute values, because the launch may already
        // have shown toasts.
        val before = ShadowToast.shownToastCount()
        app.sendBroadcast(lost)
        settle(millis = 100)
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast())
        // Each screen and tab that said so stops listening until it resumes: a second loss adds nothing.
        val told = ShadowToast.shownToastCount()
        assertTrue(told > before)
        app.sendBroadcast(lost)
        settle(millis = 100)
        // An unchanged count proves the second broadcast showed no further toast.
        assertEquals(told, ShadowToast.shownToastCount())
    }
}
