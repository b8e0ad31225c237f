/*
 * Keeps the touched view's parent from intercepting touch events during a gesture, and releases it
 * when the finger lifts.
 */
package com.zalvara.android.ui.relationship.connect

import android.view.MotionEvent
import android.view.View

internal class DisallowInterceptTouchListener : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        v.parent.requestDisallowInterceptTouchEvent(true)
        if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
            v.parent.requestDisallowInterceptTouchEvent(false)
        }

        // Returning false leaves the event to the view's own handling.
        return false
    }
}
