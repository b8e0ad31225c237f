/*
 * Receives a missed-call broadcast, reads the call id, caller number and start time from the
 * intent extras, and sends them as a MissedCall event on the meet manager's SDK event channel,
 * with that work running inside a goAsync block.
 */
package com.zalvara.android.ui.chat.meet.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager
import com.zalvara.android.ui.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.utils.extensions.toMap
import javax.inject.Inject

class VoxMissedCallReceiver : BroadcastReceiver() {
    @Inject
    lateinit var zalvaraMeetManager: IZalvaraMeetManager

    override fun onReceive(context: Context, intent: Intent) {
        // Injection happens on every broadcast because the system creates a fresh receiver
        // instance each time; zalvaraMeetManager is unset until this runs.
        InjectorHolder.getInjector().inject(this)
        goAsync {
            val callId = intent.getStringExtra("callid")
            val callerId = intent.getStringExtra("number")
            // A missing start-time extra becomes 0 rather than failing.
            val callStartTime = intent.getLongExtra("callstarttime", 0)
            intent.extras?.toMap()?.forEach {
                "${it.key}, ${it.value}"
            }
            // Both callId and callerId are force-unwrapped, so a broadcast lacking either extra
            // throws here and no event is sent.
            zalvaraMeetManager.sdkEventChannel.send(
                IZalvaraMeetSdkEventSource.Events.MissedCall(
                    callId!!, callerId!!, callStartTime
                )
            )
        }
    }
}
