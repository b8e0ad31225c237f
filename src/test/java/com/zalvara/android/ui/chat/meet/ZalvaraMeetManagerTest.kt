package com.zalvara.android.ui.chat.meet

import backend.LocalBackend
import backend.keepOwnProfile
import backend.read
import backend.settle
import backend.signIn
import backend.token
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.service.fcm.ZalvaraFcmListenerService
import com.zalvara.android.ui.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall.CallState
import com.zalvara.android.ui.chat.meet.receivers.CallType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import javax.inject.Provider

/**
 * A call the member places: without a calling session (the calling service is not reachable here)
 * it ends at once, terminated, on the call screens, and it is reported: it shows in both members'
 * call logs.
 */
@RunWith(RobolectricTestRunner::class)
class ZalvaraMeetManagerTest {

    @Test
    fun aCallWithoutASessionEndsAtOnceAndShowsInBothCallLogs() = LocalBackend.startForApp().use { backend ->
        val simran = backend.signIn("simran@example.test", "simran-pass-4", "ZA1004")
        backend.keepOwnProfile("ZA1004")
        // The calling SDK starts when the app gets its push token, which gives the SDK its context.
        Robolectric.buildService(ZalvaraFcmListenerService::class.java).create().get().onNewToken("push-token-1")
        val component = InjectorHolder.injector
        val manager = (component.javaClass.getDeclaredField("zalvaraMeetManager").apply { isAccessible = true }
            .get(component) as Provider<*>).get() as ZalvaraMeetManager
        val states = mutableListOf<CallState>()
        CoroutineScope(Dispatchers.Unconfined).launch { manager.meetScreenEvents.collect { states += it.callState } }
        val details = runBlocking { manager.getCallDetails.getCallDetails("", "ZA1002", CallState.OUTGOING, true, callType = CallType.Voice) }
        runBlocking { manager.appEventsChannel.send(IZalvaraMeetManager.Events.InitializeVoiceCall("ZA1004", "ZA1002", details)) }

        val arjun = backend.token("arjun@example.test", "arjun-pass-2")
        fun calls(login: String, token: String): JSONArray =
            backend.read("api/messages/call-log/$login?type=voice", token).getJSONArray("data").optJSONObject(0)?.getJSONArray("message") ?: JSONArray()
        settle({ calls("ZA1002", arjun).length() > 0 }, 10000)
        assertEquals(listOf(CallState.CALL_TERMINATED), states.take(1))
        for ((login, token) in listOf("ZA1004" to simran, "ZA1002" to arjun)) {
            val call = calls(login, token).getJSONObject(0)
            assertEquals(listOf("voice_call", "ZA1004", "ZA1002", "nosession"),
                listOf(call.getString("type"), call.getString("from"), call.getString("to"), call.getString("call_reason")))
        }
    }
}
