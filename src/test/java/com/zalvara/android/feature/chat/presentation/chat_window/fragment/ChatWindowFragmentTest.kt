package com.zalvara.android.feature.chat.presentation.chat_window.fragment

import android.Manifest
import android.content.Intent
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.chat.presentation.event.ChatWindowViewModel
import backend.AppSession
import backend.BackendRule
import backend.keepOwnProfile
import backend.send
import backend.settle
import backend.signIn
import backend.token
import backend.texts
import backend.views
import backend.windowBounds
import com.sikhshaadi.android.R
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.network.soa_api.lookup.LookupPersistenceHelper
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment.ZalvaraMeetSettingsBottomSheetFragment
import android.widget.RadioButton
import backend.settingsOf
import com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.activity.VoiceCallActivity
import com.zalvara.android.experiment.ExperimentStore
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.chat.meet.ui.FullScreenCallActivity
import com.zalvara.android.ui.chat.meet.ui.CallDetails
import com.zalvara.android.ui.chat.member_chat.PrivateChatActivity
import android.widget.TextView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The chat window's toolbar: the match's name and the menu of what the member may do, whose call
 * items start a call to the match (a premium member, both members taking calls) on the call screen,
 * or show a free member the premium pitch; so do the buttons of the chat's call items.
 */
@RunWith(RobolectricTestRunner::class)
class ChatWindowFragmentTest {
    /** A fresh back end for each test: each sets up the members' call settings and calls it needs. */
    @get:Rule val backendRule = BackendRule()
    private val backend get() = backendRule.backend

    private val app get() = RuntimeEnvironment.getApplication()

    /** The member takes voice and video calls at any hour, and is signed up for them. */
    private fun takesCalls(username: String, password: String, login: String) {
        val token = backend.token(username, password)
        backend.send("PUT", "api/preferences/$login", token, JSONObject().put("video_settings", JSONObject()
            .put("setting", "accepted").put("days", "all").put("from_hour", 0).put("from_min", 0).put("to_hour", 23)
            .put("to_min", 59).put("video_enable", true).put("voice_enable", true)))
        post("api/signup/$login", token, """{"type":"video_call"}""")
    }

    /** A request that a member's app sends with its own body (not the test kit's "data" wrapper). */
    private fun post(path: String, token: String, body: String) =
        OkHttpClient().newCall(Request.Builder().url(backend.baseUrl() + path).header("X-Access-Token", token)
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()

    /** Simran, a premium member (as a paid membership keeps her), opens her chat with Arjun. */
    private fun chatWithArjun(premium: Boolean, simranTakesCalls: Boolean = true): PrivateChatActivity {
        takesCalls("arjun@example.test", "arjun-pass-2", "ZA1002")
        if (simranTakesCalls) takesCalls("simran@example.test", "simran-pass-4", "ZA1004")
        backend.signIn("simran@example.test", "simran-pass-4", "ZA1004")
        backend.keepOwnProfile("ZA1004")
        val prefs = app.getSharedPreferences("memberStore", android.content.Context.MODE_PRIVATE)
        val member = JSONObject(prefs.getString("member_data", "{}")!!)
        member.getJSONObject("account").put("is_premium", premium)
        prefs.edit().putString("member_data", member.toString()).commit()
        // Her own call settings, which the app fetches once and keeps.
        val calls = InjectorHolder.getInjector().getVoipBannerRepository()
        calls.isVoiceEnabled()
        if (simranTakesCalls) settle({ calls.isVoiceEnabled() }, 20000)
        // Taking none, she waits for the fetched settings to be kept all the same (the fetch runs on its own),
        // where the app keeps them: its component's preferences, not a singleton that an earlier test made.
        else settle({ (AppSession.binding(InjectorHolder.injector, "appPreferenceHelper") as AppPreferenceHelper).zalvaraMeetSettings.isNotEmpty() }, 20000)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA)
        val start = Intent(app, PrivateChatActivity::class.java).putExtra("memberlogin", "ZA1002").putExtra("display_name", "Arjun")
        val activity = Robolectric.buildActivity(PrivateChatActivity::class.java, start).setup().get()
        // The window's view model publishes its state once it has Arjun's profile; a call button does nothing before.
        val window = { activity.supportFragmentManager.fragments.filterIsInstance<ChatWindowFragment>().firstOrNull { it.view != null }
            ?.let { ViewModelProvider(it)[ChatWindowViewModel::class.java] } }
        settle({ callButtons(activity).size == 2 && window()?.state?.value != null }, 20000)
        return activity
    }

    private fun callButtons(activity: PrivateChatActivity) =
        views(activity.window.decorView).filterIsInstance<ActionMenuItemView>().filter { it.isShown }

    @Test
    fun aVoiceCallToTheMatchOpensTheCallScreen() {
        val activity = chatWithArjun(premium = true)
        assertEquals("Arjun", activity.supportActionBar?.title)
        assertEquals(listOf("Voice call", "Video call"), callButtons(activity).map { it.itemData.title.toString() })

        callButtons(activity).single { it.itemData.itemId == R.id.menu_voice_call_online }.performClick()
        settle({ shadowOf(activity).peekNextStartedActivity() != null }, 10000)
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(VoiceCallActivity::class.java.name, call.component?.className)
        val details = call.getParcelableExtra<CallDetails>(CallDetails.key)!!
        assertEquals(listOf("ZA1002", "ZA1004"), listOf(details.remoteUserId, details.localUserId))
        assertEquals(CallType.Voice, details.callType)
    }

