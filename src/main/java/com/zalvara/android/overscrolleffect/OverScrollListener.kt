package com.zalvara.android.overscrolleffect

/**
 * Told each change of an over-scroll: its state (one of the STATE_ values of [OverScrollEffect])
 * and the view's offset from where the drag started, negative past the end side of a
 * horizontal view.
 */
interface OverScrollListener {
    fun onOverScroll(overScrollView: OverScrollView, state: Int, offset: Float)
}
