/*
 * Two RecyclerView extensions: one fires a callback when a scroll-state change finds no room left
 * downward, the other scrolls to the top when adapter changes touch the first two positions.
 */
package com.evvitix.helpers.recycler

import androidx.recyclerview.widget.RecyclerView

inline fun RecyclerView.onEndReached(crossinline callback: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Direction 1 means downward; the check repeats on every state change, so at the end
            // of the list one gesture can fire the callback several times, e.g. on dragging and
            // again on idle.
            if (!recyclerView.canScrollVertically(1)) {
                callback()
            }
        }
    })
}

fun RecyclerView.scrollToTopForNewItems(onItemRemoved: ((Int) -> Unit)? = null) {
    // The observer goes on the adapter set right now; with a null adapter nothing is registered,
    // and an adapter set later is not watched.
    adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        private fun scrollToTopIfNeeded(positionStart: Int, itemCount: Int) {
            // Example: inserting 3 items at position 1 scrolls to 0, while an insert at position 5
            // or a zero-count change does not.
            if (positionStart < 2 && itemCount > 0) {
                scrollToPosition(0)
            }
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            scrollToTopIfNeeded(positionStart, itemCount)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            super.onItemRangeChanged(positionStart, itemCount, payload)
            scrollToTopIfNeeded(positionStart, itemCount)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            scrollToTopIfNeeded(positionStart, itemCount)
            onItemRemoved?.invoke(positionStart)
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            // Moves are judged by their destination, so moving an item to position 0 or 1 scrolls
            // up.
            scrollToTopIfNeeded(toPosition, itemCount)
        }
    })
}
