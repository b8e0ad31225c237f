/*
 * Scales a Rect in place around its center. For example, width 100 with scaleX 0.8 gives dx 80 and
 * an inset of 10 per side, so the width becomes 80.
 */
package com.zalvara.android.ui.inbox.stack.sparkleTextView

import android.graphics.Rect

// Scales the rect around its center.
fun Rect.scale(scaleX : Float, scaleY : Float) {
    val dx = this.width() * scaleX
    val dy = this.height() * scaleY

    val x = (this.width() - dx) / 2f
    val y = (this.height() - dy) / 2f

    this.set(
        (this.left + x).toInt(),
        (this.top + y).toInt(),
        (this.right - x).toInt(),
        (this.bottom - y).toInt(),
    )
}
