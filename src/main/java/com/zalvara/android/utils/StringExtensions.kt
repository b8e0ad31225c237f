/*
 * String helpers for display text: concatenation and membership-label formatting in a companion
 * object, plus top-level extensions that capitalise, truncate, parse HTML and attach a clickable
 * image. The span helpers change Spannable text in place or build a new SpannableStringBuilder;
 * removeUnderlines swaps each URLSpan for a URLSpanNoUnderline over the same range.
 */
package com.zalvara.android.utils

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.view.View

class StringExtensions {
    companion object {
        fun concat(vararg args: String): String =
            StringBuilder().apply { args.forEach { str -> append(str) } }.toString()

        fun getMembershipDisplayVal(membershipTag: String?): String =
            getMembershipDisplayVal(membershipTag, true)

        fun removeUnderlines(p_Text: Spannable) {
            val spans =
                p_Text.getSpans(0, p_Text.length, URLSpan::class.java)
            for (span in spans) {
                val start = p_Text.getSpanStart(span)
                val end = p_Text.getSpanEnd(span)
                // Bounds are read before removal because getSpanStart and getSpanEnd return -1
                // once the span is gone.
                p_Text.removeSpan(span)
                val span2 = URLSpanNoUnderline(span.url)
                p_Text.setSpan(span2, start, end, 0)
            }
        }

        /**
         * Example: "gold_plus" becomes "Gold+" with the symbol or "Gold Plus" without; null gives
         * an empty string.
         */
        fun getMembershipDisplayVal(membershipTag: String?, isSymbReq: Boolean): String =
            membershipTag?.sentenceCase()?.let {
                if (it.contains("_plus")) {
                    it.replace("_plus".toRegex(), if (isSymbReq) "+" else " Plus")
                } else it
            }.orEmpty()
    }
}

/**
 * toUpperCase uses the default locale; an empty string is returned unchanged.
 */
fun String.sentenceCase() = if (this.length != 0) (this.substring(0, 1).toUpperCase() + this.substring(1)) else this
fun String.ellipsizeTextEnd(maxShownCharacters: Int): String {
    // Example: "abcdef" with 3 gives "abc...", so results can run three characters past
    // maxShownCharacters.
    if (!TextUtils.isEmpty(this) && this.length > maxShownCharacters) {
        return this.substring(0, maxShownCharacters) + "..."
    }
    return this
}

fun String.parseHtml(): Spanned {
    // FROM_HTML_MODE_LEGACY needs API 24; older releases fall back to the single-argument
    // fromHtml.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
}

/**
 * Shows the drawable in place of the last character and makes it clickable.
 */
fun String.appendImageToString(
    drawable: Drawable, onClickListener: View.OnClickListener?
): SpannableStringBuilder {
    val span = ImageSpan(drawable)
    val mClickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClickListener?.onClick(widget)
        }
    }
    val builder = SpannableStringBuilder()
    builder.append(this)
    // Bounds fix the image at 60 by 60 pixels, since ImageSpan draws the drawable at its bounds.
    drawable.setBounds(0, 0, 60, 60)
    // Covers only the last character; an empty receiver gives start -1, which
    // SpannableStringBuilder rejects with an exception.
    builder.setSpan(span, builder.length - 1, builder.length, 0)
    // Each ImageSpan's range gets the shared ClickableSpan after any existing ClickableSpan there
    // is removed; in this new builder that is the one span above.
    val images = builder.getSpans(0, builder.length, ImageSpan::class.java)
    for (image in images) {
        val start = builder.getSpanStart(image)
        val end = builder.getSpanEnd(image)
        val clickableSpans = builder.getSpans(start, end, ClickableSpan::class.java)
        if (clickableSpans.size > 0) {
            for (clickableSpan in clickableSpans) {
                builder.removeSpan(clickableSpan)
            }
        }
        builder.setSpan(mClickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return builder
}
