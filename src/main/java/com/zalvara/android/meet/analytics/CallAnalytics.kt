/*
 * Builds analytics event names for in-call button actions and sends them through a
 * MeetVoipTracker. trackCallActions is an extension on the tracker declared inside the interface,
 * so it can be called only where an implementing type is in scope. It joins the call type key with
 * an action-specific suffix and records the result together with the call id, duration and profile
 * id.
 */
package com.zalvara.android.meet.analytics

import com.zalvara.android.meet.labels.CallTypeNames
import com.zalvara.android.meet.voip.tracking.data.MeetVoipTrackerData
import com.zalvara.android.meet.tracking.MeetVoipTracker
import com.zalvara.android.ui.chat.meet.ui.CallDetails

interface CallAnalytics{
    companion object CallAnalyticsHolder

    fun MeetVoipTracker.trackCallActions(
        callDetails: CallDetails,
        duration: Int,
        callScreenCTA: CallScreenAction
    ) {
        // Every event name starts with this key; with a key of video, AcceptCall gives
        // video_call_accept.
        val callType = CallTypeNames.callTypeKey(callDetails.callType)
        // The when is used as an expression over a sealed class, so it must be exhaustive, and
        // adding an action without a branch will not compile.
        val event = when(callScreenCTA){
            CallScreenAction.AcceptCall -> "${callType}_call_accept"
            CallScreenAction.DeclineCall -> "${callType}_call_decline"
            CallScreenAction.EndCall -> "${callType}_call_end"
            CallScreenAction.CallBack -> "${callType}_call_back_click"
            is CallScreenAction.MuteAudio -> if (callScreenCTA.isMuted)"${callType}_call_mute_audio_click" else "${callType}_call_unmute_audio_click"
            is CallScreenAction.MuteVideo -> if (callScreenCTA.isMuted)"${callType}_call_camera_off_click" else "${callType}_call_camera_on_click"
            CallScreenAction.CameraToggle -> "${callType}_call_cameratoggle_click"
            is CallScreenAction.SwitchSpeaker -> if (callScreenCTA.isSpeaker)"${callType}_call_on_speaker_click" else "${callType}_call_off_speaker_click"
            CallScreenAction.ViewProfile -> "${callType}_call_viewprofile_click"
        }
        track(MeetVoipTrackerData.DuringCallTrackerData(callDetails.callId,duration,event,callDetails.profileId))
    }

    /**
     * Actions that carry a state flag are data classes; the rest are singletons.
     */
    sealed class CallScreenAction{

        object AcceptCall : CallScreenAction()
        object DeclineCall : CallScreenAction()
        object EndCall  : CallScreenAction()
        object CallBack  : CallScreenAction()
        data class MuteAudio (val isMuted : Boolean): CallScreenAction()
        data class MuteVideo (val isMuted : Boolean) : CallScreenAction()
        object CameraToggle  : CallScreenAction()
        data class SwitchSpeaker(val isSpeaker: Boolean) : CallScreenAction()
        object ViewProfile  : CallScreenAction()
    }
}
