/*
 * Loads the "url" extra into an AdvancedWebView when its scheme is http or https and puts the
 * "title" extra on the toolbar. The activity listens to the view's page events, all left empty,
 * and passes its lifecycle calls and activity results on to it. Back and the up arrow let the web
 * view go back first.
 */
package com.zalvara.android.ui.shared

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.zalvara.android.ui.matches.revamp.BaseActivity
import com.sikhshaadi.android.R
import im.delight.android.webview.AdvancedWebView

/**
 * Shows the url passed in the intent extras in an [AdvancedWebView].
 **/
class NewZalvaraWebviewAcitivity : BaseActivity(), AdvancedWebView.Listener {
    override fun onPageStarted(url: String, favicon: Bitmap?) {

    }

    override fun onPageFinished(url: String) {

    }

    override fun onPageError(errorCode: Int, description: String, failingUrl: String) {
    }

    override fun onDownloadRequested(url: String, suggestedFilename: String, mimeType: String, contentLength: Long, contentDisposition: String, userAgent: String) {
    }

    override fun onExternalPageRequest(url: String) {
    }

    /**
     * Bound in onCreate; every lifecycle forward below reads it, and reading it before then
     * throws.
     */
    lateinit var advancedWebView: AdvancedWebView
    lateinit var toolbar: Toolbar

    private fun showTitle(bundle: Bundle) {
        bundle?.getString("title")?.let { title ->
            toolbar.visibility = View.VISIBLE
            supportActionBar?.let {
                it.setTitle(title)
            }
            supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        advancedWebView.onResume()
    }

    override fun onPause() {
        // Paused and destroyed before super on the way down, resumed after super on the way up.
        advancedWebView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        advancedWebView.destroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Hands each result to the web view as well, after the activity has seen it.
        advancedWebView.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onBackPressed() {
        // The activity closes only when onBackPressed() returns true; otherwise it stays open.
        if (advancedWebView.onBackPressed()) super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColorForLollyPop()
        // The content view must be set before the findViewById calls below, or the lookups fail.
        setContentView(R.layout.activity_new_webview)
        toolbar = findViewById(R.id.toolbar_new_webview)
        setSupportActionBar(toolbar)
        val actionbar = supportActionBar
        actionbar?.setDisplayHomeAsUpEnabled(true)
        advancedWebView = findViewById(R.id.wv_terms_n_condition)
        advancedWebView.setListener(this, this)
        intent?.extras?.let { bundle ->
            showTitle(bundle)
            bundle?.getString("url")?.let {
                if (isWebUrl(it)) {
                    advancedWebView.loadUrl(it)
                }
            }
        }
    }

    private fun isWebUrl(url: String): Boolean {
        val scheme = Uri.parse(url).scheme
        return scheme.equals("http", true) || scheme.equals("https", true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // When this first call returns true, onBackPressed asks the web view again and
                // closes the activity only if that second call also returns true.
                if (advancedWebView.onBackPressed()) onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
