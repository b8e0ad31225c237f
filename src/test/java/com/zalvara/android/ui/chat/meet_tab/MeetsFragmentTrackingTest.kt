/*
 * Signs a seeded member in against a local back end, opens home, taps Chat and moves its
 * three-page pager to index 2, the Meets page, then checks what that page does. The checks cover
 * an analytics event kept by the back end's collector, the online text and call button fitting the
 * window, a voice-calling experiment bucket's activate banner, a reported call as each member's
 * log shows it, and the chat button starting the private chat. All tests share the one class-rule
 * back end and mostly wait with settle, polling a condition up to a timeout.
 */
package com.zalvara.android.ui.chat.meet_tab

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.AppSession
import backend.BackendRule
import backend.keepOwnProfile
import backend.kept
import backend.openSignedIn
import backend.settle
import backend.signIn
import backend.texts
import backend.views
import backend.windowBounds
import com.sikhshaadi.android.R
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.experiment.ExperimentStore
import com.zalvara.android.service.WorkRunner
import com.zalvara.android.service.fcm.ZalvaraFcmListenerService
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager
import com.zalvara.android.ui.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall.CallState
import com.zalvara.android.ui.chat.meet.ZalvaraMeetManager
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.chat.meet.utils.ZalvaraMeetPermissionHandler
import com.zalvara.android.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import javax.inject.Provider

/**
 * A visit to the Chat tab's pages reaches the back end through the app's analytics tracker; the
 * Meets page lists who is online and the calls, each named for the member who reads it.
 */
@RunWith(RobolectricTestRunner::class)
class MeetsFragmentTrackingTest {
    companion object {
        /**
         * One back end for the whole class, started with tracking so that the app's analytics
         * events reach its collector.
         */
        @get:ClassRule @JvmStatic val backendRule = BackendRule(tracking = true)
        private val backend get() = backendRule.backend
    }

    @Test
    fun openingTheMeetsPageIsKeptByTheBackEnd() {
        // Each test path makes this call with the application before signing in; openMeets does
        // the same.
        WorkRunner.manager(RuntimeEnvironment.getApplication())
        val home = backend.openSignedIn("simran@example.test", "simran-pass-4", "ZA1004", MainActivity::class.java, millis = 5000)
        home.findViewById<View>(R.id.rlChat).performClick()
        settle(millis = 3000)
        // The Chat tab's pager is found as the only ViewPager whose adapter has three pages;
        // single fails the test if none or several match.
        val pager = views(home.window.decorView).filterIsInstance<ViewPager>().single { it.adapter?.count == 3 }
        pager.currentItem = 2
        // Re-reads the collector's kept events on each call, so the settle below sees new
        // arrivals; keeps only those whose schema path names chat_listing_tracking, reduced to
        // their data objects.
        fun opened() = backend.kept("ZA1004", "collector").filter { it["schema"]?.asString?.contains("/chat_listing_tracking/") == true }
            .map { it.getAsJsonObject("data") }
        // Polls opened() for up to 20000 ms until at least one such event is kept.
        settle({ opened().isNotEmpty() }, 20000)
        // Pairs each event's listing_type with its type; on failure the message lists every pair
        // found.
        val meets = opened().map { it["listing_type"].asString to it["type"].asString }
        assertTrue(meets.toString(), meets.contains("zalvara_meet_tab" to "opened"))
    }

    @Test
    fun theMeetsPageShowsWhoIsOnlineAndItsVideoCallButtonInTheWindow() {
        WorkRunner.manager(RuntimeEnvironment.getApplication())
        val home = backend.openSignedIn("simran@example.test", "simran-pass-4", "ZA1004", MainActivity::class.java, millis = 5000)
        home.findViewById<View>(R.id.rlChat).performClick()
        settle(millis = 3000)
        views(home.window.decorView).filterIsInstance<ViewPager>().single { it.adapter?.count == 3 }.currentItem = 2
        val online = { home.findViewById<TextView>(R.id.tv_online_count) }
        // The view is looked up again on each poll and may be null before the page is built; waits
        // up to 10 s for non-empty text.
        settle({ online()?.text?.isNotEmpty() == true }, 10000)
        assertEquals("No members online to meet right now", online().text.toString())
        // The sheet's scroll shadow above them is 4dp: the text and the button have height, in the window.
        for (v in listOf(online(), home.findViewById<View>(R.id.view_meet))) {
            // A view that was laid out has height above 0, and its bottom must not pass the decor
            // view's height; the failure message lists its texts.
            assertTrue(texts(v).toString(), v.height > 0 && windowBounds(v).bottom <= home.window.decorView.height)
        }
    }

    @Test
    fun inTheVoiceCallingBucketTheMeetsPageOffersToActivateCalling() {
        WorkRunner.manager(RuntimeEnvironment.getApplication())
        // The profile is kept before sign-in, while the experiment bucket is set only once home is
        // open and before Chat is tapped.
        backend.keepOwnProfile("ZA1004")
        val home = backend.openSignedIn("simran@example.test", "simran-pass-4", "ZA1004", MainActivity::class.java, millis = 5000)
        (AppSession.binding(InjectorHolder.injector, "experimentStoreProvider") as ExperimentStore).setData(mapOf("zalvara_meet_voice" to "B"))
        home.findViewById<View>(R.id.rlChat).performClick()
        settle(millis = 3000)
        views(home.window.decorView).filterIsInstance<ViewPager>().single { it.adapter?.count == 3 }.currentItem = 2
        val banner = { home.findViewById<View>(R.id.zalvara_meet_permission_v2_center) }
        // Polls until the centred permission view exists and one of its texts contains Activate.
        settle({ banner()?.let { texts(it).contains("Activate") } == true }, 10000)
        // isShown also needs every ancestor visible, not just the view itself.
        assertTrue(banner().isShown)
    }

