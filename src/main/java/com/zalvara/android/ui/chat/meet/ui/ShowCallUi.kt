/*
 * Waits 500 ms, then shows the call UI for the activity's scene.
 */
package com.zalvara.android.ui.chat.meet.ui

import kotlinx.coroutines.delay

internal suspend fun FullScreenCallActivity.showCallUiAfterDelay() {
    delay(500)
    showCallUI(callScreenScene)
}
