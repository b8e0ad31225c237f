package com.zalvara.android.ui.custom.scrolview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The WebView that the payment web page's layout names; it scrolls as any WebView.
 */
class ObservableWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr)
