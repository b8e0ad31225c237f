/*
 * Styles the clickable settings text: removes the underline and sets the colour to blue_4,
 * resolved through the fragment's context, which must be attached.
 */
package com.zalvara.android.ui.chat.meet_tab

import android.text.TextPaint
import androidx.core.content.ContextCompat
import com.sikhshaadi.android.R

class PermissionMissingTextStyle(val fragment: MeetsFragment) : (TextPaint) -> Unit {
    override fun invoke(textPaint: TextPaint) {
        textPaint.isUnderlineText = false
        textPaint.color = ContextCompat.getColor(fragment.requireContext(), R.color.blue_4)
    }
}
