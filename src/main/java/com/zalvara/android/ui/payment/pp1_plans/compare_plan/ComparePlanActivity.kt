/*
 * Opens a WebView on the URL passed under KEY_URL, below a toolbar titled compare plan whose
 * background takes the layer colour extra. A progress bar shows until the WebView reports the page
 * finished. With no URL extra nothing is loaded. The home arrow closes the screen.
 */
package com.zalvara.android.ui.payment.pp1_plans.compare_plan

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.sikhshaadi.android.R
import com.zalvara.android.ui.payment.utils.PaymentContants

/**
 * Shows the plans' comparison page that the plans answer links to, under a toolbar in the plans
 * page's layer colour.
 */
class ComparePlanActivity : AppCompatActivity() {

    companion object {
        const val KEY_URL = "url"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_compare_plan)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.compare_plan)
        toolbar.setBackgroundColor(layerColor(intent.getStringExtra(PaymentContants.layerColorKey)))

        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        val webView = findViewById<WebView>(R.id.wv)
        // Setting a WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser; this client also hides the progress bar when a page finishes.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                progressBar.visibility = View.GONE
            }
        }
        intent.getStringExtra(KEY_URL)?.let { webView.loadUrl(it) }
    }

    /**
     * A missing or unreadable layer colour falls back to the payment screens' primary colour.
     */
    private fun layerColor(color: String?): Int =
        try {
            // A null or blank extra parses the primary colour. A value that parseColor rejects,
            // such as "blue-ish", throws IllegalArgumentException and falls back the same way.
            Color.parseColor(if (color.isNullOrBlank()) PaymentContants.primaryColor else color)
        } catch (e: IllegalArgumentException) {
            Color.parseColor(PaymentContants.primaryColor)
        }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
