/*
 * Outlines a view with its background bounds scaled around their center, shifted by yShift and
 * rounded by cornerRadius.
 */
package com.zalvara.android.ui.inbox.stack.sparkleTextView

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

internal class TweakableOutlineProvider(
    val cornerRadius: Float = 0f,
    var scaleX : Float = 1f,
    var scaleY : Float = 1f,
    var yShift : Int = 0,
) : ViewOutlineProvider() {

    private val rect = Rect()

    override fun getOutline(view: View?, outline: Outline?) {
        // If view or background is null, rect keeps the bounds from the previous call, or stays
        // empty on the first call.
        view?.background?.copyBounds(rect)

        rect.scale(scaleX, scaleY)
        rect.offset(0, yShift)

        outline?.setRoundRect(rect, cornerRadius)
    }
}
