package com.zalvara.android.ui.chat.meet_tab

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.BackendRule
import backend.kept
import backend.openSignedIn
import backend.settle
import backend.texts
import backend.views
import backend.windowBounds
import com.sikhshaadi.android.R
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.service.WorkRunner
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.chat.meet.IZalvaraMeetRepo
import com.zalvara.android.ui.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall.CallState
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.chat.meet.ui.CallDetails
import com.zalvara.android.ui.chat.meet.utils.ZalvaraMeetPermissionHandler
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlinx.coroutines.runBlocking
import javax.inject.Provider

/** A visit to the Chat tab's pages reaches the back end through the app's analytics tracker. */
@RunWith(RobolectricTestRunner::class)
class MeetsFragmentTrackingTest {
    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule(tracking = true)
        private val backend get() = backendRule.backend
    }

    @Test
    fun openingTheMeetsPageIsKeptByTheBackEnd() {
        WorkRunner.manager(RuntimeEnvironment.getApplication())
        val home = backend.openSignedIn("simran@example.test", "simran-pass-4", "ZA1004", MainActivity::class.java, millis = 5000)
        home.findViewById<View>(R.id.rlChat).performClick()
        settle(millis = 3000)
        val pager = views(home.window.decorView).filterIsInstance<ViewPager>().single { it.adapter?.count == 3 }
        pager.currentItem = 2
        fun opened() = backend.kept("ZA1004", "collector").filter { it["schema"]?.asString?.contains("/chat_listing_tracking/") == true }
            .map { it.getAsJsonObject("data") }
        settle({ opened().isNotEmpty() }, 20000)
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
        settle({ online()?.text?.isNotEmpty() == true }, 10000)
        assertEquals("No members online to meet right now", online().text.toString())
        // The sheet's scroll shadow above them is 4dp: the text and the button have height, in the window.
        for (v in listOf(online(), home.findViewById<View>(R.id.view_meet))) {
            assertTrue(texts(v).toString(), v.height > 0 && windowBounds(v).bottom <= home.window.decorView.height)
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun aOneCallRowStandsInTheWindowUnderItsAvatar() {
        WorkRunner.manager(RuntimeEnvironment.getApplication())
        // The meet permissions granted: the page lists her calls.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*ZalvaraMeetPermissionHandler.zalvaraMeetAllPermissions)
        val home = backend.openSignedIn("simran@example.test", "simran-pass-4", "ZA1004", MainActivity::class.java, millis = 5000)
        // Simran's voice call to Arjun, reported as the app reports one that found no calling session.
        val call = CallDetails(true, "ZA1002", "ZA1004", "call-64", "20261215051000", CallState.CALL_TERMINATED, "ZA1002", "ZA1004", "Arjun", "Arjun",
            "Simran", null, null, GenderEnum.MALE, GenderEnum.FEMALE, null, null, endReason = "nosession", isCallWithGamifiedProfile = false, callType = CallType.Voice)
        val repo = InjectorHolder.injector.let { it.javaClass.getDeclaredField("iZalvaraMeetRepoProvider").apply { isAccessible = true }.get(it) as Provider<*> }
        runBlocking { (repo.get() as IZalvaraMeetRepo).saveCallDetails(call, "", EventTrackingData()) }
        home.findViewById<View>(R.id.rlChat).performClick()
        settle(millis = 3000)
        val pager = views(home.window.decorView).filterIsInstance<ViewPager>().single { it.adapter?.count == 3 }
        pager.currentItem = 2
        val log = { home.findViewById<RecyclerView>(R.id.rv_meet_log)?.getChildAt(0) }
        settle({ log() != null }, 10000)
        // Under a 48dp avatar, Arjun's name and the call's time stand above the bottom bar.
        val row = log()!!
        val time = row.findViewById<TextView>(R.id.tv_last_online_status)
        assertEquals(listOf("Arjun", 144, true), listOf(row.findViewById<TextView>(R.id.tv_profile_name).text.toString(),
            row.findViewById<View>(R.id.iv_avatar).height, time.text.isNotBlank()))
        assertTrue(windowBounds(row).toString(), windowBounds(time).bottom <= windowBounds(pager).bottom)
    }
}
