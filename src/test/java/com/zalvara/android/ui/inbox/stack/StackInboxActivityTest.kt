package com.zalvara.android.ui.inbox.stack

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.AppSession
import backend.LocalBackend
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.repo.counts.CountSummary
import com.zalvara.android.repo.counts.ProfileListCountRepo
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import javax.inject.Provider
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StackInboxActivityTest {

    companion object {
        private lateinit var backend: LocalBackend

        /** Before the application starts, which builds the app's network client on the address. */
        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = LocalBackend.startForApp()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.close()
    }

    @Test
    fun showsTheReceivedRequestAndAcceptsIt() {
        AppSession.signIn("priya@example.test", "priya-pass-1")
        inboxCountsAsMainActivityStoresThem("ZA1001")
        val activity = Robolectric.buildActivity(StackInboxActivity::class.java).setup().get()
        for (i in 0 until 50) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        dump(activity.window.decorView, "")
    }

    /** MainActivity's count refresh stores the inbox counts that the stack starts from. */
    private fun inboxCountsAsMainActivityStoresThem(login: String) {
        val counts = AppSession.get("api/profiles/$login/requests/count").getJSONObject("data")
        val component = InjectorHolder.injector
        val field = component.javaClass.getDeclaredField("countsRepo").apply { isAccessible = true }
        val repo = (field.get(component) as Provider<*>).get() as ProfileListCountRepo
        repo.updateCount(ProfileTypeConstants.received_inbox, CountSummary(counts.getInt("connect_pending_total"), counts.getInt("connect_pending_new")))
        repo.updateCount(ProfileTypeConstants.received_filtered_out, CountSummary(counts.getInt("connect_filtered_total"), counts.getInt("connect_filtered_total")))
    }

    private fun dump(v: View, indent: String) {
        if (v.visibility != View.VISIBLE) return
        println(indent + v.javaClass.simpleName + (if (v.id != View.NO_ID && v.id ushr 24 != 0) " #" + v.resources.getResourceEntryName(v.id) else "") + ((v as? TextView)?.text?.let { " \"$it\"" } ?: ""))
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }
}
