/*
 * Clips its content to a parallelogram-shaped badge. The clip path is installed every time
 * setDrawable runs, and requiresBitmap returns false. The path is a rectangle from (22, 10) to the
 * view's width and height, skewed so that each point moves left by 0.3 times its y.
 */
package com.zalvara.android.ui.custom

import android.content.Context
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import com.github.florent37.shapeofview.ShapeOfView
import com.github.florent37.shapeofview.manager.ClipPathManager

class JustJoinedBadgeView : ShapeOfView {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    override fun setDrawable(drawable: Drawable?) {
        super.setDrawable(drawable)
        super.setClipPathCreator(object : ClipPathManager.ClipPathCreator {
            override fun createClipPath(width: Int, height: Int): Path {
                val path = Path()
                path.addRect(
                    22f,
                    10f,
                    width.toFloat(),
                    height.toFloat(),
                    Path.Direction.CW
                )
                path.close()

                val matrix = android.graphics.Matrix()
                // With x' = x - 0.3y and a height of 100, the top-left corner moves from 22 to 19
                // and the bottom-left corner moves from 22 to -8, so the lower part leans left.
                matrix.setSkew(-0.3f, 0f)

                val skewedPath = Path()
                skewedPath.addPath(path, matrix)
                skewedPath.close()
                return skewedPath
            }

            override fun requiresBitmap() = false
        })
    }
}
