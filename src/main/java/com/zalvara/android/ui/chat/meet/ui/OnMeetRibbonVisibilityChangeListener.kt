/*
 * Callback reporting a new visibility value for the meet ribbon.
 */
package com.zalvara.android.ui.chat.meet.ui

interface OnMeetRibbonVisibilityChangeListener {
    fun onVisibilityChanged(visibility: Int)
}
