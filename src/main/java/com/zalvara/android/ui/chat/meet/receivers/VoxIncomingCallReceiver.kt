/*
 * Listens for incoming-call broadcasts and turns each one into an IncomingCall event on the meet
 * manager's SDK event channel. It reads the call id, caller name, start time and media type from
 * the intent extras. It sends the event from the block passed to goAsync, after the manager has
 * been injected.
 */
package com.zalvara.android.ui.chat.meet.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager
import com.zalvara.android.ui.chat.meet.IZalvaraMeetSdkEventSource
import javax.inject.Inject

class VoxIncomingCallReceiver : BroadcastReceiver(){

    @Inject
    lateinit var zalvaraMeetManager: IZalvaraMeetManager

    override fun onReceive(context: Context, intent: Intent) {
        // Injection must finish before goAsync, because the block reads zalvaraMeetManager.
        InjectorHolder.injector.inject(this)
        goAsync {
            // With no "callid" extra this is null, and the let below then sends nothing at all.
            val callId = intent.getStringExtra("callid")
            val remoteMemberName = intent.getStringExtra("srcnumber")
            // This is 0 when the intent has no "callstarttime" extra.
            val callDurationFromStartTime = intent.getLongExtra("callstarttime", 0)
            // Only the exact value "video" gives a video call; any other value, or no value, gives
            // Voice.
            val callType = if (intent.getStringExtra("callType") == "video") CallType.Video else CallType.Voice
            callId?.let {
                zalvaraMeetManager.sdkEventChannel.send(
                    IZalvaraMeetSdkEventSource.Events.IncomingCall(
                        callId,
                        remoteMemberName,
                        callDurationFromStartTime,
                        callType
                    )
                )
            }
        }
    }

}
