/*
 * Turns the Meet SDK's event stream into one running call snapshot that is pushed to a channel.
 * handleSdkEvents collects sdkEvents and keeps the current MeetCall in a local variable. For each
 * event it builds a changed copy with a new state or flag, stores it and sends it on
 * meetCallChannel. Incoming and outgoing calls also start MeetNotificationService through
 * startService, and login is started after SDK initialization or activation. A ringing signal that
 * arrives before login is parked in actionOnLogin and run on LoginSuccess; end-type events send
 * their final state and then a NO_CALL snapshot.
 */
package com.zalvara.android.ui.chat.meet

import android.content.Intent
import androidx.core.content.ContextCompat
import com.zalvara.android.ui.chat.meet.ui.CallDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

/**
 * Suspends for as long as sdkEvents keeps emitting and handles events one at a time in arrival
 * order. Each send on meetCallChannel can suspend until the receiver makes room, which holds back
 * every later event.
 */
suspend fun ZalvaraMeetManager.handleSdkEvents(meetCallChannel: SendChannel<IZalvaraMeetSdkEventSource.Events.MeetCall>) {
    // The only record of the current call. It is null until the first IncomingCall or
    // OutgoingCall, and every update event below does nothing while it is null.
    var meetCallEvent:IZalvaraMeetSdkEventSource.Events.MeetCall? = null
    sdkEvents.collect {
        when (it) {
            is IZalvaraMeetSdkEventSource.Events.SdkInitialized -> {
                TAG.debugLog("SDK Initialized...loggging  in")
                voxSdkEnvironment.login()
            }
            is IZalvaraMeetSdkEventSource.Events.IncomingCall -> {
                // A call counts as active when a snapshot exists and its state is anything but
                // NO_CALL. The null test is needed because a null snapshot also gives a state that
                // differs from NO_CALL. Example: the snapshot is CALL_CONNECTED and a new
                // IncomingCall arrives; only sendCallRinging with true as its third argument runs,
                // and the snapshot and service are left alone.
                if (meetCallEvent?.callState != IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.NO_CALL && meetCallEvent != null) {
                    TAG.debugLog("Second incoming Call. Current State: $meetCallEvent")
                    TAG.debugLog("Sending call ringing")
                    voxSdkEnvironment.sendCallRinging(
                            it.callerId,
                            it.callId,
                            true,
                            it.callType
                    )
                } else {
                    TAG.debugLog("Incoming Call...... $meetCallEvent")
                    TAG.debugLog("Sending call ringing")
                    // When the SDK is not logged in, the ringing call is stored in actionOnLogin
                    // and captures this IncomingCall. Only one deferred action is kept, so a
                    // second incoming call before login replaces the first one's pending ringing.
                    if (voxSdkEnvironment.isLoggedIn())  {
                        voxSdkEnvironment.sendCallRinging(
                                it.callerId,
                                it.callId,
                                false,
                                it.callType
                        )
                    }
                    else {
                        // Ringing is sent once the SDK login completes
                        actionOnLogin = {
                            voxSdkEnvironment.sendCallRinging(
                                    it.callerId,
                                    it.callId,
                                    false,
                                    it.callType
                            )
                        }
                    }

                    val callState = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.INCOMING
                    // Details are built for the INCOMING state from the event's call id, caller id
                    // and call type.
                    val callDetails = getCallDetails.getCallDetails(
                            it.callId,
                            it.callerId,
                            callState,
                            false,
                            callType = it.callType
                    )
                    // Replaces any NO_CALL or empty snapshot, so later events are matched against
                    // this call.
                    meetCallEvent =
                        IZalvaraMeetSdkEventSource.Events.MeetCall.getMeetCallForType(
                            callState,
                            callDetails
                        )

                    // The snapshot is sent before the foreground service starts. The receiver
                    // therefore sees the new call first, and a suspended send delays the service
                    // start.
                    meetCallEvent?.also { call ->
                        meetCallChannel.send(call)
                        startService(call.callDetails)
                    }

                }
            }

            is IZalvaraMeetSdkEventSource.Events.OutgoingCall -> {
                TAG.debugLog("Calling user ${it.remoteCalleeId}")
                val callState = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.OUTGOING
                // Outgoing calls skip the active-call test that incoming calls use and always
                // replace the snapshot. The event's callId overrides the one in its details.
                meetCallEvent =
                    IZalvaraMeetSdkEventSource.Events.MeetCall.getMeetCallForType(
                        callState,
                        it.callDetails.copy(callId = it.callId)
                    )

                meetCallEvent?.also { call ->
                    meetCallChannel.send(call)
                    startService(call.callDetails)
                }

            }
            is IZalvaraMeetSdkEventSource.Events.LoginSuccess -> {
                TAG.debugLog("Login Success")

                // Runs the deferred ringing on the main thread and then clears it, so it runs at
                // most once. If no action was parked, nothing happens.
                withContext(Dispatchers.Main.immediate) {
                    actionOnLogin?.invoke()
                    actionOnLogin = null
                }

            }
            is IZalvaraMeetSdkEventSource.Events.LoginFailed -> {
                TAG.debugLog("Login failed")
            }
            is IZalvaraMeetSdkEventSource.Events.LogOut -> {
                TAG.debugLog("User logged out")
                logoutRepo.logout()
            }
            is IZalvaraMeetSdkEventSource.Events.ActivationSuccess -> {
                TAG.debugLog("Activation Success")
                // Activation success leads to login, the same as SdkInitialized.
                voxSdkEnvironment.login()
            }
            is IZalvaraMeetSdkEventSource.Events.ActivationFailed -> {
                TAG.debugLog("Activation Failed")
            }
            is IZalvaraMeetSdkEventSource.Events.NetworkError -> {
                TAG.debugLog("Network Error")
            }
            is IZalvaraMeetSdkEventSource.Events.SDKError -> {
                TAG.debugLog("SDK Error")
            }
            is IZalvaraMeetSdkEventSource.Events.PermissionsMissing -> {
            }
            is IZalvaraMeetSdkEventSource.Events.CallRinging -> {
                TAG.debugLog("On Call Ringing")
                // Records that the call has rung. This flag later turns a VideoCallEnded into
                // "declined".
                meetCallEvent?.also {
                    val meetCall = it.copy(
                            callState = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_RINGING,
                            callDetails = it.callDetails.copy(hasCallRinged = true)
                    )
                    meetCallEvent = meetCall
                    meetCallChannel.send(meetCall)
                }
            }

            is IZalvaraMeetSdkEventSource.Events.CallConnecting -> {
                TAG.debugLog("On Call Connecting")
                // Only the state changes; flags and details are kept.
                meetCallEvent?.also {
                    val meetCall = it.copy(
                            callState = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_CONNECTING
                    )
                    meetCallEvent = meetCall
                    meetCallChannel.send(meetCall)
                }
            }
            is IZalvaraMeetSdkEventSource.Events.CallConnected -> {
                TAG.debugLog("On Call Connected")
                // Connecting also sets hasCallRinged, so the call is seen as rung even if no
                // CallRinging event arrived. The call timer starts on the main thread after the
                // connected snapshot is sent.
                meetCallEvent?.also {
                    val meetCall = it.copy(
                            callState = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_CONNECTED,
                            callDetails = it.callDetails.copy(hasCallRinged = true)
                    )
                    meetCallEvent = meetCall
                    meetCallChannel.send(meetCall)
                    withContext(Dispatchers.Main.immediate) {
                        Timer.startTimer()
                    }
                }
            }
            is IZalvaraMeetSdkEventSource.Events.CallQualityChanged -> {
                TAG.debugLog("Call quality is $it")
                // isQualityBad is true only for BAD. Any other quality value resets it to false.
                meetCallEvent?.also { call ->
                    val meetCall = call.copy(
                            isQualityBad = it.value == IZalvaraMeetSdkEventSource.Events.CallQualityChanged.Quality.BAD
                    )
                    meetCallEvent = meetCall
                    meetCallChannel.send(meetCall)
                }
            }

            is IZalvaraMeetSdkEventSource.Events.VideoCallEnded -> {
                // Acts only when the ended call id matches the current snapshot. An end event for
                // another call is ignored, and the timer is not stopped.
                meetCallEvent?.also { call ->
                    call.takeIf { current -> current.callDetails?.callId == it.callId }?.also { endedCall ->
                        TAG.debugLog("Video call Ended $it")
                        // Example: the call rang and the state is CALL_RINGING, so the reason
                        // becomes "declined". If the state is CALL_CONNECTED, or the call never
                        // rang, the SDK's endReason is used as given.
                        val endReason =
                            when {
                                (endedCall.callDetails?.hasCallRinged == true && endedCall.callState != IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_CONNECTED) ->
                                    "declined"
                                else -> it.endReason}

                        // CALL_ENDED with the end reason is sent first. The stored NO_CALL
                        // snapshot is copied from the pre-end call, so its details do not carry
                        // that reason.
                        endedCall.copy(
                                callState = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_ENDED,
                                callDetails = endedCall.callDetails.copy(endReason = endReason)
                        ).also { endedEvent ->
                            meetCallChannel.send(endedEvent)
                            val meetCall = endedCall.copy(
                                    callState = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.NO_CALL
                            )
                            meetCallEvent = meetCall
                            meetCallChannel.send(meetCall)
                            withContext(Dispatchers.Main.immediate) {
                                Timer.stopTimer()
                            }
                        }

                    }
                }
            }
            is IZalvaraMeetSdkEventSource.Events.VideoCallTerminated -> {
                TAG.debugLog("On Video Call Terminated")
                // Unlike VideoCallEnded, there is no call id check, and the SDK's endReason is
                // used directly.
                meetCallEvent?.also { call ->
                    call.copy(
                            callState = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_TERMINATED,
                            callDetails = call.callDetails.copy(endReason = it.endReason)
                    ).also { terminatedCall ->
                        meetCallChannel.send(terminatedCall)
                        val meetCall = call.copy(
                                callState = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.NO_CALL
                        )
                        meetCallEvent = meetCall
                        meetCallChannel.send(meetCall)
                    }
                }
                // Placed outside the snapshot block, so the timer stops even when no call is
                // recorded.
                withContext(Dispatchers.Main.immediate) {
                    Timer.stopTimer()
                }
            }
            is IZalvaraMeetSdkEventSource.Events.RemoteBusy -> {
                TAG.debugLog("Remote is Busy...Cleanup")
                // hasCallRinged stays true once set and also becomes true if the busy event
                // reports a ring. The CALL_BUSY snapshot is stored only briefly; the NO_CALL copy
                // that replaces it comes from the pre-busy call and lacks the busy end reason.
                meetCallEvent?.also { call ->
                    val meetCall = call.copy(
                            callState = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_BUSY,
                            callDetails = call.callDetails.copy(endReason = it.endReason, hasCallRinged = call.callDetails.hasCallRinged || it.hasCallRung)
                    )
                    meetCallChannel.send(meetCall)
                    meetCallEvent = meetCall

                    val noCall = call.copy(
                            callState = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.NO_CALL
                    )
                    meetCallEvent = noCall
                    meetCallChannel.send(noCall)
                }
            }
            is IZalvaraMeetSdkEventSource.Events.RemoteVideoMuted -> {
                // Remote mute flags stay on the snapshot until the opposite event arrives. They
                // are carried into every later copy, including NO_CALL.
                meetCallEvent?.also {
                    val meetCall = it.copy(
                            isRemoteVideoMuted = true
                    )
                    meetCallEvent = meetCall
                    meetCallChannel.send(meetCall)
                }
            }
            is IZalvaraMeetSdkEventSource.Events.RemoteVideoUnMuted -> {
                meetCallEvent?.also {
                    val meetCall = it.copy(
                            isRemoteVideoMuted = false
                    )
                    meetCallEvent = meetCall
                    meetCallChannel.send(meetCall)
                }
            }

            is IZalvaraMeetSdkEventSource.Events.RemoteAudioMuted -> {
                // Audio muting is tracked separately from video, in the same way.
                meetCallEvent?.also {
                    val meetCall = it.copy(
                            isRemoteAudioMuted = true
                    )
                    meetCallEvent = meetCall
                    meetCallChannel.send(meetCall)
                }
            }
            is IZalvaraMeetSdkEventSource.Events.RemoteAudioUnMuted -> {
                meetCallEvent?.also {
                    val meetCall = it.copy(
                            isRemoteAudioMuted = false
                    )
                    meetCallEvent = meetCall
                    meetCallChannel.send(meetCall)
                }
            }
            is IZalvaraMeetSdkEventSource.Events.MissedCall -> {
                TAG.debugLog("Missed Call $it")
                // Acts only when the missed call id matches the current snapshot. CALL_MISSED is
                // only sent and never stored; the stored state moves straight to NO_CALL.
                if (meetCallEvent?.callDetails?.callId == it.callId) {
                    meetCallEvent?.also { call ->
                        call.copy(
                                callState = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_MISSED
                        ).also {
                            meetCallChannel.send(it)
                            call.copy(
                                    callState = IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.NO_CALL
                            ).also {
                                meetCallEvent = it
                                meetCallChannel.send(it)
                            }
                        }
                    }
                }
            }
            else -> {
            }
        }
    }
}

/**
 * Builds an Intent for MeetNotificationService with the details under "call_details" and starts it
 * as a foreground service on the main dispatcher. The intent is returned but not used by the
 * callers here. putExtra needs CallDetails to be Parcelable or Serializable.
 */
private suspend fun ZalvaraMeetManager.startService(callDetails: CallDetails): Intent {
    return withContext(appCoroutineDispatchers.main) {
        Intent(appContext, MeetNotificationService::class.java).also {
            it.putExtra("call_details", callDetails)
            // On Android 8 and later, a service started this way must call startForeground soon
            // after it starts.
            ContextCompat.startForegroundService(appContext, it)
        }
    }
}
