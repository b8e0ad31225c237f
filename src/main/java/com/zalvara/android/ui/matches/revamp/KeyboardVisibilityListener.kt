/*
 * Reports the keyboard as up when the gap between the root view's height and the bottom of the
 * visible frame is more than 15% of that height, and as down otherwise. Example: a root of 2000 px
 * with a visible bottom of 1200 gives 800 > 300, so keyboardUp runs.
 */
package com.zalvara.android.ui.matches.revamp

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

internal class KeyboardVisibilityListener(private val view: View,
                                          private val keyboardUp: () -> Unit,
                                          private val keyboardDown: () -> Unit) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val r = Rect()
        view.getWindowVisibleDisplayFrame(r)
        val screenHeight = view.rootView.height
        val heightDiff = screenHeight - r.bottom
        if (heightDiff > screenHeight * 0.15) {
            keyboardUp()
        } else {
            keyboardDown()
        }
    }
}
