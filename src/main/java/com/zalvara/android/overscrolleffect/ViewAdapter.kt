package com.zalvara.android.overscrolleffect

import android.view.View

/**
 * The scrolling view that an over-scroll effect is attached to, and whether its content stands at
 * either end, where dragging further over-scrolls it.
 */
interface ViewAdapter {
    val view: View
    fun isInAbsoluteStart(): Boolean
    fun isInAbsoluteEnd(): Boolean
}
