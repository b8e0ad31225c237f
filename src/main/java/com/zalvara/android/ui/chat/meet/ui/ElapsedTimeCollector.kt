/*
 * Copies each elapsed-time value from the meet manager onto both scenes' duration labels,
 * formatted.
 */
package com.zalvara.android.ui.chat.meet.ui

import com.zalvara.android.ui.chat.meet.elapsedTime
import com.zalvara.android.ui.chat.meet.getFormattedDuration
import kotlinx.coroutines.flow.collect

class ElapsedTimeCollector (private val activity: FullScreenCallActivity) {
    /**
     * Suspends while the flow emits, so run it in a coroutine whose cancellation stops the
     * updates.
     */
    suspend fun collectElapsedTime() {
        // Collect elapsed time
        activity.zalvaraMeetManager.elapsedTime.collect { elapsedTime ->
            activity.callScreenScene.binding.tvCallDuration.text = elapsedTime.getFormattedDuration()
            activity.callEndedScene.binding.tvCallDuration.text = elapsedTime.getFormattedDuration()
        }
    }
}
