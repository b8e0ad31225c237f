/*
 * Sets option item margins by position: the first item gets 24 scaled pixels above and 12 below,
 * middle items get 12 on both sides, and the last item gets 12 above and 24 below.
 */
package com.zalvara.android.ui.chat.meet.ui.views

import android.widget.LinearLayout

class VOIPPreferencesDialogOptionsMarginHandler : MeetOptionsMarginHandler {
    override fun LinearLayout.LayoutParams.setMarginItem(
        density: Float,
        itemIndex: Int,
        maxSize: Int
    ) {
        // With maxSize 3, index 1 is the only middle item and index 2 falls to else. With maxSize
        // 1, index 0 takes the first branch. Density 3.0 turns 24 into 72 px.
        when (itemIndex) {
            0 -> setMargins(
                0,
                (24 * density).toInt(),
                0,
                (12 * density).toInt(),
            )
            in 1 until maxSize - 1 -> setMargins(
                0,
                (12 * density).toInt(),
                0,
                (12 * density).toInt()
            )
            else -> setMargins(
                0,
                (12 * density).toInt(),
                0,
                (24 * density).toInt()
            )
        }
    }
}
