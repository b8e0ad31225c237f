/*
 * Sets option item margins by position: the first item gets 15 scaled pixels above and below,
 * middle items get 13, and the last item gets 15 above but only 1 below.
 */
package com.zalvara.android.ui.chat.meet.ui.views

import android.widget.LinearLayout

class MeetPreferencesDialogOptionsMarginHandler : MeetOptionsMarginHandler {
    override fun LinearLayout.LayoutParams.setMarginItem(
        density: Float,
        itemIndex: Int,
        maxSize: Int
    ) {
        // With maxSize 4, indices 1 and 2 take the middle branch and index 3 falls to else. With
        // maxSize 1, index 0 still takes the first branch. Density 2.0 turns 15 into 30 px.
        when (itemIndex) {
            0 -> setMargins(
                0,
                (15 * density).toInt(),
                0,
                (15 * density).toInt()
            )
            in 1 until maxSize - 1 -> setMargins(
                0,
                (13 * density).toInt(),
                0,
                (13 * density).toInt()
            )
            else -> setMargins(
                0,
                (15 * density).toInt(),
                0,
                (1 * density).toInt()
            )
        }
    }
}
