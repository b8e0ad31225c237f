package com.zalvara.android.ui.chat.meet_tab

import android.view.View
import com.github.florent37.viewanimator.AnimationListener

/**
 * Hides the container again when the animation stops, so the pull hint shows only while it
 * animates.
 */
class PullToViewHideListener(private val parent: PullToViewAction) : AnimationListener.Stop {
    override fun onStop() {
        parent.fragment.binding.onlineMeetLayout.pullToViewContainer.visibility = View.GONE
    }
}
