/*
 * Lets each dialog style set an option item's margins from the screen density, the item's index
 * and the item count.
 */
package com.zalvara.android.ui.chat.meet.ui.views

import android.widget.LinearLayout

interface MeetOptionsMarginHandler {
    fun LinearLayout.LayoutParams.setMarginItem(
        density: Float,
        itemIndex: Int,
        maxSize: Int
    )
}
