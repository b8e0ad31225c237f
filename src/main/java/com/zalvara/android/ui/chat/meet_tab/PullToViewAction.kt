package com.zalvara.android.ui.chat.meet_tab

import com.github.florent37.viewanimator.d
import com.sothree.slidinguppanel.SlidingUpPanelLayout

class PullToViewAction(val fragment: MeetsFragment, private val showDrawer: Boolean) : () -> Unit{

    /**
     * Animates the drawer only when showDrawer is set; the panel check below runs either way.
     */
    override fun invoke() {
        if (showDrawer) {
            val animationBuilder = d.h(fragment.binding.onlineMeetLayout.pullToViewContainer)
            animationBuilder.v()
            // Animation lasts 300 milliseconds.
            animationBuilder.e(300L)
            animationBuilder.m(PullToViewShowListener(this))
            animationBuilder.n(PullToViewHideListener(this))
            animationBuilder.w()
        }
        val onlineMeetLayout = fragment.binding.meetTabParent
        // Collapses the panel only when it is hidden, so an expanded panel is left as it is.
        if(onlineMeetLayout.panelState == SlidingUpPanelLayout.PanelState.HIDDEN) {
            onlineMeetLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        }
    }
}