    /** The member signs in and opens home, Chat, then its Meets page. */
    private fun openMeets(username: String, password: String, login: String): MainActivity {
        WorkRunner.manager(RuntimeEnvironment.getApplication())
        backend.keepOwnProfile(login)
        val home = backend.openSignedIn(username, password, login, MainActivity::class.java, millis = 5000)
        home.findViewById<View>(R.id.rlChat).performClick()
        settle(millis = 3000)
        // Only switches the page; callers wait on whatever the Meets page then shows.
        views(home.window.decorView).filterIsInstance<ViewPager>().single { it.adapter?.count == 3 }.currentItem = 2
        return home
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun aCallSimranPlacedStandsInHerMeetsAsOutgoingAndInArjunsAsMissed() {
        // The meet's permissions granted: the page lists the calls.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*ZalvaraMeetPermissionHandler.zalvaraMeetAllPermissions)
        // This first session is set up by hand, not by openMeets, so that the call is placed
        // before any screen opens.
        backend.signIn("simran@example.test", "simran-pass-4", "ZA1004")
        backend.keepOwnProfile("ZA1004")
        // Her call screen starts a voice call to Arjun; with no calling session the app reports it at once (nosession).
        Robolectric.buildService(ZalvaraFcmListenerService::class.java).create().get().onNewToken("push-token-1")
        // Reads the injector's private zalvaraMeetManager provider field by reflection and casts
        // what it gives to the concrete manager.
        val manager = InjectorHolder.injector.let { c -> (c.javaClass.getDeclaredField("zalvaraMeetManager").apply { isAccessible = true }.get(c) as Provider<*>).get() as ZalvaraMeetManager }
        // runBlocking waits for the send into appEventsChannel; the details are built for an
        // OUTGOING voice call to ZA1002.
        runBlocking { manager.appEventsChannel.send(IZalvaraMeetManager.Events.InitializeVoiceCall("ZA1004", "ZA1002",
            manager.getCallDetails.getCallDetails("", "ZA1002", CallState.OUTGOING, true, callType = CallType.Voice))) }
        // The Meets row that names [name], once its status line shows.
        fun row(home: MainActivity, name: String): View? {
            // Rows are the direct children of the rv_meet_log RecyclerView; the first whose texts
            // contain the name is taken.
            fun find() = views(home.window.decorView).filter { it.parent is RecyclerView && it.parent.let { l -> (l as View).id == R.id.rv_meet_log } }
                .firstOrNull { texts(it).contains(name) }
            // Waits up to 15 s for that row's tv_meet_status to have text, re-running find()
            // because rows can be rebound.
            settle({ find()?.findViewById<TextView>(R.id.tv_meet_status)?.text?.isNotEmpty() == true }, 15000)
            return find()
        }
        val simrans = openMeets("simran@example.test", "simran-pass-4", "ZA1004")
        // The call placed above must appear in Simran's log under Arjun's name, or the !! fails
        // the test.
        val arjun = row(simrans, "Arjun")!!
        // One call: under a 48dp avatar, its status and time stand above the bottom bar.
        val time = arjun.findViewById<TextView>(R.id.tv_last_online_status)
        // 144 px is the 48dp avatar at xxhdpi, three pixels per dp, the density that the Config
        // qualifiers set.
        assertEquals(listOf("Outgoing", 144, true), listOf(arjun.findViewById<TextView>(R.id.tv_meet_status).text.toString(),
            arjun.findViewById<View>(R.id.iv_avatar).height, time.text.isNotBlank()))
        // The time line's bottom must not pass the list's bottom, so the bar below does not cover
        // it; the row's bounds are printed on failure.
        assertTrue(windowBounds(arjun).toString(), windowBounds(time).bottom <= windowBounds(simrans.findViewById(R.id.rv_meet_log)).bottom)
        // Simran's screen is finished before Arjun signs in and opens his own home.
        simrans.finish()
        // The same call, read from the callee's side, shows as Missed.
        assertEquals("Missed", row(openMeets("arjun@example.test", "arjun-pass-2", "ZA1002"), "Simran")?.findViewById<TextView>(R.id.tv_meet_status)?.text.toString())
    }

    @Test
    fun theChatButtonOfAnOnlineMemberOpensTheChatWithThatMember() {
        val home = openMeets("simran@example.test", "simran-pass-4", "ZA1004")
        // Collects fragments depth-first through nested child managers, since MeetsFragment need
        // not sit in the activity's own manager.
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val meets = all(home.supportFragmentManager).filterIsInstance<MeetsFragment>().first()
        // Drains activities started so far, so the one read next is the one gotoChat starts.
        while (shadowOf(home).nextStartedActivity != null) Unit
        // A member built by hand, online and not contacted, with default meet settings on both
        // sides.
        meets.gotoChat(OnlineMeetMember("ZA1002", "Arjun", "male", emptyList(), "29", "5'10\"", "Punjabi", "Delhi", "visible", "today",
            "online", "not_contacted", com.zalvara.android.data.network.models.ZalvaraMeetSettings(), com.zalvara.android.data.network.models.ZalvaraMeetSettings()))
        val chat = shadowOf(home).nextStartedActivity
        // The started intent must target PrivateChatActivity and carry the member's login under
        // memberlogin.
        assertEquals(listOf(com.zalvara.android.ui.chat.member_chat.PrivateChatActivity::class.java.name, "ZA1002"),
            listOf(chat?.component?.className, chat?.getStringExtra("memberlogin")))
    }
}
