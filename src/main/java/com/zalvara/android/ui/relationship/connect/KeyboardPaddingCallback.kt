/*
 * Turns keyboard show and hide events into bottom padding changes. Each call schedules a
 * PaddingUpdater to run 100 ms later with the reported height and visibility. It returns true
 * without waiting for the update to happen.
 */
package com.zalvara.android.ui.relationship.connect

import android.view.View
import com.zalvara.android.ui.inbox.phonebook.DelayedRunner

typealias KeyboardHeightCallback = (view: View, keyboardHeight: Int, show: Boolean) -> Boolean

object KeyboardPaddingCallback : KeyboardHeightCallback {
    override fun invoke(view: View, keyboardHeight: Int, show: Boolean): Boolean =
        adjustBottomPadding(view, keyboardHeight, show)

    private fun adjustBottomPadding(view: View, keyboardHeight: Int, show: Boolean): Boolean {
        DelayedRunner.runDelayed(100, PaddingUpdater(show, view, keyboardHeight))
        return true
    }


}
