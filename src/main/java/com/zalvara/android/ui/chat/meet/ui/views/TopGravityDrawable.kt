/*
 * A bitmap drawable that draws its image shifted upward by half the height of the given line
 * bounds, less a bottom padding, and restores the canvas afterward.
 */
package com.zalvara.android.ui.chat.meet.ui.views

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable

class TopGravityDrawable : BitmapDrawable {

    val rect: Rect
    private val bottomPadding: Int

    constructor(res: Resources?, bitmap: Bitmap?, rect: Rect, bottomPadding: Int): super(res, bitmap) {
        this.rect = rect
        this.bottomPadding = bottomPadding
    }

    override fun draw(canvas: Canvas) {
        // Shift the bitmap up by half the line height, less the bottom padding
        canvas.save()
        // Line bounds 40 px tall with bottomPadding 5 move the bitmap up 15 px. The save and
        // restore keep this shift from affecting later drawing on the canvas.
        canvas.translate(0.0f, -(rect.height() / 2.0f - bottomPadding))
        super.draw(canvas)
        canvas.restore()
    }
}
