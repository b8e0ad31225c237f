/*
 * Formats TextView text that may hold a {{lock}} or {{crown}} placeholder and ✱ characters. Each
 * setter finds the placeholder name and its position. Text with neither delimiter only gets
 * asterisk colouring. Otherwise a builder keeps the text before the placeholder plus one space
 * that carries a drawable span. Colouring goes through applyStyle, which filters by the from key,
 * and then through colorAsterisks.
 */
package com.zalvara.android.binding

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.text.CenteredImageSpan
import com.sikhshaadi.android.R

class TextFormatter {

    companion object Highlighter {

        /**
         * Keeps only value's first index characters plus one space. For "ab{{lock}} cd" with index
         * 2 the result is "ab ", so everything from the placeholder on is dropped, and the image
         * span covers that space at [2, 3).
         */
        private fun buildTextV2(
            context: Context,
            inputText: String?,
            value: String?,
            index: Int,
            from: String?,
            highlightColor: Int?
        ): SpannableString {
            // Any exception while building is logged and turned into an empty SpannableString, so
            // the view ends up blank instead of the call failing.
            return try {
                val firstPart = value?.substring(0, index)
                val spannableString = SpannableString("$firstPart ")
                // An inputText other than lock or crown leaves the prefix and the trailing space
                // with no span.
                when (inputText) {
                    "lock" -> {
                        ContextCompat.getDrawable(context, R.drawable.ic_lock_profile_v2)?.let { drawable ->
                            val imageSpan = CenteredImageSpan(drawable, 0)
                            spannableString.setSpan(imageSpan, index, index + 1, 0)
                        }
                        // Only the lock case colours asterisks; the span's own text is passed, so
                        // positions stay within the span's length and characters after the
                        // placeholder are not styled.
                        applyStyle(context, spannableString.toString(), spannableString, from, highlightColor)
                    }
                    "crown" -> {
                        ContextCompat.getDrawable(context, R.drawable.layer_list_circular_crown_20dp)?.let {
                                drawable ->
                            val imageSpan = CenteredImageSpan(drawable, 4)
                            spannableString.setSpan(imageSpan, index, index + 1, 0)
                        }
                    }
                }
                spannableString

            } catch (e: Exception) {
                Utils.showLog("$e")
                SpannableString("")
            }
        }


        /**
         * Differs from buildTextV2 only in the lock drawable resource, so a change made to one
         * builder does not reach the other.
         */
        private fun buildTextV3(
            context: Context,
            inputText: String?,
            value: String?,
            index: Int,
            from: String?,
            highlightColor: Int?
        ): SpannableString {
            return try {
                val firstPart = value?.substring(0, index)
                val spannableString = SpannableString("$firstPart ")
                when (inputText) {
                    "lock" -> {
                        ContextCompat.getDrawable(context, R.drawable.ic_lock_profile_v3)?.let { drawable ->
                            val imageSpan = CenteredImageSpan(drawable, 0)
                            spannableString.setSpan(imageSpan, index, index + 1, 0)
                        }
                        applyStyle(context, spannableString.toString(), spannableString, from, highlightColor)
                    }
                    "crown" -> {
                        ContextCompat.getDrawable(context, R.drawable.layer_list_circular_crown_20dp)?.let {
                                drawable ->
                            val imageSpan = CenteredImageSpan(drawable, 4)
                            spannableString.setSpan(imageSpan, index, index + 1, 0)
                        }
                    }
                }
                spannableString

            } catch (e: Exception) {
                Utils.showLog("$e")
                SpannableString("")
            }
        }



        /**
         * Colours asterisks only when from is one of the nine listed keys; any other key,
         * including null, leaves the text unstyled. Returns the same instance it was given,
         * modified in place.
         */
        private fun applyStyle(
            context: Context,
            value: String?,
            spannableString: SpannableString,
            from: String?,
            highlightColor: Int?
        ): SpannableString {

            when (from) {

                "phoneGreen", "degree", "bag", "dob", "phone", "college", "company", "message", "emailOrange" ->
                    colorAsterisks(spannableString, value, highlightColor)
            }
            return spannableString
        }

        /**
         * Does nothing unless both highlightColor and value are non-null. Walks value one char at
         * a time, with startIndex as that char's offset, and spans each ✱ on its own: for "✱a✱"
         * the spans are [0,1) and [2,3). Offsets come from value but are applied to
         * spannableString, so they line up only when both hold the same characters.
         */
        private fun colorAsterisks(
            spannableString: SpannableString?,
            value: String?,
            highlightColor: Int?
        ) {

        highlightColor?.let {
            if (value != null) {
                var startIndex = 0
                for (character in value) {

                    val tempEnd = startIndex + 1

                    // ✱ is a single UTF-16 char, so stepping one char at a time keeps the offsets
                    // aligned with the span text.
                    if ("✱" == character.toString()) {
                        val asteriskColorSpan = ForegroundColorSpan(highlightColor)
                        spannableString?.setSpan(
                            asteriskColorSpan,
                            startIndex,
                            tempEnd,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )

                        Utils.showLog("$startIndex")

                    }
                    // Advances for every char, matched or not, so startIndex always equals the
                    // position of the next char.
                    startIndex = tempEnd


                }

            }

        }



        }

        /**
         * inputText is the text between the first {{ and the next }}; for "Call {{lock}}" it is
         * lock. Only when text has neither delimiter do both substring calls return text
         * unchanged, and the equality check below relies on that to detect plain text.
         */
        fun setHighlightedText(view: TextView, text: String, from: String?, highlightColor: Int?) {

            val inputText = text.substringAfter("{{").substringBefore("}}")

            // position of the placeholder, where the image span is placed
            val index = text.indexOf("{{")


            if (inputText == text) {
                val spannableString = SpannableString(text)
                view.text =
                    Highlighter.applyStyle(view.context, text, spannableString, from, highlightColor)
            } else {
                view.text =
                    Highlighter.buildTextV2(view.context, inputText, text, index, from, highlightColor)
            }
        }

        /**
         * Uses the same placeholder detection as setHighlightedText but builds through
         * buildTextV3, so only the lock drawable differs.
         */
        fun setHighlightedTextV3(view: TextView, text: String, from: String?, highlightColor: Int?) {

            val inputText = text.substringAfter("{{").substringBefore("}}")

            val index2 = text.indexOf("{{")

            if (inputText == text) {
                val spannableString = SpannableString(text)
                view.text =
                    Highlighter.applyStyle(view.context, text, spannableString, from, highlightColor)
            } else {
                view.text =
                    Highlighter.buildTextV3(view.context, inputText, text, index2, from, highlightColor)
            }
        }
    }
}
