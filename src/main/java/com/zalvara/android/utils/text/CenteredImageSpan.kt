/*
 * Replacement span that draws a drawable in place of its text. getSize reserves the drawable's
 * right edge plus gap as the width and raises ascent to the drawable's height, and draw translates
 * the canvas by x and a computed vertical offset before painting the drawable.
 */
package com.zalvara.android.utils.text

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan

class CenteredImageSpan(val drawable: Drawable,val gap: Int) : ReplacementSpan() {

    init {
        drawable.apply {
            // The bounds start 4 px to the right, so the width from getSize includes that 4 px
            // offset.
            setBounds(4, 0, intrinsicWidth + 4, intrinsicHeight)
        }
    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val dr = drawable
        canvas.save()
        val transY = bottom - dr.bounds.bottom / 2 - gap
        val fontMetricsInt = paint.fontMetricsInt
        val translateY = transY - (fontMetricsInt.descent - fontMetricsInt.ascent / 2)
        canvas.translate(x, translateY.toFloat())
        dr.draw(canvas)
        canvas.restore()
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {

        val rect = drawable.bounds
        if (fm != null) {
            fm.ascent = -rect.bottom
            fm.descent = 0

            fm.top = fm.ascent
            fm.bottom = 0
        }

        return rect.right + gap
    }
}
