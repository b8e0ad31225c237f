package com.zalvara.android.utils

import android.text.TextPaint
import android.text.style.URLSpan

/**
 * A link span drawn without the underline; the url and click behaviour stay those of URLSpan.
 */
class URLSpanNoUnderline(url: String?) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
