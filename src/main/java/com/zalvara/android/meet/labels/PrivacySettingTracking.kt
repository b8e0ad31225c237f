package com.zalvara.android.meet.labels

import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment.ZalvaraMeetSettingsBottomSheetFragment
import com.zalvara.android.meet.voip.tracking.data.MeetVoipTrackerData
import com.zalvara.android.ui.chat.meet.receivers.CallType

/**
 * Privacy setting tracking for Meet Voice/Video calls.
 */
interface PrivacySettingTracking {
    companion object

    /**
     * Tracks when user confirms opting out of Voice/Video calling privacy settings
     *
     * @param callType The type of call (Voice or Video)
     */
    fun ZalvaraMeetSettingsBottomSheetFragment.trackPrivacySettingOptOut(callType: CallType) {
        // Any call type other than Voice is tracked under the video event name.
        val eventName = when (callType) {
            CallType.Voice -> "voicecalloptout_confirm_click"
            CallType.Video -> "videocalloptout_confirm_click"
            else -> "videocalloptout_confirm_click"
        }
        // Opt-out confirmation is tracked through the same permission banner tracker data as the
        // submit event.
        meetTrackerVOIP.track(MeetVoipTrackerData.PermissionBannerTrackerData(eventName))
    }

    /**
     * Tracks when user submits a Voice/Video privacy setting
     *
     * @param callType The type of call (Voice or Video)
     */
    fun ZalvaraMeetSettingsBottomSheetFragment.trackPrivacySettingSubmit(callType: CallType) {
        // As with opt-out, a non-Voice call type falls back to the video event name.
        val eventName = when (callType) {
            CallType.Voice -> "voice_privacysetting_submit_click"
            CallType.Video -> "video_privacysetting_submit_click"
            else -> "video_privacysetting_submit_click"
        }
        meetTrackerVOIP.track(MeetVoipTrackerData.PermissionBannerTrackerData(eventName))
    }
}
