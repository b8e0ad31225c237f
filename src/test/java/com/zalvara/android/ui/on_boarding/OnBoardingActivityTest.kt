package com.zalvara.android.ui.on_boarding

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import backend.read
import backend.settle
import backend.signIn
import backend.signInOnLoginScreen
import backend.texts
import backend.token
import backend.views
import com.sikhshaadi.android.R
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.ui.on_boarding.layers.BulkOnBoardingConnectAllConfirmationBottomSheetDialog
import com.zalvara.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The onboarding screen, as the home screen opens it for a member whose onboarding is due: the
 * members that the back end gives for it, as rows to connect with.
 */
@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityTest {

    @Test
    fun itListsTheMembersTheBackEndGivesAndConnects() {
        LocalBackend.startForApp().use { backend ->
            val home = Robolectric.buildActivity(MainActivity::class.java,
                backend.signInOnLoginScreen("arjun@example.test", "arjun-pass-2")).setup().get()
            var onboarding: Intent? = null
            settle({
                onboarding = generateSequence { shadowOf(home).nextStartedActivity }
                    .firstOrNull { it.component?.className == OnBoardingActivity::class.java.name }
                onboarding != null
            }, 20000)
            val activity = Robolectric.buildActivity(OnBoardingActivity::class.java, onboarding).setup().get()
            settle(millis = 1000)
            // Arjun's one match not acted on, Priya, is a drawn row; the screen shows no state view
            // before its time, and the connect button its words.
            val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
            val row = (0 until list.childCount).map { list.getChildAt(it) }.single { "Priya" in texts(it) }
            assertTrue(row.height > 0 && row.bottom <= list.height)
            val shown = views(activity.window.decorView).filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }
            val connect = activity.getString(R.string.connect_with_selected)
            assertTrue(shown.toString(), connect in shown && activity.getString(R.string.connect_request_sent) !in shown)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.onboarding_chipToTop).visibility)
            // With more than one selected (the bulk design), the confirm sheet: its buttons have
            // words, and Confirm plays on to the tick.
            activity.onConnectAllClicked(emptyList(), 2)
            settle({ activity.supportFragmentManager.findFragmentByTag("bulk_onboarding_confirmation_dialog")?.view != null }, 5000)
            val sheet = activity.supportFragmentManager.findFragmentByTag("bulk_onboarding_confirmation_dialog")!!.requireView()
            assertEquals(listOf("Confirm", "Cancel"), listOf(R.id.btn_confirm, R.id.btn_cancel).map { sheet.findViewById<TextView>(it).text.toString() })
            sheet.findViewById<View>(R.id.btn_confirm).performClick()
            settle({ sheet.findViewById<View>(R.id.iv_tick).isShown }, 3000)
            assertTrue(sheet.findViewById<View>(R.id.iv_tick).isShown)

            activity.findViewById<View>(R.id.onboarding_connect).performClick()
            val inbox = { backend.read("api/inbox/ZA1001?type=&action=pending&page=0", backend.token("priya@example.test", "priya-pass-1")).getJSONArray("data") }
            settle({ (0 until inbox().length()).any { inbox().getJSONObject(it).getString("id") == "ZA1002" } }, 8000)
            assertTrue((0 until inbox().length()).any { inbox().getJSONObject(it).getString("id") == "ZA1002" })
        }
    }

    /** With the bulk design, two profiles picked wait for the confirm sheet: nothing is sent before Confirm. */
    @Test
    fun aPickedBatchIsSentOnlyOnceConfirmed() {
        LocalBackend.startForApp().use { backend ->
            backend.signIn("arjun@example.test", "arjun-pass-2", "ZA1002")
            val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
            val picked = listOf("ZA1001", "ZA1004").map { MiniProfileData().apply { memberlogin = it; isSelected = true } }
            val manager = OnBoardingActivity::class.java.getDeclaredField("matchesManager").apply { isAccessible = true }.get(activity) as OnBoardingDataSource
            manager.sendNewConnects(picked, true)
            val priya = backend.token("priya@example.test", "priya-pass-1")
            val sent = { (0 until backend.read("api/inbox/ZA1001?type=&action=pending&page=0", priya).getJSONArray("data").length())
                .any { backend.read("api/inbox/ZA1001?type=&action=pending&page=0", priya).getJSONArray("data").getJSONObject(it).getString("id") == "ZA1002" } }
            settle({ sent() }, 3000)
            assertFalse(sent())
            settle({ activity.supportFragmentManager.findFragmentByTag("bulk_onboarding_confirmation_dialog")?.view != null }, 5000)
            // Confirm, as the sheet calls it once its tick has played.
            (activity.supportFragmentManager.findFragmentByTag("bulk_onboarding_confirmation_dialog") as BulkOnBoardingConnectAllConfirmationBottomSheetDialog).confirmListener!!()
            settle({ sent() }, 8000)
            assertTrue(sent())
        }
    }
}
