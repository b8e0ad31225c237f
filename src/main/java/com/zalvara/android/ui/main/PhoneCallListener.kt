/*
 * Turns PhonecallReceiver's incoming-call start and end callbacks into two plain lambdas,
 * discarding the context, number and timestamps, so callers only learn that a call began or ended.
 */
package com.zalvara.android.ui.main

import android.content.Context
import com.zalvara.android.ui.chat.meet.utils.PhonecallReceiver
import java.util.Date

class PhoneCallListener(
    private val onIncomingCallStarted: () -> Unit,
    private val onIncomingCallEnded: () -> Unit
) : PhonecallReceiver() {

    override fun onIncomingCallEnded(ctx: Context?, number: String?, start: Date?, end: Date?) {
        onIncomingCallEnded.invoke()
    }

    override fun onIncomingCallStarted(ctx: Context?, number: String?, start: Date?) {
        onIncomingCallStarted.invoke()
    }
}
