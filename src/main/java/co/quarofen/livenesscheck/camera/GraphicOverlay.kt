package co.quarofen.livenesscheck.camera

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * Draws the selfie guides over the camera preview: the face circle, the instruction text and,
 * while the face sits right, the highlight around it.
 */
class GraphicOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * One item drawn on the overlay.
     */
    abstract class Graphic(protected val overlay: GraphicOverlay) {
        abstract fun draw(canvas: Canvas)
    }

    private val lock = Any()
    private val graphics = mutableListOf<Graphic>()
    private var previewWidth = 0
    private var previewHeight = 0

    fun addGraphic(graphic: Graphic) {
        synchronized(lock) { graphics.add(graphic) }
        postInvalidate()
    }

    /**
     * The face circle that the face is checked against; the first one added.
     */
    fun getSelfieGraphic(): FaceCircleGraphic =
        synchronized(lock) { graphics.filterIsInstance<FaceCircleGraphic>().first() }

    fun hasFaceBoundsGraphic(): Boolean =
        synchronized(lock) { graphics.any { it is FaceBoundsGraphic } }

    fun removeFaceBoundsGraphic() {
        synchronized(lock) { graphics.removeAll { it is FaceBoundsGraphic } }
        postInvalidate()
    }

    /**
     * Shows the text on every instruction graphic of the overlay.
     */
    fun setInstructionText(text: String) {
        synchronized(lock) { graphics.filterIsInstance<InstructionGraphic>().forEach { it.text = text } }
        postInvalidate()
    }

    fun getInstructionText(): String? =
        synchronized(lock) { graphics.filterIsInstance<InstructionGraphic>().firstOrNull()?.text }

    fun setPreviewWidth(width: Int) {
        previewWidth = width
    }

    fun setPreviewHeight(height: Int) {
        previewHeight = height
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val snapshot = synchronized(lock) { graphics.toList() }
        snapshot.forEach { it.draw(canvas) }
    }
}
