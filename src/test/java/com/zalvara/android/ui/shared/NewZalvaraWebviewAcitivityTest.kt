/*
 * Starts the terms page from MainNavigator with a bare Activity as the caller, then builds
 * NewZalvaraWebviewAcitivity from the very intent the navigator sent, so the URL and title it
 * shows are the navigator's.
 */
package com.zalvara.android.ui.shared

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.sikhshaadi.android.R
import com.zalvara.android.ui.main.MainNavigator
import im.delight.android.webview.AdvancedWebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The terms page that the main screen's navigator opens: the address and title it builds are shown. */
@RunWith(RobolectricTestRunner::class)
class NewZalvaraWebviewAcitivityTest {

    @Test
    fun showsTheTermsThatTheNavigatorOpens() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        MainNavigator(caller).openTermsAndConditions()
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(NewZalvaraWebviewAcitivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(NewZalvaraWebviewAcitivity::class.java, intent).setup().get()
        val webView = activity.findViewById<AdvancedWebView>(R.id.wv_terms_n_condition)
        // The web view loads exactly the url extra the navigator put on the intent.
        assertEquals(intent.getStringExtra("url"), shadowOf(webView).lastLoadedUrl)
        // The action bar title is the terms header string, resolved through the caller's
        // resources.
        assertEquals(caller.getString(R.string.activity_header_terms_and_condition),
            (activity as AppCompatActivity).supportActionBar!!.title)
    }
}
