package com.zalvara.android.ui.chat.member_chat

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendRule
import backend.chatFrom
import backend.keepOwnProfile
import backend.read
import backend.settle
import backend.signIn
import backend.windowBounds
import com.zalvara.android.ui.chat.chat.data.account.AccountManager
import com.zalvara.android.ui.chat.chat.data.connection.ConnectionManager
import com.zalvara.android.di.InjectorHolder
import com.sikhshaadi.android.R
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.chat.presentation.event.ChatState
import com.zalvara.android.chat.presentation.event.ChatWindowViewModel
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragment
import com.zalvara.android.service.fcm.ZalvaraFcmListenerService
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager
import com.zalvara.android.ui.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall.CallState
import com.zalvara.android.ui.chat.meet.ZalvaraMeetManager
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.chat.meet.utils.ZalvaraMeetPermissionHandler
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The chat with one member, opened as the inbox opens it (the member's login and chat data as
 * extras): the messages between the two, from the back end, and a message sent from the screen,
 * which the back end's allow-chat check lets out or refuses; one let out reaches the chat server
 * (stubs/backend/ChatServer.java) for the other member, over the chat account that the app signs in.
 */
@RunWith(RobolectricTestRunner::class)
class PrivateChatActivityTest {
    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule(chat = true)
        private val backend get() = backendRule.backend
        private val chat get() = backendRule.chatServer
    }

    /** The member's own profile and gender, and the server's time zone (the seed's app_config), as the app's sign-in keeps them. */
    private fun ownProfileKept(login: String, gender: String) {
        backend.keepOwnProfile(login)
        val prefs = AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
        prefs.setMemberInfo(prefs.memberInfo.apply { setGender(gender) })
        PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).setPreference("server_timezone", "Asia/Kolkata")
    }

    private fun open(login: String, name: String): PrivateChatActivity {
        val start = Intent(RuntimeEnvironment.getApplication(), PrivateChatActivity::class.java)
            .putExtra("memberlogin", login)
            .putExtra("display_name", name)
            .putExtra("ChatStatus", "Online")
        return Robolectric.buildActivity(PrivateChatActivity::class.java, start).setup().get()
    }

    private fun texts(view: View): List<String> = when (view) {
        is EditText -> emptyList()
        is TextView -> listOf(view.text.toString().trim())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The rows that the list shows, top to bottom: its child views are only the rows that a layout
     * pass has placed, so this waits for the pass after the adapter's latest change.
     */
    private fun rows(activity: PrivateChatActivity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        settle({ !list.isLayoutRequested && !list.hasPendingAdapterUpdates() }, millis = 3000)
        return (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { it.top }
    }

    private fun listed(activity: PrivateChatActivity) = rows(activity).flatMap { texts(it) }

    /** What the chat window shows around the list; none until the profile is loaded. */
    private fun windowState(activity: PrivateChatActivity): ChatState? {
        val window = activity.supportFragmentManager.fragments.first() as ChatWindowFragment
        return ViewModelProvider(window, window.viewModelFactory)[ChatWindowViewModel::class.java].state.value
    }

    private fun send(activity: PrivateChatActivity, text: String) {
        settle({ windowState(activity) != null })
        activity.findViewById<EditText>(R.id.edt_message).setText(text)
        activity.findViewById<View>(R.id.send_button).performClick()
    }

    @Test
    fun listsTheConversationAndSendsAMessage() {
        backend.signIn("simran@example.test", "simran-pass-4", "ZA1004")
        ownProfileKept("ZA1004", "female")
        // The chat connection takes this application's stores (an earlier test's may have made it).
        InjectorHolder.injector.inject(ConnectionManager.getInstance())
        // As the main screen signs the chat account in.
        AccountManager.getInstance().addAccount()
        settle({ chat.online().any { it.startsWith("ZA1004@", ignoreCase = true) } }, millis = 20000)
        val activity = open("ZA1002", "Arjun")
        settle({ "Hello Simran, glad we connected." in listed(activity) })
        assertTrue(listed(activity).toString(), "Hello Simran, glad we connected." in listed(activity))
        val newest = texts(rows(activity).last()).first()

        send(activity, "Hi Arjun, glad too.")
        settle({ "Hi Arjun, glad too." in listed(activity) && activity.findViewById<EditText>(R.id.edt_message).text.isEmpty() })
        // The back end allows the chat (an accepted interest): the message stays in the list.
        settle(millis = 1000)
        assertTrue(listed(activity).toString(), "Hi Arjun, glad too." in listed(activity))
        assertEquals("", activity.findViewById<EditText>(R.id.edt_message).text.toString())
        // The conversation reads oldest to newest, top to bottom: the message sent at the bottom, below the one newest before it.
        val shown = listed(activity)
        assertTrue(shown.toString(), shown.indexOf(newest) in 0 until shown.indexOf("Hi Arjun, glad too."))
        assertTrue(shown.toString(), "Hi Arjun, glad too." in texts(rows(activity).last()))
        // Besides the receipts of the messages listed, the text, kept for Arjun on the chat server.
        settle({ chat.messagesTo("ZA1002").any { it.text("body") != null } })
        val sent = chat.messagesTo("ZA1002").filter { it.text("body") != null }.single()
        assertEquals("Hi Arjun, glad too.", sent.text("body"))
        assertTrue(sent.attr("from"), sent.attr("from").startsWith("ZA1004@", ignoreCase = true))
    }

    @Test
    fun aMessageFromTheMatchShowsInTheChat() {
        val token = backend.signIn("simran@example.test", "simran-pass-4", "ZA1004")
        ownProfileKept("ZA1004", "female")
        // The chat connection's one instance outlives an earlier test's application: it takes this
        // application's stores, as a new process makes it.
        InjectorHolder.injector.inject(ConnectionManager.getInstance())
        AccountManager.getInstance().addAccount()
        // This session's chat account (an earlier test's may still be online).
        settle({ chat.online().any { it.contains("/$token-") } }, millis = 20000)
        // Arjun writes from his phone; the chat server passes the message on with its stamp.
        backend.chatFrom("arjun@example.test", "arjun-pass-2", "ZA1002", "ZA1004", "Are you free on Sunday?", "msg-from-arjun")
        settle({ chat.messagesTo("ZA1004").any { it.attr("id") == "msg-from-arjun" && chat.isDelivered(it) } }, millis = 10000)
        val activity = open("ZA1002", "Arjun")
        settle({ "Are you free on Sunday?" in listed(activity) }, millis = 10000)
        assertTrue(listed(activity).toString(), "Are you free on Sunday?" in listed(activity))
        // Its text and time are drawn inside its bubble.
        val row = rows(activity).first { "Are you free on Sunday?" in texts(it) }
        val bubble = windowBounds(row.findViewById(R.id.message_bg))
        listOf(R.id.label_me, R.id.time_me).forEach { assertTrue("$bubble", bubble.contains(windowBounds(row.findViewById(it)))) }
    }

    @Test
    fun aMessageWrittenWhileThePhoneWasAwayComesFromTheBackEndsHistory() {
        // Arjun writes twice at once (the same second on the server); Simran opens the chat on a phone that has nothing of it stored.
        backend.chatFrom("arjun@example.test", "arjun-pass-2", "ZA1002", "ZA1004", "Shall we talk on Sunday?", "msg-while-away", "At noon?")
        backend.signIn("simran@example.test", "simran-pass-4", "ZA1004")
        ownProfileKept("ZA1004", "female")
        val activity = open("ZA1002", "Arjun")
        settle({ "At noon?" in listed(activity) }, millis = 10000)
        assertEquals(listed(activity).toString(), 1, listed(activity).count { it == "Shall we talk on Sunday?" })
        // At the bottom, under their day's date, in the order written (the class's first test: nothing else of the day above them).
        val shown = rows(activity).takeLast(3)
        assertEquals(listed(activity).toString(), listOf(true, false, false), shown.map { it.findViewById<View>(R.id.tv_date) != null })
        assertEquals(listOf("Shall we talk on Sunday?", "At noon?"), shown.drop(1).map { texts(it).first() })
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun aCallShowsInTheThreadAmongTheTexts() {
        backend.chatFrom("simran@example.test", "simran-pass-4", "ZA1004", "ZA1002", "Calling you now.", "msg-before-call")
        settle({ chat.messagesTo("ZA1002").any { it.attr("id") == "msg-before-call" } })
        val token = backend.signIn("simran@example.test", "simran-pass-4", "ZA1004")
        ownProfileKept("ZA1004", "female")
        // Simran's app places a voice call; with no calling session it reports the call at once (ZalvaraMeetManager).
        Robolectric.buildService(ZalvaraFcmListenerService::class.java).create().get().onNewToken("push-token-1")
        val manager = InjectorHolder.injector.let { it.javaClass.getDeclaredField("zalvaraMeetManager").apply { isAccessible = true }.get(it) as Provider<*> }.get() as ZalvaraMeetManager
        val details = runBlocking { manager.getCallDetails.getCallDetails("", "ZA1002", CallState.OUTGOING, true, callType = CallType.Voice) }
        runBlocking { manager.appEventsChannel.send(IZalvaraMeetManager.Events.InitializeVoiceCall("ZA1004", "ZA1002", details)) }
        settle({ backend.read("api/messages/call-log/ZA1004?type=voice", token).getJSONArray("data").length() > 0 }, millis = 10000)
        backend.chatFrom("arjun@example.test", "arjun-pass-2", "ZA1002", "ZA1004", "Missed it, call again?", "msg-after-call")
        settle({ chat.messagesTo("ZA1004").any { it.attr("id") == "msg-after-call" } })
        // Each opens the thread: the call's item between the two texts, as each reads the call.
        fun thread(username: String, password: String, login: String, gender: String, with: String, call: String): List<String> {
            backend.signIn(username, password, login)
            ownProfileKept(login, gender)
            val activity = open(with, "")
            val order = listOf("Calling you now.", call, "Missed it, call again?")
            settle({ order.all { it in listed(activity) } }, millis = 10000)
            assertEquals(order, listed(activity).filter { it in order })
            // Each item wraps its content, the call's too: none takes half of a phone's window.
            assertTrue(rows(activity).map { it.height }.toString(), rows(activity).all { it.height < activity.window.decorView.height / 2 })
            return listed(activity)
        }
        // Arjun, a free member with the meet's permissions, gets the free member's item, with its upgrade.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*ZalvaraMeetPermissionHandler.zalvaraMeetAllPermissions)
        val arjuns = thread("arjun@example.test", "arjun-pass-2", "ZA1002", "male", "ZA1004", "Missed voice call")
        assertTrue(arjuns.toString(), "Payment" in arjuns)
        thread("simran@example.test", "simran-pass-4", "ZA1004", "female", "ZA1002", "Voice call, not answered")
    }

    @Test
    fun aMessageToAMemberNotConnectedIsRefusedAndTakenOff() {
        // Karan's interest awaits Simran's answer: the back end refuses the chat.
        backend.signIn("simran@example.test", "simran-pass-4", "ZA1004")
        ownProfileKept("ZA1004", "female")
        val activity = open("ZA1005", "Karan")
        val send = activity.findViewById<View>(R.id.send_button)
        send(activity, "Hello Karan")
        settle({ "Hello Karan" in listed(activity) }, millis = 3000)
        settle({ "Hello Karan" !in listed(activity) && !send.isEnabled }, millis = 20000)
        assertTrue(listed(activity).toString(), "Hello Karan" !in listed(activity))
        assertFalse(send.isEnabled)
    }
}
