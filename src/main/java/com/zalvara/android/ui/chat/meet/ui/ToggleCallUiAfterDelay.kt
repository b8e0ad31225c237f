/*
 * Waits five seconds, toggles the controls using the current flag, and then inverts that flag to
 * match.
 */
package com.zalvara.android.ui.chat.meet.ui

import kotlinx.coroutines.delay

internal suspend fun FullScreenCallActivity.toggleCallUiAfterDelay() {
    delay(5000)
    toggleCallUiVisibility(
        callScreenScene,
        shouldShowControls,
        wasVideoMuted
    )
    shouldShowControls = !shouldShowControls
}