    @Test
    fun aMemberWhoTakesNoCallsSetsWhoMayCallHerAndTheBackEndKeepsIt() {
        LookupPersistenceHelper(app).saveFromLocalJSon()
        val activity = chatWithArjun(premium = true, simranTakesCalls = false)
        callButtons(activity).single { it.itemData.itemId == R.id.menu_voice_call_online }.performClick()
        val sheet = { activity.supportFragmentManager.fragments.filterIsInstance<ZalvaraMeetSettingsBottomSheetFragment>().firstOrNull()?.dialog }
        val choices = { sheet()?.let { views(it.window!!.decorView).filterIsInstance<RadioButton>() }.orEmpty() }
        settle({ choices().size == 3 }, 20000)
        assertEquals("the sheet shown: ${sheet()?.isShowing}", listOf(false, false, true), choices().map { it.isChecked })
        // The choices stand one under another (the sheet lays them out so).
        assertEquals(true, choices().zipWithNext().all { (a, b) -> windowBounds(b).top >= windowBounds(a).bottom })
        assertEquals("Continue", sheet()!!.findViewById<android.widget.TextView>(R.id.btn_continue).text.toString())
        choices()[1].performClick()
        val kept = { backend.settingsOf("ZA1004").getAsJsonObject("video_settings") }
        settle({ kept()?.get("voice_enable")?.asBoolean == true }, 5000)
        assertEquals("accepted", kept().get("setting").asString)
        assertEquals(true, kept().get("voice_enable").asBoolean)
    }

    @Test
    fun aMemberAskedForTheCallPermissionsStillSetsWhoMayCallHer() {
        LookupPersistenceHelper(app).saveFromLocalJSon()
        val activity = chatWithArjun(premium = true, simranTakesCalls = false)
        // She has not granted the call permissions: Continue asks for them, and the prompt stays up.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA)
        callButtons(activity).single { it.itemData.itemId == R.id.menu_voice_call_online }.performClick()
        val sheet = { activity.supportFragmentManager.fragments.filterIsInstance<ZalvaraMeetSettingsBottomSheetFragment>().firstOrNull()?.dialog }
        val choices = { sheet()?.let { views(it.window!!.decorView).filterIsInstance<RadioButton>() }.orEmpty() }
        settle({ choices().size == 3 }, 20000)
        val asked = choices()
        sheet()!!.findViewById<android.view.View>(R.id.btn_continue).performClick()
        // The sheet shows her settings again, and the choice she then makes is kept.
        settle({ choices().size == 3 && choices()[0] !== asked[0] }, 10000)
        choices()[1].performClick()
        val kept = { backend.settingsOf("ZA1004").getAsJsonObject("video_settings") }
        settle({ kept()?.get("voice_enable")?.asBoolean == true }, 5000)
        assertEquals("accepted", kept()?.get("setting")?.asString)
    }

    @Test
    fun aFreeMemberPlacesNoCall() {
        val activity = chatWithArjun(premium = false)
        callButtons(activity).single { it.itemData.itemId == R.id.menu_video_call_online }.performClick()
        settle({ shadowOf(activity).peekNextStartedActivity() != null }, 3000)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        // The premium pitch shows instead.
        settle({ ShadowDialog.getLatestDialog()?.isShowing == true }, 10000)
        val pitch = ShadowDialog.getLatestDialog()
        assertEquals(true, pitch?.isShowing)
        assertEquals(listOf("Premium feature", "Upgrade to Premium to contact Arjun."), texts(pitch.window!!.decorView).take(2))
    }

    /**
     * Arjun's phone reports a voice call to Simran that she did not answer; Simran is in the
     * experiments' [buckets], as her app keeps them, and opens the chat: its call item's button
     * labelled [button] is tapped, and this is the screen that the tap starts.
     */
    private fun tapOnArjunsMissedCall(buckets: Map<String, String>, button: String): Intent? {
        post("api/messages/ZA1002", backend.token("arjun@example.test", "arjun-pass-2"), JSONObject().put("meeting_id", "")
            .put("recipient_id", "ZA1004").put("type", "voice_call").put("call_duration", "").put("call_status", "CSCALL_NOANSWER")
            .put("call_reason", "noanswer").toString())
        (AppSession.binding(InjectorHolder.injector, "experimentStoreProvider") as ExperimentStore).setData(buckets)
        // The server's time zone, as her sign-in keeps it: the thread reads its times in it.
        com.zalvara.android.data.preference.PreferenceUtil.getInstance(app).setPreference("server_timezone", "Asia/Kolkata")
        val activity = chatWithArjun(premium = true)
        val tapped = { views(activity.findViewById(R.id.recycler_view)).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == button } }
        settle({ tapped() != null }, 20000)
        assertNotNull("the thread shows ${texts(activity.findViewById(R.id.recycler_view))}", tapped())
        tapped()!!.performClick()
        settle({ shadowOf(activity).peekNextStartedActivity() != null }, 10000)
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun startAMeetOnArjunsMissedCallInTheThreadStartsAVideoCall() {
        // In the meet's bucket B the call items offer a meet.
        val call = tapOnArjunsMissedCall(mapOf("zalvara_meet" to "B"), "Start a meet")
        assertEquals(FullScreenCallActivity::class.java.name, call?.component?.className)
        assertEquals(CallType.Video, call!!.getParcelableExtra<CallDetails>(CallDetails.key)!!.callType)
    }

    @Test
    fun callBackOnArjunsMissedVoiceCallStartsAVoiceCall() {
        // In the calling experiment's bucket B the thread takes the missed-meet items, which call back.
        val call = tapOnArjunsMissedCall(mapOf("zalvara_meet" to "B", "secondary" to "B"), "Call back")
        assertEquals(VoiceCallActivity::class.java.name, call?.component?.className)
        assertEquals(CallType.Voice, call!!.getParcelableExtra<CallDetails>(CallDetails.key)!!.callType)
    }
}
