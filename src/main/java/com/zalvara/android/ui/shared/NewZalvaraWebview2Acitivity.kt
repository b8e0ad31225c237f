/*
 * Shows the page named by the "url" extra in a WebView and hands every link the page opens to
 * other apps instead of loading it in place. onCreate runs setupWebView first, then puts the
 * "title" extra on the toolbar and loads the url only when its scheme is http or https. Back
 * presses and the up arrow step back through the WebView history before leaving the activity.
 */
package com.zalvara.android.ui.shared

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zalvara.android.databinding.ActivityNewWebview2Binding
import com.evvitix.helpers.activity.BaseActivity
import `in`.dortarix.hypersdk.R

/**
 * Webview with mailto and tel link handling.
 **/
class NewZalvaraWebview2Acitivity : BaseActivity<ActivityNewWebview2Binding>() {

    /**
     * Adds no overrides, so it behaves as a plain WebChromeClient.
     */
    class ChromeClient : WebChromeClient() {

    }
    override fun getLayoutId(): Int {
        return com.sikhshaadi.android.R.layout.activity_new_webview2
    }

    private fun setupWebView() {
        setStatusBarColorForLollyPop(resources.getColor(R.color.colorPrimaryDark))
        setSupportActionBar(binding.toolbar.toolbar)
        val supportActionBar = supportActionBar
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }
        binding.webview.apply{
            settings.javaScriptEnabled = true
        }
        binding.webview.apply {
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                    request?.url.let {
                        //controlling tel, mail & other app intent
                        try {
                        when {
                            it?.scheme.equals("mailto", true) -> startActivity(Intent(Intent.ACTION_SENDTO, it))
                            it.toString().contains("tel:") -> startActivity(Intent(Intent.ACTION_DIAL, it))
                            else -> startActivity(Intent(Intent.ACTION_VIEW, it).addCategory(Intent.CATEGORY_BROWSABLE))
                        }
                        } catch (e: ActivityNotFoundException) {
                            // no app on the device handles this link
                        }
                    }
                    // Returning true keeps the WebView from loading any link itself; each one goes
                    // to another app, or is dropped when no app can handle it.
                    return true
                }

            }
            webChromeClient = ChromeClient()
        }
    }

    private fun showTitle(bundle: Bundle) {
        bundle.getString("title")?.let { title ->
            binding.toolbar.toolbar.visibility = View.VISIBLE
            supportActionBar?.let {
                it.setTitle(title)
            }
            supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    private fun setStatusBarColorForLollyPop(color: Int) {
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // The colour only takes effect with system bar backgrounds drawn and the translucent
        // status flag cleared.
        window.statusBarColor = color
    }

    override fun onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the extras are read so the toolbar is already the action bar when showTitle
        // sets its title.
        setupWebView()

        intent.extras?.let { bundle ->
            showTitle(bundle)
            bundle.getString("url")?.let {
                if (isWebUrl(it)) {
                    binding.webview.loadUrl(it)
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
                // Routes the up arrow through onBackPressed so it also steps back in page history
                // first.
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

}
