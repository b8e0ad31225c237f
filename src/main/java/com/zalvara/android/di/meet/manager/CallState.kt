/*
 * Each call state carries the CallDetails it applies to, exposed through the open details property
 * that every subclass overrides.
 */
package com.zalvara.android.di.meet.manager

import com.zalvara.android.ui.chat.meet.ui.CallDetails

/**
 * States of a call, from incoming or outgoing through connecting and connected to ended.
 */
sealed class CallState(open val details: CallDetails) {
    data class IncomingCallState(override val details: CallDetails) : CallState(details)
    data class OutgoingCallState(override val details: CallDetails) : CallState(details)
    data class CallConnectedState(override val details: CallDetails) : CallState(details)
    data class CallConnectingState(override val details: CallDetails) : CallState(details)
    /**
     * isMissed defaults to false and is set true only for a missed incoming call; declined, busy
     * and no-answer ends leave it false.
     */
    data class CallEndedState(override val details: CallDetails, val isMissed :Boolean = false) :
        CallState(details)

    /**
     * Separates a normal finish (terminated, or ended for any reason other than declined) from the
     * unsuccessful ends above.
     */
    data class CallEndedSuccessState(override val details: CallDetails) :CallState( details)
}
