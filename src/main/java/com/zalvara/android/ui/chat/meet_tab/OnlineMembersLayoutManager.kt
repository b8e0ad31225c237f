package com.zalvara.android.ui.chat.meet_tab

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.sothree.slidinguppanel.SlidingUpPanelLayout

/**
 * Lays out the online members in the sliding panel. The list scrolls only while the panel is
 * fully open, so a drag on the half-open panel moves the panel rather than the list.
 */
class OnlineMembersLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    private val fragment: MeetsFragment
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun canScrollVertically(): Boolean =
        super.canScrollVertically() &&
            fragment.binding.meetTabParent.panelState == SlidingUpPanelLayout.PanelState.EXPANDED
}
