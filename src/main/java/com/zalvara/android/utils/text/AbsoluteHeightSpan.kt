/*
 * Line-height span that rescales a line's ascent and descent so that their total equals the fixed
 * _height.
 */
package com.zalvara.android.utils.text

import android.graphics.Paint
import android.text.style.LineHeightSpan

class AbsoluteHeightSpan(private val _height: Int) : LineHeightSpan {

    override fun chooseHeight(text: CharSequence, start: Int, end: Int,
                              spanstartv: Int, v: Int, fm: Paint.FontMetricsInt) {

        val size = fm.descent - fm.ascent
        if (size <= 0) return

        // For example, with ascent -30, descent 10 and _height 60, the size is 40, descent becomes
        // 15 and ascent becomes -45.
        fm.descent = Math.round(fm.descent * (_height * 1.0f / size))
        fm.ascent = fm.descent - _height
    }

}
