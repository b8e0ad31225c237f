/*
 * Builds the two date-of-birth display choices as styled text, making one phrase inside each label
 * bold with the bundled bold Roboto font.
 */
package com.zalvara.android.ui.setting

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import androidx.core.content.res.ResourcesCompat
import com.zalvara.android.utils.text.CustomTypefaceSpan
import com.sikhshaadi.android.R

fun buildDobOptions(context: Context): Array<CharSequence> {
    val dobFormats = arrayOf<String>(
        "\nShow my full " +
            "Date of Birth\n" +
            "(dd/mm/yyyy)\n",
        "Show only the " +
            "Month & Year\n" +
            "(mm/yyyy)",
    )

    // Phrases pair with dobFormats by index, and each must occur in its label, since a missing one
    // makes indexOf return -1 and gives an invalid span start.
    val typeFaceNames =
        arrayOf<String>(
            "Date of Birth",
            "Month & Year",
        )
    return dobFormats.mapIndexed<String, CharSequence> { index, string ->
        val indexOfBoldText = string.indexOf(typeFaceNames[index])
        val spannableTextForBold =
            SpannableString(string).apply {
                setSpan(
                    CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.roboto_bold)),
                    indexOfBoldText,
                    indexOfBoldText + typeFaceNames[index].length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE,
                )
            }
        spannableTextForBold
    }.toTypedArray()
}
