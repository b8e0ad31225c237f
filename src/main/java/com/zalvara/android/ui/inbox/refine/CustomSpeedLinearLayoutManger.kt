/*
 * A LinearLayoutManager whose smooth scrolls run through SpeedScroller. SpeedScroller derives
 * speed from SPEED_FACTOR and screen density, so scrolling one inch takes the same time on any
 * density.
 */
package com.zalvara.android.ui.inbox.refine

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CustomSpeedLinearLayoutManger(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) :
    LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        // Milliseconds needed to scroll across one inch
        private var SPEED_FACTOR = 135f
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {

        // A new scroller is built for each request, so every smooth scroll starts from a fresh
        // target and timing.
        val linearSmoothScroller = SpeedScroller(recyclerView, recyclerView.context)
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)

    }

    class SpeedScroller(v: RecyclerView, context: Context?) : LinearSmoothScroller(context) {
        /**
         * Returns milliseconds per pixel. At 480 dpi this is 135 / 480 = 0.28125 ms, so 480 pixels
         * (one inch) take 135 ms.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return SPEED_FACTOR / displayMetrics.densityDpi
        }

        override fun computeScrollVectorForPosition(i: Int): PointF {
            return super.computeScrollVectorForPosition(i)!!
        }
    }
}
