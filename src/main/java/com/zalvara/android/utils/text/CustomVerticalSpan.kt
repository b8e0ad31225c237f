/*
 * Span that adds (ascent + descent) / offset to the baseline shift. For example, ascent -30,
 * descent 8 and offset 2 give -11, which is added to any existing shift.
 */
package com.zalvara.android.utils.text

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomVerticalSpan(private val offset: Float) : MetricAffectingSpan() {

    private fun getBaselineShift(tp: TextPaint):Int {
        val fontMetricsInt = tp.ascent() + tp.descent()
        return (fontMetricsInt / offset).toInt()

    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.baselineShift += getBaselineShift(textPaint)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.baselineShift += getBaselineShift(textPaint)
    }
}
