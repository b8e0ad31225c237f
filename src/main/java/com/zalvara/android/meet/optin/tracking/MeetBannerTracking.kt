/*
 * Maps banner interactions to analytics event names and sends each one through the view's VOIP
 * tracker. Each function picks a voice or a video name from the call type, treating any type other
 * than Voice as video.
 */
package com.zalvara.android.meet.optin.tracking

import com.zalvara.android.meet.voip.tracking.data.MeetVoipTrackerData
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view.ZalvaraMeetOptInBannerView
import com.zalvara.android.ui.chat.meet.receivers.CallType

/**
 * Tracking helpers written as extensions on ZalvaraMeetOptInBannerView so they can reach its
 * meetTrackerVOIP; every event is sent as PermissionBannerTrackerData.
 */
interface MeetBannerTracking {

    /**
     * As member extensions, these need a ZalvaraMeetOptInBannerView receiver and also a scope
     * where MeetBannerTracking is a receiver, such as a class implementing this interface.
     */
    fun ZalvaraMeetOptInBannerView.trackPermissionBannerClose(callType: CallType) {
        val eventName = if (callType == CallType.Voice) {
            "chat_voicepermissionbanner_close_click"
        } else {
            "chat_videopermissionbanner_close_click"
        }

        meetTrackerVOIP.track(MeetVoipTrackerData.PermissionBannerTrackerData(eventName))
    }

    fun ZalvaraMeetOptInBannerView.trackPermissionCTA(callType: CallType) {
        val eventName = if (callType == CallType.Voice) {
            "chat_voicepermissionbanner_cta_click"
        } else {
            "chat_videopermissionbanner_cta_click"
        }

        meetTrackerVOIP.track(MeetVoipTrackerData.PermissionBannerTrackerData(eventName))
    }

    fun ZalvaraMeetOptInBannerView.trackOptinBannerCTA(callType: CallType) {
        val eventName = if (callType == CallType.Voice) {
            "chat_voiceoptinbanner_cta_click"
        } else {
            "chat_videooptinbanner_cta_click"
        }

        meetTrackerVOIP.track(MeetVoipTrackerData.PermissionBannerTrackerData(eventName))
    }

    /**
     * callInfo takes precedence: when it is true, the call-info close event is sent whatever the
     * call type.
     */
    fun ZalvaraMeetOptInBannerView.trackOptinBannerClose(callType: CallType, callInfo: Boolean) {
        val eventName = if (callInfo) {
            "chat_voicecallinfobanner_close_click"
        } else {
            if (callType == CallType.Voice) {
                "chat_voiceoptinbanner_close_click"
            } else {
                "chat_videoptinbanner_close_click"
            }
        }

        meetTrackerVOIP.track(MeetVoipTrackerData.PermissionBannerTrackerData(eventName))

    }

    companion object

}
