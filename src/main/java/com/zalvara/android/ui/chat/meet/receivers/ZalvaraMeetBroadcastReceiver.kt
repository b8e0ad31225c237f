/*
 * Translates the calling SDK's broadcast actions into typed events and sends them on the channel
 * given to the constructor. It matches on intent.action, reads the extras that action carries, and
 * sends at most one event for each broadcast. Some actions, or some result values, send no event
 * at all. The companion supplies the IntentFilter to register it with, together with the extra
 * keys that onReceive reads.
 */
package com.zalvara.android.ui.chat.meet.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.ca.Utils.CSConstants.MuteMediaType
import com.ca.Utils.IntentActions
import com.zalvara.android.ui.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.ui.chat.meet.MuteType
import com.zalvara.android.utils.extensions.toMap
import kotlinx.coroutines.channels.SendChannel

/**
 * The receiver only sends on this channel; whoever constructs it owns the channel and reads the
 * events from it.
 */
class ZalvaraMeetBroadcastReceiver(
    private val sdkEvents: SendChannel<IZalvaraMeetSdkEventSource.Events>
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {
        goAsync {
            // Each branch compares the action in turn, so only the first match runs; an intent
            // with no action falls through to else.
            when {
                intent.action == IntentActions.INIT_RESPONSE -> {
                    val result = intent.getStringExtra("RESULT")
                    if (result == "success"){
                        sdkEvents.send(IZalvaraMeetSdkEventSource.Events.SdkInitialized)
                    }else {
                        // A failed init sends SDKError only for code 13. Any other code, or a
                        // missing one that reads as 0, sends no event.
                        val resultCode = intent.getIntExtra("RESULTCODE", 0)
                        // sdk init failed
                        if (resultCode == 13) {
                            sdkEvents.send(IZalvaraMeetSdkEventSource.Events.SDKError)
                        }
                    }
                }
                intent.action == IntentActions.LOGIN_RESPONSE -> {
                    // Only "success" and "failure" send an event; any other RESULT, or none, sends
                    // nothing. The activation branch below follows the same rule.
                    if (intent.getStringExtra("RESULT") == "success") {
                        sdkEvents.send(IZalvaraMeetSdkEventSource.Events.LoginSuccess )
                    } else if (intent.getStringExtra("RESULT") == "failure") {
                        sdkEvents.send(IZalvaraMeetSdkEventSource.Events.LoginFailed )
                        // login failed
                    }
                }
                intent.action == IntentActions.ACTIVATION_RESPONSE -> {
                    if (intent.getStringExtra("RESULT") == "success") {
                        sdkEvents.send(IZalvaraMeetSdkEventSource.Events.ActivationSuccess )
                    } else if (intent.getStringExtra("RESULT") == "failure") {
                        sdkEvents.send(IZalvaraMeetSdkEventSource.Events.ActivationFailed )
                    }
                }
                intent.action == IntentActions.ACTION_PERMISSION_NEEDED -> {
                    // If the extra is missing, the string template writes the word "null" into the
                    // message.
                    sdkEvents.send(IZalvaraMeetSdkEventSource.Events.PermissionsMissing("""Needed Permission ${intent.getStringExtra(neededPermissionKey)}, is missing. Please add this permission in the Manifest""" ))
                }
                intent.action == IntentActions.ACTION_CALL_ENDED -> {
                    val cId = intent.getStringExtra(callIdKey)
                    // A missing end reason becomes an empty string, while the call id may stay
                    // null.
                    val endReason = intent.getStringExtra(endReasonKey)?:""
                    sdkEvents.send(IZalvaraMeetSdkEventSource.Events.VideoCallEnded(cId, endReason ) )
                }
                intent.action == IntentActions.ACTION_PHONE_BUSY -> {
                    // No call id is read here, so the busy event carries empty strings and the
                    // flag set to true.
                    sdkEvents.send(IZalvaraMeetSdkEventSource.Events.RemoteBusy("", "", "", true))
                }
                intent.action == IntentActions.CALL_RINGING -> {
                    val cId = intent.getStringExtra(callIdKey)
                    // On a waiting call, ringing is reported as RemoteBusy for this call id;
                    // otherwise as CallRinging.
                    val iscallwaiting = intent.getBooleanExtra(isCallWaiting,false)
                    if (iscallwaiting){
                        sdkEvents.send(IZalvaraMeetSdkEventSource.Events.RemoteBusy(cId, "", "", true))
                    }else {
                        sdkEvents.send(IZalvaraMeetSdkEventSource.Events.CallRinging)
                    }
                }
                intent.action == IntentActions.CALL_CONNECTED -> {
                    val cId = intent.getStringExtra(callIdKey)
                    sdkEvents.send(IZalvaraMeetSdkEventSource.Events.CallConnected(cId, ""))
                }
                intent.action == IntentActions.NO_ANSWER -> {
                    val cId = intent.getStringExtra(callIdKey)
                    // No answer reuses RemoteBusy with reason "noanswer" and the flag false, which
                    // tells it apart from a busy line.
                    sdkEvents.send(IZalvaraMeetSdkEventSource.Events.RemoteBusy(cId, "", "noanswer", false,))
                }
                // Both CALL_CONNECTED and CALL_ANSWERED send the same CallConnected event.
                intent.action == IntentActions.CALL_ANSWERED -> {
                    val cId = intent.getStringExtra(callIdKey)
                    sdkEvents.send(IZalvaraMeetSdkEventSource.Events.CallConnected(cId, ""))
                }
                intent.action == IntentActions.callEnded -> {
                    val tempBundle = intent.extras
                    var text = ""
                    val map = tempBundle?.toMap()
                    map?.forEach { (k, v) ->
                        text += " $k, $v"
                    }
                    val cId = intent.getStringExtra(callIdKey)
                    // The event is built the same way as for ACTION_CALL_ENDED, with a missing
                    // reason sent as an empty string.
                    val endReason = intent.getStringExtra(endReasonKey)?:""
                    sdkEvents.send(IZalvaraMeetSdkEventSource.Events.VideoCallEnded(cId, endReason ))
                }
                intent.action == IntentActions.MUTE_RESPONSE -> {
                    // Only remote mute changes are forwarded; a response about local mute sends
                    // nothing.
                    val isRemoteMute = intent.getBooleanExtra("isremotemute", false)
                    if (isRemoteMute) {
                        val status = intent.getBooleanExtra("mute", false)
                        val mediaType =
                            if (intent.getIntExtra("mediatype", 0) == MuteMediaType.E_MEDIA_TYPE_VOICE.ordinal) MuteType.AUDIO else MuteType.VIDEO
                        // The mute status and the media type together choose one of four events,
                        // for example status true with AUDIO gives RemoteAudioMuted.
                        if (status) {
                            if (mediaType == MuteType.AUDIO) {
                                sdkEvents.send(IZalvaraMeetSdkEventSource.Events.RemoteAudioMuted.also { it.toString() })
                            } else {
                                sdkEvents.send(IZalvaraMeetSdkEventSource.Events.RemoteVideoMuted.also { it.toString() })
                            }
                        } else {
                            if (mediaType == MuteType.AUDIO) {
                                sdkEvents.send(IZalvaraMeetSdkEventSource.Events.RemoteAudioUnMuted.also { it.toString() })
                            } else {
                                sdkEvents.send(IZalvaraMeetSdkEventSource.Events.RemoteVideoUnMuted.also { it.toString() })
                            }
                        }
                    }
                }
                // A mute acknowledgement sends no event.
                intent.action == IntentActions.MUTE_ACK -> {
                    val isMuted = intent.getBooleanExtra("mute", false)
                    "MUTE ACK, Is Muted? $isMuted"
                }
                intent.action == IntentActions.NETWORK_ERROR -> {
                    sdkEvents.send(IZalvaraMeetSdkEventSource.Events.NetworkError)
                }
                intent.action == IntentActions.CALL_QUALITY -> {
                    val cId = intent.getStringExtra(callIdKey)
                    // Quality is reported only when a call id is present and not empty.
                    if (!(cId.isNullOrEmpty())) {
                        val callQuality = intent.getIntExtra(callQualityKey, 0)
                        // A value of 3 or more is GOOD and lower is BAD; for example 3 gives GOOD,
                        // 2 gives BAD, and a missing value read as 0 gives BAD.
                        val quality = if (callQuality >= 3) {
                            IZalvaraMeetSdkEventSource.Events.CallQualityChanged.Quality.GOOD
                        } else {
                            IZalvaraMeetSdkEventSource.Events.CallQualityChanged.Quality.BAD
                        }
                        sdkEvents.send(IZalvaraMeetSdkEventSource.Events.CallQualityChanged(quality) )
                    }
                }
                else -> {
                    // Actions not listed above send no event.
                    intent.action
                }
            }
        }
    }


    companion object {
        /**
         * Every action that onReceive handles, for registering the receiver.
         */
        fun intentFilter(): IntentFilter = IntentFilter().apply {
            // An action must be in this list as well as in onReceive; without it, a registered
            // receiver never gets that broadcast.
            listOf(
                IntentActions.INIT_RESPONSE, IntentActions.LOGIN_RESPONSE, IntentActions.ACTIVATION_RESPONSE,
                IntentActions.ACTION_PERMISSION_NEEDED, IntentActions.ACTION_CALL_ENDED, IntentActions.ACTION_PHONE_BUSY,
                IntentActions.CALL_RINGING, IntentActions.CALL_CONNECTED, IntentActions.NO_ANSWER,
                IntentActions.CALL_ANSWERED, IntentActions.callEnded, IntentActions.MUTE_RESPONSE,
                IntentActions.MUTE_ACK, IntentActions.NETWORK_ERROR, IntentActions.CALL_QUALITY
            ).forEach { addAction(it) }
        }

        /**
         * Extra keys that onReceive reads; callIdKey has the same value as the "callid" key read
         * by VoxIncomingCallReceiver.
         */
        const val callIdKey = "callid"
        const val endReasonKey = "endReason"
        const val neededPermissionKey = "neededpermission"
        const val callQualityKey = "callquality"
        const val isCallWaiting = "iscallwaiting"
    }

}
