package com.zalvara.android.ui.chat.meet

import android.content.Context
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.account_deletion.repo.AccountLogoutRepository
import com.zalvara.android.ui.chat.MeetEventTracker
import com.zalvara.android.ui.chat.meet.receivers.ZalvaraMeetBroadcastReceiver
import com.zalvara.android.ui.chat.meet_tab.IMeets
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Runs the calls: app events (start, answer, decline, end, mute, speaker, camera) go to the calling
 * SDK through VoxSdkEnvironment, and the SDK's events (from the receivers) are turned into the
 * MeetCall states that the call screens and the notification service follow (see
 * handleSdkEvents); a call the member placed is reported to the back end when it ends (the call
 * log's row).
 */
class ZalvaraMeetManager(
    val appContext: Context,
    private val scope: CoroutineScope,
    val voxSdkEnvironment: VoxSdkEnvironment,
    val appCoroutineDispatchers: AppCoroutineDispatchers,
    val getCallDetails: GetProfilesForCall,
    val zalvaraMeetRepo: IZalvaraMeetRepo,
    val logoutRepo: AccountLogoutRepository,
    val meetTracker: MeetEventTracker,
    private val meetsRepo: IMeets.Repo
) : IZalvaraMeetManager {

    val TAG = "ZalvaraMeetManager"

    /**
     * Runs on the next login success (see handleSdkEvents); set when ringing has to wait for it.
     */
    var actionOnLogin: (() -> Unit)? = null

    private var eventJourney: EventTrackingData? = null

    private var initialized = false
    private val pendingActions = mutableListOf<() -> Unit>()

    private val appEventsInput = Channel<IZalvaraMeetManager.Events>(Channel.UNLIMITED)
    private val appEventsShared = MutableSharedFlow<IZalvaraMeetManager.Events>(extraBufferCapacity = 64)

    private val sdkEventsInput = Channel<IZalvaraMeetSdkEventSource.Events>(Channel.UNLIMITED)
    private val sdkEventsShared = MutableSharedFlow<IZalvaraMeetSdkEventSource.Events>(extraBufferCapacity = 64)

    private val meetCallChannel = Channel<IZalvaraMeetSdkEventSource.Events.MeetCall>(Channel.UNLIMITED)

    /**
     * The latest call state is replayed, so a screen that opens mid-call starts from it.
     */
    private val meetCallShared = MutableSharedFlow<IZalvaraMeetSdkEventSource.Events.MeetCall>(replay = 1)

    override val appEventsChannel: SendChannel<IZalvaraMeetManager.Events> get() = appEventsInput
    override val appEvents: Flow<IZalvaraMeetManager.Events> get() = appEventsShared

    override val sdkEventChannel: SendChannel<IZalvaraMeetSdkEventSource.Events> get() = sdkEventsInput
    val sdkEvents: SharedFlow<IZalvaraMeetSdkEventSource.Events> get() = sdkEventsShared

    override val meetScreenEvents: Flow<IZalvaraMeetSdkEventSource.Events.MeetCall> get() = meetCallShared

    init {
        // The collectors subscribe before anything is forwarded to the shared flows, so no event
        // is emitted while nobody listens.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { handleSdkEvents(meetCallChannel) }
        scope.launch(start = CoroutineStart.UNDISPATCHED) { trackAppEvents() }
        scope.launch(start = CoroutineStart.UNDISPATCHED) { handleAppEvents() }
        scope.launch {
            for (call in meetCallChannel) {
                meetCallShared.emit(call)
                if (call.callDetails.isInitiator && call.callState in FINISHED) {
                    // A call the member placed is reported as it ended, in the state it ended in (a busy
                    // call goes as no answer), with the call screen's journey. The call's timer lives on
                    // the main thread (its ticks are posted there).
                    val duration = withContext(appCoroutineDispatchers.main) { Timer.toString() }
                    zalvaraMeetRepo.saveCallDetails(call.callDetails.copy(callState = call.callState), duration, eventJourney ?: EventTrackingData())
                }
                if (call.callState == IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.NO_CALL) {
                    // A finished call adds a row to the meet log.
                    meetsRepo.loadPaginatedLogs(refresh = true)
                }
            }
        }
        scope.launch { for (event in sdkEventsInput) sdkEventsShared.emit(event) }
        // The calling SDK reports through local broadcasts; they become SDK events.
        LocalBroadcastManager.getInstance(appContext)
            .registerReceiver(ZalvaraMeetBroadcastReceiver(sdkEventsInput), ZalvaraMeetBroadcastReceiver.intentFilter())
        scope.launch { for (event in appEventsInput) appEventsShared.emit(event) }
    }

    fun String.debugLog(message: String) {
        Timber.tag(this).d(message)
    }

    private suspend fun handleAppEvents() {
        appEvents.collect { event ->
            when (event) {
                is IZalvaraMeetManager.Events.InitializeCall -> {
                    val callId = withContext(appCoroutineDispatchers.main) {
                        voxSdkEnvironment.startVideoCall(event.remoteCalleeId, event.localScreen, event.remoteScreen)
                    }
                    outgoingCallStarted(callId, event.callerId, event.remoteCalleeId, event.callDetails)
                }
                is IZalvaraMeetManager.Events.InitializeVoiceCall -> {
                    val callId = withContext(appCoroutineDispatchers.main) {
                        voxSdkEnvironment.startVoiceCall(event.remoteCalleeId)
                    }
                    outgoingCallStarted(callId, event.callerId, event.remoteCalleeId, event.callDetails)
                }
                is IZalvaraMeetManager.Events.AcceptCall -> {
                    withContext(appCoroutineDispatchers.main) {
                        voxSdkEnvironment.answerVideoCall(event.remoteCallerId, event.callId, event.localScreen, event.remoteScreen)
                    }
                    sdkEventsInput.send(IZalvaraMeetSdkEventSource.Events.CallConnecting)
                }
                is IZalvaraMeetManager.Events.AcceptVoiceCall -> {
                    withContext(appCoroutineDispatchers.main) {
                        voxSdkEnvironment.answerVoiceCall(event.remoteCallerId, event.callId)
                    }
                    sdkEventsInput.send(IZalvaraMeetSdkEventSource.Events.CallConnecting)
                }
                is IZalvaraMeetManager.Events.DeclineCall -> {
                    voxSdkEnvironment.endCall(event.remoteCallerId, event.callId, event.endReason)
                    sdkEventsInput.send(IZalvaraMeetSdkEventSource.Events.VideoCallTerminated(event.callId, event.endReason))
                }
                is IZalvaraMeetManager.Events.DisconnectCall -> {
                    voxSdkEnvironment.endCall(event.remoteUserId, event.callId, event.endReason)
                    sdkEventsInput.send(IZalvaraMeetSdkEventSource.Events.VideoCallEnded(event.callId, event.endReason))
                }
                is IZalvaraMeetManager.Events.FlipCamera -> voxSdkEnvironment.toggleVideoCamera(event.callId)
                is IZalvaraMeetManager.Events.MuteAudioCall ->
                    voxSdkEnvironment.toggleMuteAV(event.callId, MuteType.AUDIO, event.muteAudioCall)
                is IZalvaraMeetManager.Events.MuteVideoCall ->
                    voxSdkEnvironment.toggleMuteAV(event.callId, MuteType.VIDEO, event.muteVideoCall)
                is IZalvaraMeetManager.Events.EnableSpeaker ->
                    voxSdkEnvironment.toggleSpeaker(event.callId, event.enableSpeaker)
            }
        }
    }

    /**
     * A null call id means the SDK has no session: the call is reported as terminated at once. The
     * SDK tracks no call for it, so its states go to the call screens (and the call log) from here.
     * The timer is reset first (on the main thread, where it lives), so a call that never connects
     * reports no duration of an earlier one.
     */
    private suspend fun outgoingCallStarted(
        callId: String?,
        callerId: String,
        remoteCalleeId: String,
        callDetails: com.zalvara.android.ui.chat.meet.ui.CallDetails
    ) {
        withContext(appCoroutineDispatchers.main) { Timer.reset() }
        if (callId != null) {
            sdkEventsInput.send(IZalvaraMeetSdkEventSource.Events.OutgoingCall(callId, callerId, remoteCalleeId, callDetails))
        } else {
            TAG.debugLog("No calling session, call to $remoteCalleeId not started")
            meetCallChannel.send(IZalvaraMeetSdkEventSource.Events.MeetCall.getMeetCallForType(
                IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_TERMINATED, callDetails.copy(endReason = "nosession")))
            meetCallChannel.send(IZalvaraMeetSdkEventSource.Events.MeetCall.getMeetCallForType(
                IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.NO_CALL, callDetails))
        }
    }

    override fun executeAfterInitialize(action: () -> Unit) {
        val runNow = synchronized(pendingActions) {
            if (!initialized) pendingActions.add(action)
            initialized
        }
        if (runNow) action()
    }

    override fun setEventJourney(eventJourney: EventTrackingData) {
        this.eventJourney = eventJourney
    }

    /**
     * Signs the member up for calls and logs the SDK in; the actions waiting for it run afterwards.
     */
    override fun initialize() {
        scope.launch {
            signUpForZalvaraMeet(this@ZalvaraMeetManager)
            val actions = synchronized(pendingActions) {
                initialized = true
                pendingActions.toList().also { pendingActions.clear() }
            }
            withContext(appCoroutineDispatchers.main) {
                actions.forEach { it() }
            }
        }
    }

    override fun logout() {
        synchronized(pendingActions) {
            initialized = false
            pendingActions.clear()
        }
        actionOnLogin = null
        voxSdkEnvironment.logout()
    }

    private companion object {
        /** The states a call ends in: ended, terminated, or the other side busy. */
        val FINISHED = setOf(
            IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_ENDED,
            IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_TERMINATED,
            IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_BUSY
        )
    }
}
