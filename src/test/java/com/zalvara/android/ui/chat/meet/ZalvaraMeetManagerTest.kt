package com.zalvara.android.ui.chat.meet

import backend.LocalBackend
import backend.keepOwnProfile
import backend.read
import backend.settle
import backend.signIn
import backend.token
import com.calbelia.db.CallLogDb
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
import org.junit.Assert.assertTrue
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

    /** Simran signed in, and her app's call manager: her token and the manager. */
    private fun simransManager(backend: LocalBackend): Pair<String, ZalvaraMeetManager> {
        val simran = backend.signIn("simran@example.test", "simran-pass-4", "ZA1004")
        backend.keepOwnProfile("ZA1004")
        // The calling SDK starts when the app gets its push token, which gives the SDK its context.
        Robolectric.buildService(ZalvaraFcmListenerService::class.java).create().get().onNewToken("push-token-1")
        val component = InjectorHolder.injector
        return simran to (component.javaClass.getDeclaredField("zalvaraMeetManager").apply { isAccessible = true }
            .get(component) as Provider<*>).get() as ZalvaraMeetManager
    }

    /** Simran's call screen starts a voice call to Arjun. */
    private fun ZalvaraMeetManager.callArjun() {
        val details = runBlocking { getCallDetails.getCallDetails("", "ZA1002", CallState.OUTGOING, true, callType = CallType.Voice) }
        runBlocking { appEventsChannel.send(IZalvaraMeetManager.Events.InitializeVoiceCall("ZA1004", "ZA1002", details)) }
    }

    /** The voice calls in the member's call log, newest first (the log's one member). */
    private fun LocalBackend.calls(login: String, token: String): JSONArray =
        read("api/messages/call-log/$login?type=voice", token).getJSONArray("data").optJSONObject(0)?.getJSONArray("message") ?: JSONArray()

    @Test
    fun aCallWithoutASessionEndsAtOnceAndShowsInBothCallLogs() = LocalBackend.startForApp().use { backend ->
        val (simran, manager) = simransManager(backend)
        val states = mutableListOf<CallState>()
        CoroutineScope(Dispatchers.Unconfined).launch { manager.meetScreenEvents.collect { states += it.callState } }
        manager.callArjun()

        val arjun = backend.token("arjun@example.test", "arjun-pass-2")
        settle({ backend.calls("ZA1002", arjun).length() > 0 }, 10000)
        assertEquals(listOf(CallState.CALL_TERMINATED), states.take(1))
        for ((login, token) in listOf("ZA1004" to simran, "ZA1002" to arjun)) {
            val call = backend.calls(login, token).getJSONObject(0)
            assertEquals(listOf("voice_call", "ZA1004", "ZA1002", "nosession"),
                listOf(call.getString("type"), call.getString("from"), call.getString("to"), call.getString("call_reason")))
        }
    }

    /**
     * With a calling session, a call that connected and ran, then a call to a member who is busy:
     * the busy call is reported as not answered, with no duration, so Simran's call log reads it
     * missed (her row: Busy), not with the first call's duration as a call that succeeded.
     */
    @Test
    fun aBusyCallAfterAConnectedOneIsReportedUnansweredWithoutItsDuration() = LocalBackend.startForApp().use { backend ->
        val (simran, manager) = simransManager(backend)
        // The calling SDK has signed in: a call placed gets its id from the SDK (signed out again after).
        CallLogDb.updateSetting("setings_loginstatus", "1")
        try {
            val placed = mutableListOf<String>()
            CoroutineScope(Dispatchers.Unconfined).launch {
                manager.meetScreenEvents.collect { if (it.callState == CallState.OUTGOING) placed += it.callDetails.callId }
            }
            fun calls() = backend.calls("ZA1004", simran)
            fun place(then: (String) -> List<IZalvaraMeetSdkEventSource.Events>) {
                manager.callArjun()
                val reported = calls().length()
                settle({ placed.size > reported }, 10000)
                for (event in then(placed.last())) {
                    runBlocking { manager.sdkEventChannel.send(event) }
                    settle(millis = 2500)
                }
                settle({ calls().length() > reported }, 10000)
            }
            place { listOf(IZalvaraMeetSdkEventSource.Events.CallConnected(it, it), IZalvaraMeetSdkEventSource.Events.VideoCallEnded(it, "")) }
            place { listOf(IZalvaraMeetSdkEventSource.Events.RemoteBusy(it, it, "", false)) }
            val (busy, connected) = (0..1).map { calls().getJSONObject(it) }
            assertTrue(connected.toString(), connected.getString("meeting_duration").isNotEmpty())
            assertEquals("success_call_member", connected.getString("meeting_status"))
            assertEquals(listOf("missed_call_member", ""), listOf(busy.getString("meeting_status"), busy.optString("meeting_duration")))
        } finally {
            CallLogDb.updateSetting("setings_loginstatus", "0")
        }
    }

    /** Muting audio in a call pauses the call's audio, and muting video its video; unmuting resumes them. */
    @Test
    fun muteAudioAndMuteVideoReachTheirOwnStreams() = LocalBackend.startForApp().use { backend ->
        val (_, manager) = simransManager(backend)
        val env = manager.voxSdkEnvironment
        val call = (env.javaClass.getDeclaredField("csCall\$delegate").apply { isAccessible = true }.get(env) as Lazy<*>).value!!
        val seen = mutableListOf<String>()
        call.javaClass.getDeclaredField("callService").apply { isAccessible = true }.set(call, object : app.chat.AppHelper.AppUtils() {
            override fun pauseVideo(accountId: String, pause: Boolean, callId: String, remote: Boolean) { seen += "video $pause" }
            override fun pauseAudio(accountId: String, pause: Boolean, callId: String, remote: Boolean) { seen += "audio $pause" }
        })
        app.chat.common.AppState.activeCalls.add("call-1")
        for (e in listOf(IZalvaraMeetManager.Events.MuteAudioCall("call-1", true, "ZA1004", "ZA1002"),
                IZalvaraMeetManager.Events.MuteVideoCall("call-1", true, "ZA1004", "ZA1002"),
                IZalvaraMeetManager.Events.MuteAudioCall("call-1", false, "ZA1004", "ZA1002"))) {
            runBlocking { manager.appEventsChannel.send(e) }
        }
        settle({ seen.size == 3 }, 5000)
        app.chat.common.AppState.activeCalls.remove("call-1")
        assertEquals(listOf("audio true", "video true", "audio false"), seen)
    }

    /** A voice call that rings tells the SDK about the call's audio stream, a video call about its video stream. */
    @Test
    fun ringingOfAVoiceCallReachesTheAudioStreamAndOfAVideoCallTheVideoStream() = LocalBackend.startForApp().use { backend ->
        val (_, manager) = simransManager(backend)
        val env = manager.voxSdkEnvironment
        val call = (env.javaClass.getDeclaredField("csCall\$delegate").apply { isAccessible = true }.get(env) as Lazy<*>).value!!
        val seen = mutableListOf<Int>()
        call.javaClass.getDeclaredField("mediaSession").apply { isAccessible = true }.set(call, object : app.chat.AppHelper.CallApi() {
            override fun setStreamEnabled(callId: String, mediaType: Int, streamId: String, enabled: Boolean): Boolean { seen += mediaType; return true }
        })
        env.sendCallRinging("ZA1002", "call-1", false, CallType.Voice)
        env.sendCallRinging("ZA1002", "call-2", false, CallType.Video)
        assertEquals(listOf(2, 1), seen)
    }

    /** Turning the speaker on in a call routes the sound to the speaker, and off again. */
    @Test
    fun theSpeakerButtonRoutesTheCallToTheSpeaker() = LocalBackend.startForApp().use { backend ->
        val (_, manager) = simransManager(backend)
        val audio = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.media.AudioManager::class.java)
        val routed = mutableListOf<Boolean>()
        for (on in listOf(true, false)) {
            runBlocking { manager.appEventsChannel.send(IZalvaraMeetManager.Events.EnableSpeaker("call-1", on)) }
            settle({ audio.isSpeakerphoneOn == on }, 5000)
            routed += audio.isSpeakerphoneOn
        }
        assertEquals(listOf(true, false), routed)
    }
}
