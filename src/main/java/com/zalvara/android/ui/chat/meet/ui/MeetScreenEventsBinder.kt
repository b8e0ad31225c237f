/*
 * Drives the full-screen call activity from the meet manager's stream of call events, choosing the
 * scene, sounds, labels and back-press permission for each call state. bind() suspends while it
 * collects, and it remembers the previous event so that a repeated CALL_CONNECTED only refreshes
 * the mute and quality indicators instead of rerunning connection setup. The connected path
 * launches two more coroutines on the activity's lifecycle scope and keeps the visibility job on
 * the activity. End states either finish the activity after the end tone or move to the ended
 * scene and call onCallEnded.
 */
package com.zalvara.android.ui.chat.meet.ui

import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.ui.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.ui.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall.CallState
import com.sikhshaadi.android.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MeetScreenEventsBinder (private val activity: FullScreenCallActivity){
    suspend fun bind() {
        // Holds the event seen before the current one; it is null until the first emission, so the
        // first CALL_CONNECTED always counts as a state change.
        var oldEvent: IZalvaraMeetSdkEventSource.Events.MeetCall? = null
        activity.zalvaraMeetManager.meetScreenEvents.collect { latestEvent ->
            val previousEvent = oldEvent
            // Updated before the when block so the next emission compares against this one,
            // whichever branch runs.
            oldEvent = latestEvent
            when (latestEvent.callState) {
                CallState.INCOMING -> {
                   activity.setCallDetails(latestEvent.callDetails)
                   // A feedback sheet left open from an earlier call is closed before the incoming
                   // scene is shown; the flag is cleared only when a fragment was actually found.
                   if (activity.isFeedbackBeingShown) {
                       val fragment: BottomSheetDialogFragment? = activity.feedbackScreen
                       if (fragment != null) {
                           fragment.dismissAllowingStateLoss()
                           activity.isFeedbackBeingShown = false
                       }
                   }
                   activity.setupProfileDetailsIncomingScreen(latestEvent.callDetails)
                   activity.transitionManager.transitionTo(activity.incomingCallScreen.scene)
                   activity.initIncomingCallListeners(latestEvent)
                }
                CallState.OUTGOING -> {

                    // Call is in process of connecting
                    activity.initCallListeners(latestEvent.callDetails, isCallConnected = false)
                    activity.soundManager.playConnectingSound()
                    activity.setCallDetails(latestEvent.callDetails)
                }

                CallState.CALL_CONNECTED -> {
                    // Example: the events OUTGOING, CALL_CONNECTED, CALL_CONNECTED run the full
                    // setup once, and the second CALL_CONNECTED goes to the else branch and only
                    // updates the mute state.
                    if (latestEvent.callState != previousEvent?.callState) {
                        activity.isCallConnected = true
                        activity.setCallDetails(latestEvent.callDetails)
                        // Stops the connecting or ringing tone started by OUTGOING or
                        // CALL_RINGING.
                        activity.soundManager.stopPlaying()
                        activity.setupProfileDetailsCallScreen()

                        activity.initCallListeners(latestEvent.callDetails, isCallConnected = true)

                        activity.callScreenScene.binding.motionLayout.transitionToState(R.id.outgoingcall)

                        transitionToCallScreen(activity.callScreenScene)
                        activity.setCallDetails(latestEvent.callDetails)
                        activity.lifecycleScope.launch { callConnectedEffects() }
                        activity.initializeAndRegisterForGsmCalls(latestEvent.callDetails)

                        // Keeps the job handle on the activity, unlike the effects coroutine,
                        // which is launched without one.
                        activity.visibilityJob = activity.lifecycleScope.launch { observeCallVisibility() }
                    } else {
                        latestEvent.apply {
                            activity.onMuted(
                                isRemoteAudioMuted = isRemoteAudioMuted,
                                isRemoteVideoMuted = isRemoteVideoMuted,
                                isQualityBad = isQualityBad
                            )
                        }
                    }
                }
                CallState.CALL_RINGING -> {

                    activity.callScreenScene.binding.tvRemoteEvent.text = activity.getString(R.string.ringing)
                    activity.soundManager.playRingingTone()
                }
                CallState.CALL_ENDED -> {

                    // A declined end reason is handled like CALL_DECLINED: busy label, end tone,
                    // then finish, skipping the ended scene and onCallEnded.
                    if (latestEvent.callDetails.endReason == "declined") {
                        activity.callScreenScene.binding.tvRemoteEvent.text = activity.getString(R.string.busy)
                        // Set in every ending branch before the end tone plays.
                        activity.shouldAllowBackpress = true
                        activity.soundManager.playEndTone { activity.finish() }
                    } else {
                        activity.shouldAllowBackpress = true
                        activity.setupProfileDetailsEndedScreen(latestEvent)

                        activity.transitionManager.transitionTo(activity.callEndedScene.scene)
                        // Empty completion, so the activity stays on the ended scene after the
                        // tone.
                        activity.soundManager.playEndTone {}
                        activity.onCallEnded()
                    }
                }
                CallState.CALL_DECLINED, CallState.CALL_NO_ANSWER -> {
                    activity.shouldAllowBackpress = true
                    activity.callScreenScene.binding.tvRemoteEvent.text = activity.getString(R.string.busy)
                    activity.soundManager.playEndTone { activity.finish() }
                }
                CallState.CALL_BUSY -> {
                    activity.callScreenScene.binding.tvRemoteEvent.text = activity.getString(R.string.busy)
                    activity.shouldAllowBackpress = true
                    activity.soundManager.playEndTone { activity.finish() }
                }
                // Same as the non-declined CALL_ENDED path, whatever the end reason.
                CallState.CALL_TERMINATED -> {
                    activity.shouldAllowBackpress = true
                    activity.setupProfileDetailsEndedScreen(latestEvent)
                    activity.transitionManager.transitionTo(activity.callEndedScene.scene)
                    activity.soundManager.playEndTone {}
                    activity.onCallEnded()
                }
                // With no call in progress nothing changes on this screen.
                CallState.NO_CALL -> {}
                CallState.CALL_MISSED -> {
                    // A call that was never answered closes its ringing screen.
                    activity.shouldAllowBackpress = true
                    activity.finish()
                }
                CallState.CALL_CONNECTING -> {
                    activity.callScreenScene.binding.tvRemoteEvent.text = activity.getString(R.string.connecting)
                }
            }
        }
    }

    /**
     * The controls appear shortly after the call connects and hide again after five seconds.
     */
    private suspend fun callConnectedEffects() {
        // Runs in sequence, so the toggle starts only after showCallUiAfterDelay returns.
        activity.showCallUiAfterDelay()
        activity.toggleCallUiAfterDelay()
    }

    private suspend fun observeCallVisibility() {

    }
}
