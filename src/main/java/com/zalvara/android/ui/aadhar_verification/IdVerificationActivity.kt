/*
 * Shows an identity-document upload web page in a WebView and connects it to native features.
 * onCreate binds the views, configures the WebView with a JavaScript bridge, a page-load client
 * and a chrome client, and then loads the upload URL. The page can read device and token data
 * through the bridge only while currentPageUrl, written when each page starts loading, has the
 * same scheme and host as the redirect base. A file input opens a chooser that combines camera
 * apps with a content picker, and onActivityResult hands the chosen file back to the pending
 * callback. Following a link that contains the completion marker sends a consent broadcast and
 * closes the screen.
 */
package com.zalvara.android.ui.aadhar_verification

import android.annotation.TargetApi
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.zalvara.android.data.network.models.dataSharingModel.DataSharingModel
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.ui.matches.revamp.BaseActivity
import com.zalvara.android.utils.CommonBroadcastForBatch
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.Utility
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.photohelper.CameraIntentHelper
import com.sikhshaadi.android.R

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

class IdVerificationActivity : BaseActivity() {

    private var webView: WebView? = null
    private var progressBar: ProgressBar? = null
    /**
     * Holds the camera output location so it can be returned when the camera result carries no
     * data URI.
     */
    private var fileUri: Uri? = null
    private var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Holds the page's pending file request until onActivityResult answers it, and is cleared
     * after each answer so it is answered only once.
     */
    private var filePathCallbacks: ValueCallback<Array<Uri>>? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Volatile because onPageStarted writes it on the UI thread while getData reads it on the
     * WebView's JavaScript bridge thread.
     */
    @Volatile
    private var currentPageUrl: String? = null

    /**
     * Compares only scheme and host, ignoring case, so path, port and query do not matter; a null
     * URL or a URL without a host is rejected.
     */
    private fun isAppOrigin(url: String?): Boolean {
        if (url == null) return false
        val page = Uri.parse(url)
        val base = Uri.parse(AppConstants.WEBVIEW_REDIRECT)
        val host = page.host ?: return false
        return page.scheme.equals(base.scheme, ignoreCase = true) &&
                host.equals(base.host, ignoreCase = true)
    }

    /**
     * Merges the default web-handler parameters with redirect_page=upload-id into a query string
     * and appends it to the same base that isAppOrigin compares against.
     */
    private fun buildUploadUrl(): String {
        val map = HashMap<String, String>()
        val params = ZalvaraUtils.addDefaultParameterforWebHandler(applicationContext, map)
        params["redirect_page"] = "upload-id"
        val urlString = Utility.getMapToStringUrl(params)
        return AppConstants.WEBVIEW_REDIRECT + urlString

    }

    private fun loadUploadPage() {
        webView?.loadUrl(buildUploadUrl())
    }

    private fun bindViews() {
        webView = findViewById(R.id.actMain_webView)
        progressBar = findViewById(R.id.progress_bar)
        swipeRefreshLayout = findViewById<View>(R.id.swipeContainer) as SwipeRefreshLayout
    }

