package co.quarofen.livenesscheck.camera

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

/**
 * The instruction for the user, written across the overlay above the face circle, or below it
 * when aboveCircle is false.
 */
class InstructionGraphic(
    overlay: GraphicOverlay,
    private val aboveCircle: Boolean,
    @Volatile var text: String
) : GraphicOverlay.Graphic(overlay) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 48f
    }

    override fun draw(canvas: Canvas) {
        val y = if (aboveCircle) overlay.height * 0.1f else overlay.height * 0.9f
        canvas.drawText(text, overlay.width / 2f, y, paint)
    }
}
