package com.zalvara.android.ui.chat.meet

import com.ca.views.CSSurfaceViewRenderer
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.chat.meet.ui.CallDetails
import com.evvitix.helpers.session.Session
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

interface IZalvaraMeetManager : Session {

    /**
     * The channel is the write side and appEvents the read side of the same app-to-call stream;
     * both are exposed, so any holder of the manager can post call commands.
     */
    val appEventsChannel: SendChannel<Events>
    val appEvents: Flow<Events>

    val sdkEventChannel: SendChannel<IZalvaraMeetSdkEventSource.Events>
    val meetScreenEvents: Flow<IZalvaraMeetSdkEventSource.Events.MeetCall>

    /**
     * The action is meant to run once initialize() has completed, so callers do not need to check
     * readiness before touching the call session.
     */
    fun executeAfterInitialize(action: () -> Unit)

    fun setEventJourney(eventJourney: EventTrackingData)

    fun initialize()

    /**
     * Logout is redeclared from Session so call teardown is part of ending the session.
     */
    override fun logout()

    sealed class Events {
        // Video setup carries both renderers so local and remote video can bind at call start;
        // InitializeVoiceCall omits them.
        data class InitializeCall(
                val callerId: String,
                val remoteCalleeId: String,
                val callDetails: CallDetails,
                val localScreen: CSSurfaceViewRenderer,
                val remoteScreen: CSSurfaceViewRenderer
        ) : Events()

        data class InitializeVoiceCall(
                val callerId: String,
                val remoteCalleeId: String,
                val callDetails: CallDetails
        ) : Events()

        // Accept events take the callId of the incoming call plus renderers for video only.
        data class AcceptCall(
                val localScreen: CSSurfaceViewRenderer,
                val remoteScreen: CSSurfaceViewRenderer,
                val callId: String,
                val remoteCallerId: String,
                val profileId: String
        ) : Events()

        data class AcceptVoiceCall(
                val callId: String,
                val remoteCallerId: String,
                val profileId: String
        ) : Events()

        // endReason is the only Events field with a default, so a DeclineCall built without one
        // reports "declined"; DisconnectCall has no default and every caller must supply a reason.
        data class DeclineCall(
                val remoteCallerId: String,
                val callId: String,
                val endReason: String = "declined",
                val profileId: String,
                val callType: CallType
        ) : Events()

        data class DisconnectCall(
                val remoteUserId: String,
                val callId: String,
                val endReason: String,
                val profileId: String,
                val callType: CallType
        ) : Events()

        data class FlipCamera(
                val callId: String,
                val isFront: Boolean,
                val memberLogin: String,
                val profileId: String
        ) : Events()

        data class MuteAudioCall(
                val callId: String,
                val muteAudioCall: Boolean,
                val memberLogin: String,
                val profileId: String
        ) : Events()

        data class MuteVideoCall(
                val callId: String,
                val muteVideoCall: Boolean,
                val memberLogin: String,
                val profileId: String
        ) : Events()

        data class EnableSpeaker(
                val callId: String,
                val enableSpeaker: Boolean
        ) : Events()

    }
}
