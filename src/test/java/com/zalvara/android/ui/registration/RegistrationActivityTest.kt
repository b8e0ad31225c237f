/*
 * Opens RegistrationActivity on its second page, using the address passed in extras, and checks
 * its WebView. The tests cover the first load, link handling in the WebViewClient, and the
 * WebChromeClient file chooser's answer to the page. Robolectric's WebView shadow records loads
 * instead of fetching them, so lastLoadedUrl is the evidence of navigation. The file-chooser tests
 * collect every value the callback receives, which lets them check that the page was answered
 * exactly once.
 */
package com.zalvara.android.ui.registration

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import com.zalvara.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The registration pages: an incomplete profile's login opens the page that the server named to go on with. */
@RunWith(RobolectricTestRunner::class)
class RegistrationActivityTest {

    @Test
    fun theSecondPageLoadsTheAddressTheLoginGave() {
        val url = "https://reg.example.org/registration/profile/index?step=2"
        val intent = Intent(RuntimeEnvironment.getApplication(), RegistrationActivity::class.java)
            .putExtra("REG_PAGE", "REG2").putExtra("reg_page2_url", url)
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java, intent).setup().get()
        assertEquals(url, shadowOf(activity.findViewById<WebView>(R.id.webviewZalvara)).lastLoadedUrl)
    }

    @Test
    fun aLinkToAnotherSiteOpensOutsideTheRegistrationPages() {
        val url = "https://reg.example.org/registration/profile/index?step=2"
        val intent = Intent(RuntimeEnvironment.getApplication(), RegistrationActivity::class.java)
            .putExtra("REG_PAGE", "REG2").putExtra("reg_page2_url", url)
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java, intent).setup().get()
        val webView = shadowOf(activity.findViewById<WebView>(R.id.webviewZalvara))
        // Calling the client directly skips the WebView's own navigation. So lastLoadedUrl changes
        // only if the client itself loads the address, which it is expected to do for a same-host
        // page.
        webView.webViewClient.shouldOverrideUrlLoading(activity.findViewById(R.id.webviewZalvara), "https://reg.example.org/registration/profile/index?step=3")
        assertEquals("https://reg.example.org/registration/profile/index?step=3", webView.lastLoadedUrl)
        // An address on another host leaves the last load unchanged. Instead, the activity starts
        // another activity whose data is that address.
        webView.webViewClient.shouldOverrideUrlLoading(activity.findViewById(R.id.webviewZalvara), "https://elsewhere.example/page")
        assertEquals("https://reg.example.org/registration/profile/index?step=3", webView.lastLoadedUrl)
        assertEquals(Uri.parse("https://elsewhere.example/page"), shadowOf(activity).nextStartedActivity.data)
    }

    /** FileProvider keeps an authority's roots for the whole run; the chooser's photo file put this test's folder there. */
    @After
    fun forgetFileProviderRoots() {
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /**
     * Opens the second page and triggers the chrome client's file chooser with null params. The
     * callback appends whatever it receives, and a null entry means the page was told that no file
     * was chosen.
     */
    private fun openWithFileChooser(answers: MutableList<Array<Uri>?>): RegistrationActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), RegistrationActivity::class.java)
            .putExtra("REG_PAGE", "REG2").putExtra("reg_page2_url", "https://reg.example.org/registration/profile/index?step=2")
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webviewZalvara)
        shadowOf(webView).webChromeClient.onShowFileChooser(webView, ValueCallback { answers.add(it) }, null)
        return activity
    }

    @Test
    fun aCancelledGalleryPickTellsThePageNoFileWasChosen() {
        // Both permissions are granted up front. The denial test instead answers the permission
        // request with refusals.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val answers = mutableListOf<Array<Uri>?>()
        val activity = openWithFileChooser(answers)
        // clickOnItem(1) picks the dialog's second item, which starts an activity for a result.
        // receiveResult hands that intent back as cancelled, with no data.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_CANCELED, null)
        // Exactly one callback carrying null: the page is answered once, with no files.
        assertEquals(1, answers.size)
        assertNull(answers[0])
    }

    @Test
    fun deniedPhotoPermissionsTellThePageNoFileWasChosen() {
        val answers = mutableListOf<Array<Uri>?>()
        val activity = openWithFileChooser(answers)
        // The refusal arrives through a direct call to onRequestPermissionsResult, with request
        // code 703 and both permissions denied. No dialog is involved.
        activity.onRequestPermissionsResult(703, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA),
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        assertEquals(1, answers.size)
        assertNull(answers[0])
    }
}
