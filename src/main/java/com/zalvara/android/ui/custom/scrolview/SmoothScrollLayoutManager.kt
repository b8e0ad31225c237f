/*
 * Swaps the default smooth scroll for one whose speed is fixed in time per inch of screen and that
 * ends with the target at the top; everything else is plain vertical LinearLayoutManager
 * behaviour.
 */
package com.zalvara.android.ui.custom.scrolview

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical LinearLayoutManager whose smoothScrollToPosition glides slowly and stops with the
 * target item at the top of the list.
 */
class SmoothScrollLayoutManager(context: Context?) : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START

            // Milliseconds per pixel: 100 ms per inch divided by the dots per inch, so at 420 dpi
            // each pixel takes about 0.24 ms and the speed on screen is the same at every density.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                MILLIS_PER_INCH / displayMetrics.densityDpi
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    companion object {
        private const val MILLIS_PER_INCH = 100f
    }
}
