/*
 * Gives implementers TextView extensions that fill a string resource with one or two arguments and
 * show the result as HTML-styled text. The arguments are inserted before parsing, so any markup
 * inside them is parsed too.
 */
package com.zalvara.android.shaadilive.html

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.widget.TextView
import androidx.annotation.StringRes

interface TextHtmlFormatter {

    fun TextView.setText(@StringRes htmlRes: Int, param1: String) {
        val text = context.getString(htmlRes, param1)
        // Uses FROM_HTML_MODE_LEGACY on Android N and later; older releases only have the
        // single-argument fromHtml.
        val htmlText: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(text)
        }
        this.text = htmlText
    }

    fun TextView.setText(@StringRes htmlRes: Int, param1: String, param2:String) {
        val text = context.getString(htmlRes, param1, param2)
        val htmlText: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(text)
        }
        this.text = htmlText
    }
}
