/*
 * Fills a TextView with a styled no-result message built from a string resource and the suggested
 * value's display_value. The static entry point forwards to NoResultFormatter, which picks and
 * formats the resource, then adds italic, bold and black spans around the quoted part.
 */
package com.zalvara.android.matchpool.options3

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import `in`.dortarix.hypersdk.R

class NoResultText internal constructor() {
    companion object {
        @JvmStatic
        fun setNoResultText(view: TextView, suggestedValue: ContactFilterSubValueModel?) {
            NoResultFormatter.setNoResultText(view, suggestedValue)
        }
    }

    private object NoResultFormatter {
        // Italic up to the opening quote, bold black from the quote to the first period, italic after it
        private fun styleNoResultText(text: String, context: Context): Spannable {
            // Both indexes are first occurrences in the whole formatted text, so a period inside
            // display_value ends the bold range there.
            val firstQuoteIndex = text.indexOf("“", 0, false)
            val firstCharIndex = text.indexOf(".", 0, false)
            val styledText: Spannable = SpannableString(text)
            // The text must contain “ followed later by a period. If either is missing, indexOf
            // returns -1, and if the period comes first, the bold range ends before it starts.
            // setSpan throws in both cases.
            styledText.setSpan(
                StyleSpan(Typeface.ITALIC),
                0,
                firstQuoteIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // With the quote at 15 and the period at 23, characters 15–22 are bold black, while
            // 0–14 and 23 onward are italic.
            styledText.setSpan(
                StyleSpan(Typeface.BOLD),
                firstQuoteIndex,
                firstCharIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            styledText.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.black)
                ),
                firstQuoteIndex,
                firstCharIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            styledText.setSpan(
                StyleSpan(Typeface.ITALIC),
                firstCharIndex,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return styledText
        }

        fun setNoResultText(view: TextView, suggestedValue: ContactFilterSubValueModel?) {
            // no_result_other needs hasOtherOption to be exactly true. A null suggestedValue takes
            // no_result with a null argument.
            val baseText = if (suggestedValue?.hasOtherOption == true) {
                view.context.getString(
                    com.sikhshaadi.android.R.string.no_result_other,
                    suggestedValue.display_value
                )
            } else {
                view.context.getString(
                    com.sikhshaadi.android.R.string.no_result,
                    suggestedValue?.display_value
                )
            }
            val styledText = styleNoResultText(baseText, view.context)
            view.text = styledText
        }
    }
}