    private fun setupSwipeRefresh() {
        // The refresh spinner is cleared at once because setLoading, driven by the page callbacks,
        // shows progress during the reload.
        swipeRefreshLayout?.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            webView?.reload()
            swipeRefreshLayout?.isRefreshing = false
        })
    }

    // region toolbar
    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setTitle("Verify your Profile with ID")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
    // endregion

    // region webview setup
    private fun setupWebView() {
        CookieManager.getInstance().setAcceptCookie(true)
        // Scripts on the loaded page reach the bridge under the name fsNativeApp, which is why
        // getData checks the page origin.
        webView?.addJavascriptInterface(NativeAppBridge(), "fsNativeApp")

        webView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView?.webViewClient = HttpErrorClient()
        webView?.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        webView?.isScrollbarFadingEnabled = false

        webView?.settings?.apply {
            domStorageEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            useWideViewPort = true
            loadWithOverviewMode = true
            pluginState = WebSettings.PluginState.ON
            allowFileAccess = true
            javaScriptEnabled = true
            loadWithOverviewMode = true
            allowFileAccess = true
        }

        webView?.webViewClient = PageLoadClient()
        webView?.webChromeClient = FileChooserClient()
    }

    /**
     * Returns the picked or captured file to the WebView, using the array callback on Lollipop and
     * later and the single-URI callback before that.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            var results: Array<Uri>? = null

            //Check if response is positive
            if (resultCode == Activity.RESULT_OK) {
                // Request code 1 is the one FileChooserClient uses when it launches the chooser.
                if (requestCode == 1) {
                    if (null == filePathCallbacks) {
                        return
                    }
                    // When the result has no data URI, the photo is taken to be at the fileUri
                    // passed as EXTRA_OUTPUT.
                    if (intent == null || intent.data == null) {
                        //Capture Photo if no image available
                        if (fileUri != null) {
                            results = arrayOf(fileUri!!)
                        }
                    } else {
                        val dataString = intent.dataString
                        if (dataString != null) {
                            results = arrayOf(Uri.parse(dataString))
                        }
                    }
                }
            }
            // On cancel or another request code, results stays null, and null is still delivered
            // so the page's pending file request is resolved.
            if (null == filePathCallbacks) return
            filePathCallbacks!!.onReceiveValue(results)
            filePathCallbacks = null
        } else {
            if (requestCode == 1) {
                if (null == uploadMessage) return
                val result =
                    if (intent == null || resultCode != Activity.RESULT_OK) null else intent.data
                uploadMessage!!.onReceiveValue(result)
                uploadMessage = null
            }
        }
    }
    // endregion

    // region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // bindViews must run before the setup calls, which use the bound views, and setupWebView
        // must run before loadUploadPage so the bridge and clients exist for the first load.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aadhar_verification_layout)
        bindViews()
        setupWebView()
        setupSwipeRefresh()
        loadUploadPage()
        setStatusBarColorForLollyPop()
        setupToolbar()
    }
    // endregion

    // region toolbar back navigation
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up button walks back through WebView history and closes the activity only when there
        // is no page to return to.
        return when (item.itemId) {
            android.R.id.home -> {
                if (webView?.canGoBack() == true) webView?.goBack()
                else finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    // endregion

    // region inner helpers
    fun sendAadharConsentBroadcast() {
        // Reports the consent update to other components; shouldOverrideUrlLoading calls this just
        // before finishing.
        CommonBroadcastForBatch(applicationContext).apply {
            setAadharConsentUpdate(true)
            sendBroadcast()
        }
    }

    /**
     * Shows either the progress bar or the WebView, never both, and is driven by PageLoadClient's
     * start and finish callbacks.
     */
    fun setLoading(loading: Boolean) {
        progressBar?.visibility = if (loading) View.VISIBLE else View.GONE
        webView?.visibility = if (loading) View.GONE else View.VISIBLE

    }
    // endregion

    override fun setUp() {

    }


    // ─── Inner classes ───────────────────────────────────────────────────────

    inner class NativeAppBridge {
        @JavascriptInterface
        fun getData(): String {
            // Pages from any other origin get an empty JSON object instead of device data.
            if (!isAppOrigin(currentPageUrl)) {
                return "{}"
            }
            // Collects the fixed version string, device make and model, OS release, the
            // advertising ID from preferences and the Firebase token, then serialises them to JSON
            // with Gson.
            val dataSharingModel = DataSharingModel()
            dataSharingModel.appVersion = "9.1.2"
            dataSharingModel.manufacturer = Build.MANUFACTURER
            dataSharingModel.model = Build.MODEL
            dataSharingModel.os = "android"
            val pref = AppPreferenceHelper.getInstance(applicationContext)
            val gaid = pref.gaid
            dataSharingModel.deviceId = gaid
            val firebaseInstanceId = FirebaseInstanceId.getInstance()

            val token = firebaseInstanceId.getToken()
            dataSharingModel.gcmToken = token
            dataSharingModel.osVersion = android.os.Build.VERSION.RELEASE
            return Gson().toJson(dataSharingModel)
        }
    }

    /**
     * Handles HTML file inputs by offering camera apps and a generic content picker in one
     * chooser, and leaves the callback for onActivityResult to answer.
     */
    inner class FileChooserClient : WebChromeClient() {
        // For Lollipop 5.0+ Devices
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // Any earlier pending request is answered with null before it is replaced, so that
            // request is not left waiting.
            filePathCallbacks?.onReceiveValue(null)
            filePathCallbacks = filePathCallback
            var takePictureIntent: Intent? = null
            val sdf = SimpleDateFormat("yyyyMMdd_HHmmss")
            // The timestamp gives names of the form img_yyyyMMdd_HHmmss.jpg, so a capture made in
            // a different second does not reuse an earlier file name.
            val imageFileName = "img_${sdf.format(Date())}.jpg"

            // Create the File where the photo should go
            takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            fileUri = CameraIntentHelper.getImageUri(this@IdVerificationActivity, imageFileName)
            takePictureIntent!!.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)

            val allIntents: MutableList<Intent?> = ArrayList()
            val packageManager = packageManager

            val captureIntent = takePictureIntent

            // Each camera activity gets its own explicit intent so that each one appears as a
            // separate entry in the chooser.
            val listCam = packageManager.queryIntentActivities(captureIntent, 0)
            for (res in listCam) {
                val packageName = res.activityInfo.packageName
                val intent = Intent(captureIntent)
                intent.component = android.content.ComponentName(
                    res.activityInfo.packageName, res.activityInfo.name
                )
                intent.setPackage(packageName)
                allIntents.add(intent)
            }

            // Create file chooser intent
            val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
            contentSelectionIntent.type = "*/*"

            // Create a chooser intent to select the source to get file from
            val chooserIntent = Intent(Intent.ACTION_CHOOSER)
            // Set the content selection intent as the main intent
            chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
            // Set the title of the chooser
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "File Chooser")
            // Passed as EXTRA_INITIAL_INTENTS so the camera entries are listed alongside the
            // content picker.
            val intentsr = allIntents.toTypedArray<Parcelable?>()
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentsr)

            // Launch the chooser dialog
            startActivityForResult(chooserIntent, 1)
            // Returning true tells the WebView that the app now owns filePathCallback and will
            // call it.
            return true
        }
    }

    inner class PageLoadClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            setLoading(false)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // Recorded at load start so the bridge checks the origin of the page now loading
            // rather than the previous one.
            currentPageUrl = url
            setLoading(true)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url != null) {
                // Only http and https links are checked; other schemes fall through to the default
                // handling, as do all links except the completion marker, whose load is cancelled.
                if (url.startsWith("http:") || url.startsWith("https:")) {

                    // A completion marker anywhere in an http or https URL ends the flow:
                    // broadcast, close, and return true so the WebView does not load it.
                    if (url.contains("native_app_fake_url")) {
                        sendAadharConsentBroadcast()
                        finish()
                        view?.loadUrl("about:blank")
                        return true
                    }
                }

            }
            return false
        }
    }



    inner class HttpErrorClient : WebViewClient() {
        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            // Any HTTP error response this client receives produces the same short toast.
            Toast.makeText(applicationContext, "Failed loading app!", Toast.LENGTH_SHORT).show()
        }
    }

}
