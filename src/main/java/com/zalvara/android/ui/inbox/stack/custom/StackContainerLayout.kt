package com.zalvara.android.ui.inbox.stack.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * The card stack's container on the stack inbox screen (id stack_container_parent). While touch is
 * off it takes every touch itself, so the cards beneath it get none.
 */
class StackContainerLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var touchEnabled = true

    fun setEnableTouch(enable: Boolean) {
        touchEnabled = enable
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        !touchEnabled || super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean =
        !touchEnabled || super.onTouchEvent(event)
}
