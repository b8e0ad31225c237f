package com.zalvara.android.utils

import android.text.Spannable
import android.text.style.URLSpan

class StringExtensions {
    companion object {
        fun concat(vararg args: String): String =
            StringBuilder().apply { args.forEach { str -> append(str) } }.toString()

        fun getMembershipDisplayVal(membershipTag: String?): String =
            getMembershipDisplayVal(membershipTag, true)

        /**
         * Swaps each URLSpan for one without underline over the same range, keeping the url; flags
         * are set to 0.
         */
        fun removeUnderlines(p_Text: Spannable) {
            val spans =
                p_Text.getSpans(0, p_Text.length, URLSpan::class.java)
            for (span in spans) {
                val start = p_Text.getSpanStart(span)
                val end = p_Text.getSpanEnd(span)
                p_Text.removeSpan(span)
                val span2 = URLSpanNoUnderline(span.url)
                p_Text.setSpan(span2, start, end, 0)
            }
        }

        /**
         * Sentence-cases the tag, then turns "_plus" into "+" or " Plus"; null gives "".
         */
        fun getMembershipDisplayVal(membershipTag: String?, isSymbReq: Boolean): String =
            membershipTag?.sentenceCase()?.let {
                if (it.contains("_plus")) {
                    it.replace("_plus".toRegex(), if (isSymbReq) "+" else " Plus")
                } else it
            }.orEmpty()
    }
}
