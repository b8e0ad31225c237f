/*
 * Changes how a NestedScrollView sizes its children. A child gets special treatment when a
 * RecyclerView sits anywhere in its subtree; otherwise the default margin-aware measurement
 * applies. The subtree search is recursive and returns the first RecyclerView in child order.
 */
package com.zalvara.android.ui.inbox.stack.accepts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

class SmartNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * Returns the first RecyclerView found in the given view's hierarchy, or null.
     */
    private fun findNestedRecyclerView(view: View?): RecyclerView? {
        // RecyclerView is tested before ViewGroup because a RecyclerView is itself a ViewGroup, so
        // a RecyclerView's own children are never searched.
        return when (view) {
            is RecyclerView -> view
            is ViewGroup -> {
                (0 until view.childCount).mapNotNull {
                    // Every child subtree is searched before firstOrNull picks one, so there is no
                    // early exit even when the first child already matches.
                    findNestedRecyclerView(view.getChildAt(it))
                }.firstOrNull()
            }
            else -> null
        }
    }

    override fun measureChildWithMargins(
        child: View?,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ) {
        val recyclerInHierarchy: RecyclerView? = findNestedRecyclerView(child)
        if (recyclerInHierarchy != null) {
            // Child cannot be null here, because a null child makes the search return null. Its
            // layout params must be MarginLayoutParams or the cast throws.
            val lp = child?.layoutParams as MarginLayoutParams
            // Children holding a RecyclerView are measured with an AT_MOST height of their vertical margins
            val childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                lp.topMargin + lp.bottomMargin,
                MeasureSpec.AT_MOST
            )
            // widthUsed, heightUsed and the parent height spec play no part on this path; with
            // margins 8 and 8 the child is measured at most 16 px tall.
            child.measure(parentWidthMeasureSpec, childHeightMeasureSpec)
        } else {
            super.measureChildWithMargins(
                child,
                parentWidthMeasureSpec,
                widthUsed,
                parentHeightMeasureSpec,
                heightUsed
            )
        }
    }
}
