/*
 * Measures a RecyclerView against the device display rather than its parent. The incoming height
 * spec is discarded and replaced by an AT_MOST limit derived from the display metrics. Those
 * metrics are refreshed into one reused DisplayMetrics object on every measure pass.
 */
package com.zalvara.android.ui.inbox.stack.accepts

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView

class ViewPortHeightRecyclerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : RecyclerView(context, attrs, defStyleAttr) {

    private val displayMetrics: DisplayMetrics = DisplayMetrics()
    private val TOOLBARS_HEIGHT: Float = 124F

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                .defaultDisplay.getMetrics(displayMetrics)
        // Height is capped at the screen height minus this view's vertical margins
        val params = layoutParams as? MarginLayoutParams
        val sumOfMargins = (params?.topMargin ?: 0) + (params?.bottomMargin ?: 0)
        // For a 2000 px display with margins 20 and 30, the spec is AT_MOST 1950, so the list may
        // be shorter but never taller.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(
                displayMetrics.heightPixels - sumOfMargins,
                MeasureSpec.AT_MOST
        ))
    }
}
