package com.zalvara.android.overscrolleffect

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.util.Property
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * Lets a scrolling view be dragged past either end of its content and springs it back when it
 * is let go. Dragging further out moves the view by [bounceFactor] of the finger's way, dragging
 * back by [springiness] of it; [frictionFactor] sets how sharply the spring back slows down.
 * Subclasses say along which axis the view moves.
 */
abstract class OverScrollEffect(
    protected val viewAdapter: ViewAdapter,
    private val frictionFactor: Float,
    private val bounceFactor: Float,
    private val springiness: Float
) : View.OnTouchListener, OverScrollView {

    var listener: OverScrollListener? = null

    private var state = STATE_IDLE
    private var startOffset = 0f
    private var offset = 0f
    private val scrollState: ScrollState by lazy { createScrollState() }
    private val touchHandler: TouchHandler by lazy { createTouchHandler() }

    override val view: View
        get() = viewAdapter.view

    /**
     * Where the view stood when a drag began, read along the effect's axis.
     */
    protected abstract class ScrollState {
        var property: Property<View, Float>? = null
        var startTranslation = 0f
        var viewWidth = 0

        abstract fun captureStart(view: View)
    }

    /**
     * Reads one move of the finger along the effect's axis: the view's offset at that moment, the
     * distance moved and its direction.
     */
    protected abstract class TouchHandler {
        var startTranslation = 0f
        var delta = 0f
        var isPositive = false

        abstract fun detectSwipe(view: View, event: MotionEvent): Boolean
    }

    protected abstract fun createScrollState(): ScrollState

    protected abstract fun createTouchHandler(): TouchHandler

    protected abstract fun applyTranslation(view: View, translation: Float)

    protected abstract fun applyTranslationWithEvent(view: View, translation: Float, event: MotionEvent)

    fun attach() {
        view.setOnTouchListener(this)
        view.overScrollMode = View.OVER_SCROLL_NEVER
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean = when (event.action) {
        MotionEvent.ACTION_MOVE -> onMove(event)
        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onRelease()
        else -> false
    }

    private fun onMove(event: MotionEvent): Boolean {
        if (!touchHandler.detectSwipe(view, event)) return state == STATE_DRAG_START_SIDE || state == STATE_DRAG_END_SIDE
        return when (state) {
            STATE_IDLE -> startDrag()
            STATE_DRAG_START_SIDE, STATE_DRAG_END_SIDE -> drag(event)
            else -> true
        }
    }

    /**
     * A drag over-scrolls only where the content already stands at that end.
     */
    private fun startDrag(): Boolean {
        val side = when {
            viewAdapter.isInAbsoluteStart() && touchHandler.isPositive -> STATE_DRAG_START_SIDE
            viewAdapter.isInAbsoluteEnd() && !touchHandler.isPositive -> STATE_DRAG_END_SIDE
            else -> return false
        }
        scrollState.captureStart(view)
        startOffset = touchHandler.startTranslation
        offset = startOffset
        state = side
        notifyListener()
        return true
    }

    private fun drag(event: MotionEvent): Boolean {
        val outward = (state == STATE_DRAG_START_SIDE) == touchHandler.isPositive
        var newOffset = offset + touchHandler.delta * if (outward) bounceFactor else springiness
        val limit = scrollState.viewWidth.toFloat()
        if (limit > 0f) newOffset = newOffset.coerceIn(startOffset - limit, startOffset + limit)
        val backPastStart = if (state == STATE_DRAG_START_SIDE) newOffset <= startOffset else newOffset >= startOffset
        if (backPastStart) {
            // Back where the drag began: the view scrolls its content again from this event on.
            applyTranslationWithEvent(view, startOffset, event)
            offset = startOffset
            state = STATE_IDLE
            notifyListener()
            return false
        }
        applyTranslation(view, newOffset)
        offset = newOffset
        notifyListener()
        return true
    }

    private fun onRelease(): Boolean {
        if (state != STATE_DRAG_START_SIDE && state != STATE_DRAG_END_SIDE) return false
        state = STATE_BOUNCE_BACK
        notifyListener()
        val property = scrollState.property
        if (property == null) {
            applyTranslation(view, startOffset)
            finishBounce()
            return true
        }
        ObjectAnimator.ofFloat(view, property, offset, startOffset).apply {
            duration = (BOUNCE_MILLIS_PER_PIXEL * abs(offset - startOffset)).toLong().coerceIn(MIN_BOUNCE_MILLIS, MAX_BOUNCE_MILLIS)
            interpolator = DecelerateInterpolator(abs(frictionFactor))
            addUpdateListener {
                offset = it.animatedValue as Float
                notifyListener()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    finishBounce()
                }
            })
            start()
        }
        return true
    }

    private fun finishBounce() {
        offset = startOffset
        state = STATE_IDLE
        notifyListener()
    }

    private fun notifyListener() {
        listener?.onOverScroll(this, state, offset - startOffset)
    }

    companion object {
        const val STATE_IDLE = 0
        const val STATE_DRAG_START_SIDE = 1
        const val STATE_DRAG_END_SIDE = 2
        const val STATE_BOUNCE_BACK = 3

        private const val BOUNCE_MILLIS_PER_PIXEL = 0.8f
        private const val MIN_BOUNCE_MILLIS = 200L
        private const val MAX_BOUNCE_MILLIS = 800L

        /**
         * Gives a pager the horizontal bounce, on the given side only, and returns the effect so
         * that its listener can be set.
         */
        @JvmStatic
        fun applyTo(
            viewPager: ViewPager,
            side: HorizontalOverScrollBounceEffectDecorator.Sides
        ): HorizontalOverScrollBounceEffectDecorator =
            HorizontalOverScrollBounceEffectDecorator(ViewPagerAdapter(viewPager)).apply {
                setSide(side)
                attach()
            }
    }
}
