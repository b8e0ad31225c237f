/*
 * Wraps the calling SDK used for in-app calls: a ChatManager2 client for settings, login and
 * contacts, and a CallManager for call control. First, initialize registers the app's
 * incoming-call and missed-call receivers and logs in asynchronously with the repository's
 * credentials. It then updates the contact's display name. login verifies the PIN only when
 * zalvaraMeetLoginCredentials has been set from outside. Outgoing calls return an id only while
 * the SDK reports a logged-in state. Other calls return null. The remaining methods pass caller
 * and call ids straight through to the CallManager for answering, ringing, ending, muting and
 * camera control.
 */
package com.zalvara.android.ui.chat.meet

import com.ca.Utils.CSConstants
import com.ca.views.CSSurfaceViewRenderer
import com.calbelia.services.CACommonService
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.ui.chat.meet.audio.AudioManagerCompat
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.chat.meet.receivers.VoxIncomingCallReceiver
import com.zalvara.android.ui.chat.meet.receivers.VoxMissedCallReceiver
import app.call.CallManager
import app.call.ChatManager2
import app.call.ChatQueries
import app.pair.PairInfo
import app.pair.LabelPair

class VoxSdkEnvironment(
    private val zalvaraMeetRepo: IZalvaraMeetRepo,
    private val appPreferenceHelper: AppPreferenceHelper,
    private val prefUtil: PreferenceUtil
) {
    companion object {
        const val testEmulator = "TSH10000001"
        const val testRealDevice = "TSH10000002"
    }

    var zalvaraMeetLoginCredentials: ZalvaraMeetLoginCredentials? = null

    val csClient = ChatManager2()
    /**
     * Built on first use so that the codec, ICE transport and call-stats settings are applied
     * once, before any call method runs.
     */
    private val csCall by lazy {
        CallManager().apply {
            setPreferredAudioCodec(CSConstants.PreferredAudioCodec.opus)
            setIceTransportType(CSConstants.IceTransportsType.ALL)
            setCallStatsEnabled(true)
        }
    }

    fun answerVideoCall(
        callerId: String,
        callId: String,
        localVideoScreen: CSSurfaceViewRenderer,
        remoteVideoScreen: CSSurfaceViewRenderer
    ) {
        csCall.acceptVideoCall(callerId, callId, localVideoScreen, remoteVideoScreen)
    }

    fun answerVoiceCall(callerId: String, callId: String) {
        csCall.acceptAudioCall(callerId, callId)
    }

    fun endCall(callerId: String, callId: String, endReason: String) {
        // Ending a call is sent as a video-info message carrying the code 200 and the given
        // reason.
        csCall.sendVideoInfo(callerId, callId, 200, endReason)
    }

    fun initialize() {
        val loginCredentials = zalvaraMeetRepo.getCredentials()
        csClient.apply {
            saveSettings(
                PairInfo(
                    null,
                    VoxIncomingCallReceiver::class.java.canonicalName,
                    null,
                    null,
                    VoxMissedCallReceiver::class.java.canonicalName,
                    null,
                    VoxIncomingCallReceiver::class.java.canonicalName
                )
            )
            // With no stored credentials the receivers are still registered, but no login or
            // contact update happens.
            loginCredentials?.run {
                loginAsync("proxy.vox-cpaas.in", 8050, LabelPair(projectName, pid))
                // The contact display name comes from the locally stored member info.
                appPreferenceHelper.memberInfo.let {
                    updateContact(it.displayName, null, null)
                }
            }
        }
    }

    fun isLoggedIn(): Boolean = ChatQueries.isLoggedIn()

    fun login() {
        // Does nothing until zalvaraMeetLoginCredentials is set. Logout clears it again.
        zalvaraMeetLoginCredentials?.let {
            csClient.verifyPin(it.loginId, it.loginPd)
        }
    }

    fun logout() {
        csClient.logout()
        // Clearing the credentials makes later login calls no-ops until new credentials are
        // assigned.
        zalvaraMeetLoginCredentials = null
    }

    fun sendCallRinging(callerId: String, callId: String, inOngoingCall: Boolean = false, callType: CallType) {
        // Only CallType.Voice takes the audio-stream branch. Any other type is handled as video,
        // with inOngoingCall passed as the enabled flag.
        if(callType == CallType.Voice)
            csCall.setAudioStreamEnabled(callerId, callId, inOngoingCall)
        else
            csCall.setVideoStreamEnabled(callerId, callId, inOngoingCall)
    }

    fun startVideoCall(
        profileToCall: String,
        localVideoScreen: CSSurfaceViewRenderer,
        remoteVideoScreen: CSSurfaceViewRenderer,
    ): String? {
        // Returns the SDK's call id, or null when not logged in, so callers must handle null
        // before using the id.
        return if (isLoggedIn())
            csCall.startOutgoingVideoCall(
                profileToCall,
                localVideoScreen,
                remoteVideoScreen,
                CSConstants.CALLRECORD.RECORD
            )
            else null
    }

    fun startVoiceCall(
        profileToCall: String,
    ): String? {
        return if (isLoggedIn())
            csCall.startOutgoingAudioCall(profileToCall, CSConstants.CALLRECORD.RECORD)
        else null
    }

    fun toggleMuteAV(callId: String, muteType: MuteType, mute: Boolean) {
        when(muteType) {
            MuteType.AUDIO -> {
                // The SDK takes an "enabled" flag, so mute=true switches the track off.
                csCall.setAudioEnabled(callId, !mute)
            }

            MuteType.VIDEO -> {
                csCall.setVideoEnabled(callId, !mute)
            }
        }
    }

    fun toggleSpeaker(callId: String, enable: Boolean) {
        // Speaker routing goes through the shared audio manager for the SDK's app context rather
        // than through the call itself.
        AudioManagerCompat.getInstance(CACommonService.appContext).setSpeakerOn(enable)
    }

    fun toggleVideoCamera(callId: String) {
        csCall.startLocalVideo(callId)
    }
}
