package com.zalvara.android.ui.chat.meet.ui

import android.app.Activity
import android.content.Intent
import android.telephony.TelephonyManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import backend.LocalBackend
import backend.keepOwnProfile
import backend.settle
import backend.signIn
import com.ca.Utils.IntentActions
import com.zalvara.android.service.fcm.ZalvaraFcmListenerService
import com.zalvara.android.ui.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall
import com.zalvara.android.ui.chat.meet.receivers.VoxIncomingCallReceiver
import kotlinx.coroutines.flow.SharedFlow
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * Priya, signed in, gets a [callType] ("video" or "voice") call from Harpreet through the calling
 * SDK; the ringing notification's Accept opens the call [screen], and the SDK reports the call answered.
 * The screen, once it follows the phone's own calls (as it does from the connected call on).
 */
fun <T : Activity> LocalBackend.openAnsweredCall(screen: Class<T>, callType: String): T = answeredCall(screen, callType).get()

/** As [openAnsweredCall], with the call screen's controller, to take the screen through its lifecycle. */
fun <T : Activity> LocalBackend.answeredCall(screen: Class<T>, callType: String): ActivityController<T> {
    val app = RuntimeEnvironment.getApplication()
    signIn("priya@example.test", "priya-pass-1", "ZA1001")
    keepOwnProfile("ZA1001")
    Robolectric.buildService(ZalvaraFcmListenerService::class.java).create().get().onNewToken("push-token-1")
    val incoming = VoxIncomingCallReceiver()
    incoming.onReceive(app, Intent(app, VoxIncomingCallReceiver::class.java)
        .putExtra("callid", "call-5").putExtra("srcnumber", "ZA1003").putExtra("callType", callType))
    @Suppress("UNCHECKED_CAST")
    val calls = incoming.zalvaraMeetManager.meetScreenEvents as SharedFlow<MeetCall>
    settle({ calls.replayCache.isNotEmpty() }, 5000)
    val ringing = calls.replayCache.single()
    val start = Intent(app, screen).putExtra("action", "Accept")
        .putExtra(CallDetails.key, ringing.callDetails.copy(callState = ringing.callState))
    val controller = Robolectric.buildActivity(screen, start).setup()
    LocalBroadcastManager.getInstance(app).sendBroadcast(Intent(IntentActions.CALL_ANSWERED).putExtra("callid", "call-5"))
    settle({ shadowOf(app).registeredReceivers.any { it.intentFilter.hasAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED) } }, 5000)
    return controller
}

/** As the system sends the phone's own call state to the registered receivers. */
fun phoneState(state: String) {
    RuntimeEnvironment.getApplication().sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "5550100"))
    settle(millis = 100)
}
