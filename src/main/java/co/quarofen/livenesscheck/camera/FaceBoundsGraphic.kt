package co.quarofen.livenesscheck.camera

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

/**
 * The green ring shown while the face is placed right.
 */
class FaceBoundsGraphic(overlay: GraphicOverlay, private val bounds: RectF) :
    GraphicOverlay.Graphic(overlay) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 10f
        color = Color.GREEN
    }

    override fun draw(canvas: Canvas) {
        canvas.drawOval(bounds, paint)
    }
}
