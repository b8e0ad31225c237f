/*
 * Tests the help-and-support screen and the way into it. The first test reads the URL the web view
 * last loaded and checks it against AppConstants.WEBVIEW_REDIRECT and its redirect_page parameter.
 * It then passes a close URL straight to the web view's client. The second test builds each row of
 * the dashboard menu by hand, finds the help row by its title and clicks it.
 */
package com.zalvara.android.ui.help_support

import android.net.Uri
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sikhshaadi.android.R
import com.zalvara.android.ui.dashboard.DashboardAdapter
import com.zalvara.android.utils.constants.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Help and support: the web handler's page for help-support; its close link ends the screen. */
@RunWith(RobolectricTestRunner::class)
class HelpAndSupportActivityTest {

    @Test
    fun loadsTheHelpPageAndClosesOnTheCloseLink() {
        val activity = Robolectric.buildActivity(HelpAndSupportActivity::class.java).setup().get()
        val webView = activity.findViewById<WebView>(R.id.wv_help_support)
        val url = shadowOf(webView).lastLoadedUrl
        // The URL is used as the failure message, so a mismatch shows what was loaded.
        assertTrue(url, url.startsWith(AppConstants.WEBVIEW_REDIRECT))
        assertEquals("help-support", Uri.parse(url).getQueryParameter("redirect_page"))

        // Calls the client's override directly with a URL ending in the close path; the screen
        // must finish in response.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://www.app.example/native_app_fake_url/close")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theMyZalvaraMenusHelpRowOpensHelpAndSupport() {
        // The host is only created, not resumed, which is enough to inflate and click the
        // adapter's rows.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        val menu = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host) }
        val adapter = DashboardAdapter(host, null, null)
        val help = host.getString(R.string.myshaadi_os_event_help_support)
        // Creates and binds a holder for every position. single throws unless exactly one row has
        // the help title.
        val row = (0 until adapter.itemCount).map { i -> adapter.createViewHolder(menu, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) } }
            .single { it.title.text.toString() == help }
        row.itemView.performClick()
        assertEquals(HelpAndSupportActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }
}
