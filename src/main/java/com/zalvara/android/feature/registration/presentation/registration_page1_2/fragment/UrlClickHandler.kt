/*
 * Turns each URL link in a TextView's text into a clickable span that passes the URL to a callback
 * instead of opening it, drawn blue without an underline.
 */
package com.zalvara.android.feature.registration.presentation.registration_page1_2.fragment

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sikhshaadi.android.R

fun TextView.handleUrlClicks(
    clickListener: ((String) -> Unit)?
) {
    // Works on a copy of the current text, and the result is assigned back at the end.
    val spanText = SpannableStringBuilder.valueOf(text)
    val spans = spanText.getSpans(0, spanText.length, URLSpan::class.java)

    for (urlSpan in spans) {
        spanText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // With a null listener, taps on the links do nothing.
                clickListener?.let {
                    it(urlSpan.url)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.blue_20)
                ds.isUnderlineText = false;
            }
        }, spanText.getSpanStart(urlSpan), spanText.getSpanEnd(urlSpan), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Removing the URLSpan leaves the new span as the only link over that range.
        spanText.removeSpan(urlSpan)
    }

    text = spanText
    // Without LinkMovementMethod, the spans would not receive taps.
    movementMethod = LinkMovementMethod.getInstance()
}
