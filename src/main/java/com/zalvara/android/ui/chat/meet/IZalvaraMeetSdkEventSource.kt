/*
 * Defines the closed set of events a meeting SDK wrapper can emit: SDK lifecycle (initialization,
 * login, activation, errors), call lifecycle updates, and remote mute and quality changes. Events
 * is sealed, so a `when` over it can be exhaustive. Payload-free events are singleton objects,
 * while the rest are data classes compared by value.
 */
package com.zalvara.android.ui.chat.meet

import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.chat.meet.ui.CallDetails

interface IZalvaraMeetSdkEventSource {

    sealed class Events {

        object SdkInitialized : Events()
        object LoginSuccess : Events()
        object LoginFailed : Events()
        object LogOut : Events()
        object NetworkError : Events()
        object SDKError : Events()
        object ActivationSuccess : Events()
        object ActivationFailed : Events()

        data class PermissionsMissing(val message: String) : Events()

        /**
         * Carries a call state together with remote mute and quality flags, which default to
         * false, so only callState and callDetails are required.
         */
        data class MeetCall(val callState: CallState, val isRemoteAudioMuted: Boolean = false, val isRemoteVideoMuted: Boolean = false, val isQualityBad: Boolean = false, val callDetails: CallDetails) : Events(){

            enum class CallState {
                INCOMING,
                OUTGOING,
                CALL_CONNECTING,
                CALL_CONNECTED,
                CALL_RINGING,
                CALL_ENDED,
                CALL_NO_ANSWER,
                CALL_BUSY,
                CALL_TERMINATED,
                CALL_DECLINED,
                NO_CALL,
                CALL_MISSED
            }

            companion object{
                /**
                 * Leaves all three flags false, e.g. getMeetCallForType(CALL_ENDED, details)
                 * yields isRemoteAudioMuted = false and isQualityBad = false.
                 */
                fun getMeetCallForType(callState: CallState, callDetails: CallDetails): MeetCall{
                    return MeetCall(callState = callState, callDetails = callDetails)
                }
            }
        }

        data class IncomingCall(val callId: String, val callerId: String, val startTime: Long, val callType: CallType) : Events()
        data class MissedCall(val callId: String, val callerId: String, val startTime: Long) : Events()
        object CallRinging : Events()
        object CallConnecting : Events()
        object Reset: Events()

        data class CallConnected(val callId: String, val remoteCallId: String) : Events()
        data class RemoteBusy(val callId: String, val remoteCallId: String, val endReason: String, val hasCallRung: Boolean) : Events()
        data class VideoCallTerminated(val callId: String, val endReason: String) : Events()
        data class VideoCallEnded(val callId: String, val endReason: String) : Events()
        data class OutgoingCall(val callId: String, val callerId: String, val remoteCalleeId: String, val callDetails: CallDetails) : Events()
        /**
         * Quality has just two levels, so any finer measure must be collapsed to GOOD or BAD
         * before this event is built.
         */
        data class CallQualityChanged(val value: Quality) : Events(){
            enum class Quality{
                GOOD,
                BAD
            }
        }

        /**
         * These four objects carry no call id, so a listener cannot tell from the event alone
         * which call changed.
         */
        object RemoteAudioUnMuted : Events()
        object RemoteAudioMuted : Events()
        object RemoteVideoUnMuted : Events()
        object RemoteVideoMuted : Events()
    }
}
