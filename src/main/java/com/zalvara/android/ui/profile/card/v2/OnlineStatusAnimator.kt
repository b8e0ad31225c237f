/*
 * Draws the online-status dot as an oval drawable in a fixed green color. On Lollipop and later,
 * startPulse outlines the dot and returns an animator that fills it with a color cycling between
 * green and black, using PulseUpdateListener. On older versions it sets a static outline and
 * returns null. The returned animator is not started here, so the caller must null-check it and
 * call start.
 */
package com.zalvara.android.ui.profile.card.v2

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View

object OnlineStatusAnimator {

    /**
     * Parsed once as an ARGB int and shared by both the stroke and the fill.
     */
    private val onlineColor = Color.parseColor("#ff0ed279")

    fun startPulse(onlinestatus: View, strokeWidth: Int): ValueAnimator? {
        // ValueAnimator.ofArgb needs API 21, hence the version check.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.OVAL
            shape.setStroke(strokeWidth, onlineColor)
            onlinestatus.background = shape

            // With REVERSE, each 1000 ms pass goes green to black and the next goes back again,
            // repeating until cancelled.
            ValueAnimator.ofArgb(onlineColor, Color.BLACK).apply {
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                duration = 1000
                addUpdateListener(PulseUpdateListener(shape, onlinestatus))
            }
        } else {
            // On older devices there is no pulse, only the static outline, so the method returns
            // null.
            applyBackground(onlinestatus, true, strokeWidth)
            null
        }
    }

    /**
     * applyForPulse true draws only a green outline; false fills the whole oval green.
     */
    fun applyBackground(view: View, applyForPulse: Boolean, strokeWidth: Int) {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.OVAL
        if (applyForPulse) {
            shape.setStroke(strokeWidth, onlineColor)
            view.background = shape
        } else {
            shape.setColor(onlineColor)
            view.background = shape
        }
    }
}
