/*
 * Metric-affecting span that swaps the typeface family while keeping the paint's current style,
 * such as bold, and applies the same change for both drawing and measuring so that the measured
 * widths match what is drawn.
 */
package com.zalvara.android.utils.text

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(val font: Typeface?) : MetricAffectingSpan() {

    private fun update(tp: TextPaint?) {
        val oldStyle = tp!!.typeface?.style ?:0
        tp.typeface = Typeface.create(font, oldStyle)
    }

    override fun updateDrawState(textPaint: TextPaint?) {
        update(textPaint)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        update(textPaint)
    }

}
