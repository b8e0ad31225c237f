/*
 * Starts the given MorphButtonToTickView's tick animation and ignores the message passed in.
 */
package com.zalvara.android.ui.relationship.connect

import android.view.View

typealias TickTrigger = (message: String) -> Unit

fun TickTrigger(view: View): TickTrigger = {
    (view as MorphButtonToTickView).startTickAnimation()
}
