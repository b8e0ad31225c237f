/*
 * Reports a NestedScrollView's scroll offset to the sliding panel: the distance from the top while
 * sliding up, and otherwise the distance still left before the bottom. Any other view type reports
 * 0.
 */
package com.zalvara.android.ui.inbox.stack

import android.view.View
import androidx.core.widget.NestedScrollView
import com.sothree.slidinguppanel.ScrollableViewHelper

class NestedScrollViewHelper : ScrollableViewHelper() {

    override fun getScrollableViewScrollPosition(scrollableView: View, isSlidingUp: Boolean): Int {
        if (scrollableView is NestedScrollView) {
            if (isSlidingUp) {
                return scrollableView.getScrollY()
            } else {
                val scrollView = scrollableView
                val child = scrollView.getChildAt(0)
                // Assumes a first child exists. Example: child bottom 2000, view height 800 and
                // scrollY 1200 give 0, meaning the view is at its bottom.
                return child.bottom - (scrollView.height + scrollView.scrollY)
            }
        }
        return 0
    }
}
