/*
 * Makes the pull-to-view container visible as the bounce animation starts, reaching the view
 * through the parent action's fragment binding.
 */
package com.zalvara.android.ui.chat.meet_tab

import android.view.View
import com.github.florent37.viewanimator.AnimationListener

class PullToViewShowListener(private val parent : PullToViewAction) : AnimationListener.Start {
    override fun onStart() {
        parent.fragment.binding.onlineMeetLayout.pullToViewContainer.visibility = View.VISIBLE
    }
}
