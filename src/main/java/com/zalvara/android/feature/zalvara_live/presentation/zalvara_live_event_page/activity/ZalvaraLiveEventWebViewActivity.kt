/*
 * On create the activity injects itself and reads the event id from its intent. When an id is
 * there, it inflates the page, enables JavaScript and loads the event page URL built from the
 * Retrofit base URL. A progress bar covers the wait until the web view reports the first page
 * finished. Back presses walk the web view's history before the activity leaves.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_page.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.sikhshaadi.android.R
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.shaadilive.tracking.ZalvaraLiveTracker
import com.zalvara.android.shaadilive.tracking.ZalvaraLiveTrackingData.ZalvaraLiveCTATracking
import javax.inject.Inject

/**
 * The page of one live event, shown in a web view from the app's back end. Without an event id
 * there is nothing to show and the screen closes.
 */
class ZalvaraLiveEventWebViewActivity : AppCompatActivity() {

    @Inject
    lateinit var zalvaraLiveTracker: ZalvaraLiveTracker

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.getInjector().inject(this)
        // -1 marks a missing extra, so an id sent as -1 is also treated as absent.
        val eventId = intent.getIntExtra(EXTRA_EVENT_ID, NO_EVENT)
        if (eventId == NO_EVENT) {
            finish()
            return
        }
        setContentView(R.layout.activity_zalvara_live_event_page)
        val progress = findViewById<ProgressBar>(R.id.progress_bar)
        val webView = findViewById<WebView>(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                progress.visibility = View.GONE
            }
        }
        zalvaraLiveTracker.track(ZalvaraLiveCTATracking("event_page_opened"))
        webView.loadUrl(eventPageUrl(eventId))
    }

    private fun eventPageUrl(eventId: Int): String =
        InjectorHolder.getInjector().retrofit().baseUrl().resolve("$EVENT_PAGE_PATH$eventId").toString()

    override fun onBackPressed() {
        val webView = findViewById<WebView>(R.id.web_view)
        // The null check covers a screen that closed before its layout was set.
        if (webView != null && webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    companion object {
        const val EXTRA_EVENT_ID = "event_id"
        private const val NO_EVENT = -1
        private const val EVENT_PAGE_PATH = "live/events/"
    }
}
