/*
 * Card view whose setShowDottedLine(true) swaps the card background for a dotted drawable and sets
 * elevation to zero, so no shadow is drawn around it.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.view

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import com.sikhshaadi.android.R

class PremiumAccessCardView(context: Context, attrs: AttributeSet?) : CardView(context, attrs) {
    fun setShowDottedLine(showDottedLine: Boolean) {
        // Passing false does nothing, so a dotted background and zero elevation set earlier stay
        // in place.
        if (showDottedLine) {
            background = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.ic_dotted_background,
                null
            )
            cardElevation = 0f
        }
    }
}
