/*
 * Reacts to check changes on the call screen's buttons and tells them apart by comparing view ids
 * with the activity scene's binding. It handles the audio mute, video mute and camera flip
 * buttons. For each one it logs the action with the current call time in seconds through the
 * activity's tracker. It then sends the activity a matching event that carries the call, member
 * and profile ids. The mute buttons also show or hide the local muted indicators.
 */
package com.zalvara.android.ui.chat.meet.ui

import android.view.View
import com.zalvara.android.databinding.ZalvaraMeetCallScreenBinding
import com.zalvara.android.meet.analytics.CallAnalytics
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager
import com.zalvara.android.ui.chat.meet.Timer

class FlipCheckListener(
    private val activity: FullScreenCallActivity,
    private val callDetails: CallDetails
) : CheckableImageView.OnCheckedChangeListener {


    override fun onCheckedChanged(buttonView: CheckableImageView?, isChecked: Boolean) {
        // A null button, or an id that matches none of the three views, falls through every branch
        // and changes nothing.
        val id = buttonView?.id
        val binding = activity.callScreenScene.binding
        binding.apply {

            if (id != null && id == ivAudioMute.id) {
                // The local audio-muted badge follows the check state directly: visible when
                // checked, gone otherwise.
                ivLocalAudioMuted.visibility = if (isChecked) View.VISIBLE else View.GONE
                with(activity) { meetTrackerVOIP.trackCallActions(callDetails,
                    Timer.timerInSecs,
                    CallAnalytics.CallScreenAction.MuteAudio(isChecked)) }
                activity.sendAppEvent(
                    IZalvaraMeetManager.Events.MuteAudioCall(
                        callDetails.callId,
                        isChecked,
                        callDetails.memberId, callDetails.profileId
                    )
                )

            } else if (id != null && id == ivMuteVideo.id) {
                with(activity) { meetTrackerVOIP.trackCallActions(callDetails,
                    Timer.timerInSecs,
                    CallAnalytics.CallScreenAction.MuteVideo(isChecked)) }
                if (isChecked) {
                    ivLocalVideoMuted.visibility = View.VISIBLE
                    // Muting steps actionView forward and unmuting steps it back, so a mute
                    // followed by an unmute returns it to where it started.
                    actionView.showNext()
                } else {
                    ivLocalVideoMuted.visibility = View.GONE
                    actionView.showPrevious()
                }
                activity.sendAppEvent(
                    IZalvaraMeetManager.Events.MuteVideoCall(
                        callDetails.callId,
                        isChecked,
                        callDetails.memberId,
                        callDetails.profileId
                    )
                )
            } else if (id != null && id == ivFlipCamera.id) {
                with(activity) { meetTrackerVOIP.trackCallActions(callDetails,
                    Timer.timerInSecs,
                    CallAnalytics.CallScreenAction.CameraToggle) }
                activity.sendAppEvent(
                    IZalvaraMeetManager.Events.FlipCamera(
                        callDetails.callId,
                        isChecked.not(),
                        callDetails.memberId,
                        callDetails.profileId
                    )
                )
            }
        }

    }


}
