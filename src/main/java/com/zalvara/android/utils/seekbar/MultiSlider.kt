package com.zalvara.android.utils.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A slider with two thumbs on one track, for a range: each thumb holds a value between [min] and
 * [max], the first never above the second, and the two stay at least [stepsThumbsApart] apart.
 * Dragging a thumb, or setting its value, tells the listener of the new value.
 */
class MultiSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Told of each change of a thumb's value, with the thumb and its index.
     */
    interface OnThumbValueChangeListener {
        fun onValueChanged(multiSlider: MultiSlider, thumb: Thumb?, thumbIndex: Int, value: Int)
    }

    /**
     * One thumb of the slider and its value.
     */
    inner class Thumb {
        var value: Int = 0
            private set

        /**
         * Moves the thumb to the value, kept within the slider's range and apart from the other
         * thumb; with [notify] the listener is told of the value it takes.
         */
        fun setValue(value: Int, notify: Boolean) {
            val index = thumbs.indexOf(this)
            val low = if (index > 0) thumbs[index - 1].value + stepsThumbsApart else min
            val high = if (index < thumbs.size - 1) thumbs[index + 1].value - stepsThumbsApart else max
            this.value = value.coerceAtMost(high).coerceAtLeast(low)
            if (notify) listener?.onValueChanged(this@MultiSlider, this, index, this.value)
            invalidate()
        }
    }

    private val thumbs = listOf(Thumb(), Thumb())

    private var listener: OnThumbValueChangeListener? = null

    var min: Int = 0
        private set

    var max: Int = 100
        private set

    /**
     * How many values the thumbs stay apart at the least.
     */
    var stepsThumbsApart: Int = 0

    private var dragged: Thumb? = null

    private val thumbRadius = dp(10f)
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.LTGRAY
        strokeWidth = dp(3f)
    }
    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        strokeWidth = dp(3f)
    }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
    }

    init {
        thumbs[1].setValue(max, false)
    }

    fun setOnThumbValueChangeListener(listener: OnThumbValueChangeListener?) {
        this.listener = listener
    }

    fun getThumb(index: Int): Thumb = thumbs[index]

    /**
     * Sets the lowest value; with [moveThumbs] a thumb below it is moved up to it.
     */
    fun setMin(min: Int, moveThumbs: Boolean) {
        this.min = min
        if (moveThumbs) thumbs.forEach { if (it.value < min) it.setValue(min, true) }
        invalidate()
    }

    /**
     * Sets the highest value; with [moveThumbs] a thumb above it is moved down to it.
     */
    fun setMax(max: Int, moveThumbs: Boolean) {
        this.max = max
        if (moveThumbs) thumbs.forEachIndexed { i, thumb -> val top = max - stepsThumbsApart * (thumbs.size - 1 - i); if (thumb.value > top) thumb.setValue(top, true) }
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (thumbRadius * 2).roundToInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centreY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        canvas.drawLine(trackStart(), centreY, trackEnd(), centreY, trackPaint)
        canvas.drawLine(xOf(thumbs[0].value), centreY, xOf(thumbs[1].value), centreY, rangePaint)
        thumbs.forEach { canvas.drawCircle(xOf(it.value), centreY, thumbRadius, thumbPaint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragged = thumbs.minByOrNull { abs(xOf(it.value) - event.x) }
                isPressed = true
                parent?.requestDisallowInterceptTouchEvent(true)
                dragged?.setValue(valueAt(event.x), true)
            }
            MotionEvent.ACTION_MOVE -> dragged?.setValue(valueAt(event.x), true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragged?.setValue(valueAt(event.x), true)
                dragged = null
                isPressed = false
                if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun trackStart(): Float = paddingLeft + thumbRadius

    private fun trackEnd(): Float = width - paddingRight - thumbRadius

    private fun xOf(value: Int): Float {
        val span = (max - min).coerceAtLeast(1)
        return trackStart() + (trackEnd() - trackStart()) * (value - min) / span
    }

    private fun valueAt(x: Float): Int {
        val length = (trackEnd() - trackStart()).coerceAtLeast(1f)
        val fraction = ((x - trackStart()) / length).coerceIn(0f, 1f)
        return min + (fraction * (max - min)).roundToInt()
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
