/*
 * Opens NewZalvaraWebview2Acitivity with a title and URL in its intent. Through Robolectric's
 * WebView shadow, it checks what the page loads and what its WebViewClient does with a mailto
 * link. A WebResourceRequest is built by hand and passed straight to shouldOverrideUrlLoading, so
 * no page has to run for the link to be followed.
 */
package com.zalvara.android.ui.shared

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import backend.LocalBackend
import com.sikhshaadi.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The registration page's link viewer: loads the link under its title; followed mail links leave for a mail app. */
@RunWith(RobolectricTestRunner::class)
class NewZalvaraWebview2AcitivityTest {

    /**
     * Builds and sets up the viewer with the "title" and "url" extras it reads.
     */
    private fun open(url: String) = Robolectric.buildActivity(
        NewZalvaraWebview2Acitivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), NewZalvaraWebview2Acitivity::class.java)
            .putExtra("title", "Privacy Policy").putExtra("url", url)
    ).setup().get()

    @Test
    fun loadsTheLinkUnderItsTitleAndHandsMailLinksOn() {
        // use closes the local back end when the block ends.
        LocalBackend.startForApp().use { backend ->
            val url = backend.baseUrl() + "registration/user/privacy?os=native-android"
            val activity = open(url)
            val webView = activity.findViewById<WebView>(R.id.webview)
            assertEquals(url, shadowOf(webView).lastLoadedUrl)
            // The title extra becomes the action bar's title.
            assertEquals("Privacy Policy", (activity as AppCompatActivity).supportActionBar!!.title)

            val mail = Uri.parse("mailto:help@example.test")
            shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : android.webkit.WebResourceRequest {
                override fun getUrl() = mail
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = true
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            })
            val next = shadowOf(activity).nextStartedActivity
            // The mail link is handed to another app as ACTION_SENDTO carrying the same URI.
            assertEquals(Intent.ACTION_SENDTO, next.action)
            assertEquals(mail, next.data)
        }
    }

    @Test
    fun aLinkThatIsNotWebIsNotLoaded() {
        val activity = open("javascript:alert(1)")
        // A javascript: URL is not loaded, so the shadow records no last URL.
        assertNull(shadowOf(activity.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun aMailLinkWithNoMailAppLeavesThePageOpen() {
        // With checkActivities on, starting an intent that no installed activity resolves throws
        // ActivityNotFoundException, as on a device with no mail app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val activity = open("https://example.test/contact")
        val webView = activity.findViewById<WebView>(R.id.webview)
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : android.webkit.WebResourceRequest {
            override fun getUrl() = Uri.parse("mailto:help@example.test")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // The viewer handles that failure and stays open.
        assertFalse(activity.isFinishing)
    }
}
