/*
 * Turns the meet manager's screen event stream into call screen output. Call lifecycle changes are
 * posted to state, while remote mute or quality updates and ringing are posted to events.
 * Collection starts in init and runs in viewModelScope, so it stops when the view model's scope
 * ends. The loop remembers the previous event so that a repeated connected event can be told apart
 * from the first one.
 */
package com.zalvara.android.di.meet.manager

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager
import com.zalvara.android.ui.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall
import com.zalvara.android.ui.chat.meet.ui.CallDetails
import com.evvitix.helpers.viewmodel.BaseViewModel
import com.evvitix.helpers.viewmodel.LiveViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class VoiceCallViewModel(val zalvaraMeetManager: IZalvaraMeetManager) : BaseViewModel<CallState, CallMuteState>(), LiveViewModel<CallState, CallMuteState> {
    private val TAG: String = "VoiceCallViewModel"
    /**
     * Posts the connecting state from the caller rather than from an SDK event; any later SDK
     * event that posts a state replaces it.
     */
    fun showConnecting(details: CallDetails) {
        state.postValue( CallState.CallConnectingState(details))
    }

    /**
     * Collection begins as soon as the view model is constructed.
     */
    init {
        observeSdkEvents()
    }


    private fun observeSdkEvents() {
        viewModelScope.launch {
            // Holds the last event handled; it is null before the first one, so the first
            // connected event always counts as new.
            var previousEvent : MeetCall? = null
            zalvaraMeetManager.meetScreenEvents.collect {
                Log.d(TAG,"Latest event:  " + it)
                Log.d(TAG,"Old event:  " + previousEvent.toString())

                when(it.callState){
                    MeetCall.CallState.INCOMING->{
                        state.postValue(CallState.IncomingCallState(it.callDetails))
                        Log.d(TAG,"Incoming video call  with data " +it )
                    }

                    MeetCall.CallState.OUTGOING->{
                        state.postValue(CallState.OutgoingCallState(it.callDetails))
                    }

                    MeetCall.CallState.CALL_CONNECTING->{
                        state.postValue(CallState.CallConnectingState(it.callDetails))
                    }

                    MeetCall.CallState.CALL_CONNECTED->{
                        // A repeated connected event carries remote mute / call quality changes
                        when {
                            // Example: CONNECTING then CONNECTED posts CallConnectedState, and a
                            // second CONNECTED straight after posts MuteStateChanged with that
                            // event's audio-mute and quality flags instead. Any other event in
                            // between, even an ignored one, resets this.
                            it.callState == previousEvent?.callState -> {
                                // Remote video mute is only logged; MuteStateChanged carries just
                                // the audio mute and the quality flag.
                                Log.d(TAG, "Is Remote Audio Mute " + it.isRemoteAudioMuted + ", " + "\n Is Remote Video Mute " + it.isRemoteVideoMuted)
                                events.postValue(CallMuteState.MuteStateChanged(it.isRemoteAudioMuted, it.isQualityBad))
                            }
                            else -> {
                                state.postValue(CallState.CallConnectedState(it.callDetails))
                            }
                        }
                    }
                    // Ringing changes no call state; it only resets the mute event to idle.
                    MeetCall.CallState.CALL_RINGING->{
                        events.postValue(CallMuteState.MuteStateIdle)
                    }

                    // All three are unsuccessful ends and map to the same state with isMissed left
                    // false.
                    MeetCall.CallState.CALL_NO_ANSWER,
                    MeetCall.CallState.CALL_BUSY,
                    MeetCall.CallState.CALL_DECLINED->{
                        state.postValue(CallState.CallEndedState(it.callDetails))
                    }

                    MeetCall.CallState.CALL_TERMINATED->{
                        state.postValue(CallState.CallEndedSuccessState(it.callDetails))
                    }

                    MeetCall.CallState.CALL_ENDED ->{
                        // Only an end reason exactly equal to "declined" counts as unsuccessful;
                        // any other value, including different casing, is treated as a normal
                        // finish.
                        if(it.callDetails.endReason == "declined") state.postValue(CallState.CallEndedState(it.callDetails))
                        else state.postValue(CallState.CallEndedSuccessState(it.callDetails))
                    }

                    MeetCall.CallState.CALL_MISSED ->{
                        /**
                         * Missed the incoming call.
                         */
                        state.postValue(CallState.CallEndedState(it.callDetails, isMissed = true))
                    }

                    else->{

                    }
                }
                // Updated after every event, handled or not, so the connected check matches only
                // two consecutive connected events.
                previousEvent = it
            }

        }
    }

}
