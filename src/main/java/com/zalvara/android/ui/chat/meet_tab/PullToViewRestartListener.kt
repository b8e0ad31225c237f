package com.zalvara.android.ui.chat.meet_tab

import android.util.Log
import com.github.florent37.viewanimator.AnimationListener

/**
 * Notes the end of the pull-to-view hint's rounds; the hint itself restarts through its repeat
 * mode, so nothing is started again here.
 */
object PullToViewRestartListener : AnimationListener.Stop {
    override fun onStop() {
        Log.d("MeetsFragment", "pull-to-view hint finished its rounds")
    }
}
