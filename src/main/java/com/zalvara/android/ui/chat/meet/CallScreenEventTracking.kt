/*
 * Turns call-screen app events into tracking beats. The extension collects appEvents and handles
 * each event in order. Each recognised event maps to a fixed beat name, which is sent through
 * meetTracker with the event's profileId and callId. For mute events, the flag picks between the
 * mute and unmute name. Any other event type falls to the empty else branch and records nothing.
 */
package com.zalvara.android.ui.chat.meet

import kotlinx.coroutines.flow.collect

/**
 * collect suspends until appEvents completes or the coroutine is cancelled, so callers should run
 * this in a coroutine of its own rather than inline before other work.
 */
suspend fun ZalvaraMeetManager.trackAppEvents() {
    appEvents.collect { appEvent ->
        when (appEvent) {
            is IZalvaraMeetManager.Events.AcceptCall -> {
                meetTracker.trackInCallBeat(
                    appEvent.profileId,
                    "accept_clicked",
                    appEvent.callId
                )
            }
            is IZalvaraMeetManager.Events.AcceptVoiceCall -> {
                // Voice-call accepts send the same "accept_clicked" beat as the accept above, so
                // the tracked data cannot tell the two kinds of accept apart.
                meetTracker.trackInCallBeat(
                    appEvent.profileId,
                    "accept_clicked",
                    appEvent.callId
                )
            }
            is IZalvaraMeetManager.Events.DeclineCall -> {
                meetTracker.trackInCallBeat(
                    appEvent.profileId,
                    "declined_clicked",
                    appEvent.callId
                )
            }
            is IZalvaraMeetManager.Events.DisconnectCall -> {
                meetTracker.trackInCallBeat(
                    appEvent.profileId,
                    "disconnect_clicked",
                    appEvent.callId
                )
            }
            is IZalvaraMeetManager.Events.FlipCamera -> {
                meetTracker.trackInCallBeat(
                    appEvent.profileId,
                    "toggle_camera_clicked",
                    appEvent.callId
                )
            }
            is IZalvaraMeetManager.Events.MuteAudioCall -> {
                // The flag gives the new state. For example, an event with muteAudioCall = true
                // sends "mute_audio_clicked", while false sends "unmute_audio_clicked".
                if (appEvent.muteAudioCall)
                    meetTracker.trackInCallBeat(
                        appEvent.profileId,
                        "mute_audio_clicked",
                        appEvent.callId
                    )
                else
                    meetTracker.trackInCallBeat(
                        appEvent.profileId,
                        "unmute_audio_clicked",
                        appEvent.callId
                    )
            }
            is IZalvaraMeetManager.Events.MuteVideoCall -> {
                // This works the same way as audio: muteVideoCall = true sends
                // "mute_video_clicked", and false sends "unmute_video_clicked".
                if (appEvent.muteVideoCall)
                    meetTracker.trackInCallBeat(
                        appEvent.profileId,
                        "mute_video_clicked",
                        appEvent.callId
                    )
                else
                    meetTracker.trackInCallBeat(
                        appEvent.profileId,
                        "unmute_video_clicked",
                        appEvent.callId
                    )
            }
            // Call set-up and speaker events carry no click beat.
            else -> {}
        }
    }
}
