/*
 * Creates a deferred action that sets a view's bottom padding to the keyboard height when the
 * keyboard is shown, or to zero when it is hidden; the other sides are set to zero.
 */
package com.zalvara.android.ui.relationship.connect

import android.view.View

typealias PaddingUpdater =()->Unit

fun PaddingUpdater(show: Boolean, view: View, keyboardHeight: Int): PaddingUpdater = {
    if (show) {
        if (view.paddingBottom <= keyboardHeight)
            view.setPadding(0, 0, 0, keyboardHeight)
    } else {
        if (view.paddingBottom != 0) {
            view.setPadding(0, 0, 0, 0)
        }
    }

}
