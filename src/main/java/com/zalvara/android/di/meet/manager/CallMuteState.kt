/*
 * Event values carrying the remote audio mute and call-quality flags, or an idle signal.
 */
package com.zalvara.android.di.meet.manager

sealed class CallMuteState {
    data class MuteStateChanged(
        val remoteAudioMuted: Boolean,
        val isCallQualityBad: Boolean
    ) : CallMuteState()

    object MuteStateIdle : CallMuteState()
}
