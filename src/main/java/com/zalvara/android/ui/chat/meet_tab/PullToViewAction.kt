/*
 * Reveals the online-members panel. When showDrawer is true, it bounces the pull-to-view container
 * for 300 ms, with listeners attached to the animation's start and stop.
 */
package com.zalvara.android.ui.chat.meet_tab

import com.github.florent37.viewanimator.ViewAnimator
import com.sothree.slidinguppanel.SlidingUpPanelLayout

class PullToViewAction(val fragment: MeetsFragment, private val showDrawer: Boolean) : () -> Unit{

    override fun invoke() {
        if (showDrawer) {
            val animationBuilder = ViewAnimator.animate(fragment.binding.onlineMeetLayout.pullToViewContainer)
            animationBuilder.bounce()
            animationBuilder.duration(300L)
            animationBuilder.onStart(PullToViewShowListener(this))
            animationBuilder.onStop(PullToViewHideListener(this))
            animationBuilder.start()
        }
        // Runs whether or not the bounce played.
        val onlineMeetLayout = fragment.binding.meetTabParent
        // Only a HIDDEN panel is changed, so a panel that is already collapsed or expanded keeps
        // its state.
        if(onlineMeetLayout.panelState == SlidingUpPanelLayout.PanelState.HIDDEN) {
            onlineMeetLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        }
    }
}
