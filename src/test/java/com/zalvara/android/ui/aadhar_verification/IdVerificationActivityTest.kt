/*
 * Opens IdVerificationActivity with a plain intent and reads back, through Robolectric's WebView
 * shadow, the URL last loaded.
 */
package com.zalvara.android.ui.aadhar_verification

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.sikhshaadi.android.R
import com.zalvara.android.utils.constants.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The ID upload page, opened from the main screen's menu: the app's web page for upload-id under its own toolbar. */
@RunWith(RobolectricTestRunner::class)
class IdVerificationActivityTest {

    @Test
    fun loadsTheIdUploadPage() {
        val activity = Robolectric.buildActivity(IdVerificationActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), IdVerificationActivity::class.java)).setup().get()
        // The test expects that URL to start with AppConstants.WEBVIEW_REDIRECT, to name the page
        // in its redirect_page query parameter and to sit under the screen's toolbar title.
        val url = shadowOf(activity.findViewById<WebView>(R.id.actMain_webView)).lastLoadedUrl
        assertTrue(url.startsWith(AppConstants.WEBVIEW_REDIRECT))
        assertEquals("upload-id", Uri.parse(url).getQueryParameter("redirect_page"))
        assertEquals("Verify your Profile with ID", activity.supportActionBar!!.title)
    }
}
