/*
 * Animates the call screen's MotionLayout between its constraint sets: outgoingcall to callBegin,
 * then callBegin to visibleUI, and afterwards between visibleUI and the hidden states as controls
 * are toggled. Each function picks a transition, sets its duration in milliseconds and runs it to
 * the end.
 */
package com.zalvara.android.ui.chat.meet.ui

import com.zalvara.android.databinding.ZalvaraMeetCallScreenBinding
import com.sikhshaadi.android.R

internal fun showCallUI(
    outgoingCallScreen: SceneBinding<ZalvaraMeetCallScreenBinding>
) {
    // The start and end states must be set before the duration; transitionToEnd then runs the
    // transition from callBegin to visibleUI.
    val layout = outgoingCallScreen.binding.motionLayout
    layout.setTransition(R.id.callBegin, R.id.visibleUI)
    layout.setTransitionDuration(600)
    layout.transitionToEnd()
}

internal fun toggleCallUiVisibility(
    callScene: SceneBinding<ZalvaraMeetCallScreenBinding>,
    shouldShowControls: Boolean,
    wasVideoMuted: Boolean
) {
    callScene.binding.motionLayout.also {
        // A current state of -1 means the layout is not at any known state
        when {
            shouldShowControls -> {
                it.setTransition(
                    if (it.currentState != -1) {
                        it.currentState
                    } else {
                        R.id.invisibleUI
                    }, R.id.visibleUI
                )
            }

            wasVideoMuted.and(!shouldShowControls) -> {
                it.setTransition(
                    if (it.currentState != -1) {
                        it.currentState
                    } else {
                        R.id.visibleUI
                    }, R.id.invisibleUI_remote_muted
                )
            }
            else -> {
                it.setTransition(
                    if (it.currentState != -1) {
                        it.currentState
                    } else {
                        R.id.visibleUI
                    }, R.id.invisibleUI
                )
            }
        }
        it.setTransitionDuration(400)
        it.transitionToEnd()
    }
}

/**
 * Unlike the toggle, the start is always outgoingcall rather than the current state.
 */
internal fun transitionToCallScreen(callScene: SceneBinding<ZalvaraMeetCallScreenBinding>) {
    callScene.binding.motionLayout.also {
        it.setTransition(R.id.outgoingcall, R.id.callBegin)
        it.setTransitionDuration(300)
        it.transitionToEnd()
    }
}
