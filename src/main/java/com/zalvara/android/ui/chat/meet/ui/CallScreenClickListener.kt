/*
 * Handles taps on the call screen, but only once the call is connected. Each tap toggles the
 * controls using the activity's flag and then inverts that flag. When the flag ends up false, the
 * toggle runs again five seconds later, inside a coroutine bound to the activity's lifecycle.
 */
package com.zalvara.android.ui.chat.meet.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay

internal class CallScreenClickListener(
    private val activity: FullScreenCallActivity,
    private val clickListener: View.OnClickListener,
    private val flipCheckListener: FlipCheckListener,
) : View.OnClickListener {


    override fun onClick(view: View) {
        if(activity.isCallConnected) {
            // Cancelling the pending job first stops an earlier tap's delayed toggle from firing
            // after this tap and flipping the flag a third time.
            activity.visibilityJob?.cancel()
            activity.visibilityJob = activity.lifecycleScope.launchWhenStarted {
                toggleCallUiVisibility(
                    activity.callScreenScene,
                    activity.shouldShowControls,
                    activity.wasVideoMuted,
                )
                activity.shouldShowControls = !activity.shouldShowControls
                // Controls were hidden: bring them back after a while.
                if (!activity.shouldShowControls) {
                    // The second toggle flips the flag back to its value before the tap.
                    delay(5000)
                    toggleCallUiVisibility(
                        activity.callScreenScene,
                        activity.shouldShowControls,
                        activity.wasVideoMuted,
                    )
                    activity.shouldShowControls = !activity.shouldShowControls
                }
            }
        }
    }

}
