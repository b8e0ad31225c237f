/*
 * Gives every option item a top margin of 12 density-scaled pixels and no other margins, whatever
 * its index or the item count.
 */
package com.zalvara.android.ui.chat.meet.ui.views

import android.widget.LinearLayout

class MeetAvailabilityDialogOptionsMarginHandler : MeetOptionsMarginHandler {
    override fun LinearLayout.LayoutParams.setMarginItem(
        density: Float,
        itemIndex: Int,
        maxSize: Int
    ) {
        setMargins(0, (12 * density).toInt(), 0, 0)
    }
}
