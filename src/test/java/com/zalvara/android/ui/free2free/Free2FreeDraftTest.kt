package com.zalvara.android.ui.free2free

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.BackendRule
import backend.read
import backend.settle
import backend.signInOnLoginScreen
import backend.texts
import backend.token
import backend.views
import com.sikhshaadi.android.R
import com.zalvara.android.ui.profile.detail.ProfileDetailActivity3
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.setting.draft.DraftSettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * A free member's connect message: one of the server's ready-made messages, chosen in the draft
 * settings, goes with the next connect and shows on the free-to-free sheet after it.
 */
@RunWith(RobolectricTestRunner::class)
class Free2FreeDraftTest {

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
        private const val CHOSEN = "Hello, our families could be a good match. I would be glad to hear from you."
    }

    @Test
    fun theChosenReadyMadeMessageGoesWithTheNextConnect() {
        backend.signInOnLoginScreen("priya@example.test", "priya-pass-1")
        val drafts = Robolectric.buildActivity(DraftSettingsActivity::class.java).setup().get()
        settle({ drafts.findViewById<TextView>(R.id.msg1)?.text?.isNotEmpty() == true }, 5000)
        // the default of the server's ready-made messages
        assertEquals("Hi, I liked your profile and would like to connect. Do accept if you are interested.",
            drafts.findViewById<TextView>(R.id.msg1).text.toString())
        drafts.findViewById<View>(R.id.chat_cta).performClick()
        val choose = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(3, choose.listView.adapter.count)
        choose.listView.performItemClick(null, 1, 1)
        settle({ drafts.findViewById<TextView>(R.id.msg1).text.toString() == CHOSEN }, 3000)

        val intent = Intent(RuntimeEnvironment.getApplication(), ProfileDetailActivity3::class.java)
            .putExtra("profile_type", ProfileTypeConstants.search_by_id.toString()).putExtra("static", true)
            .putExtra("profile_id", "ZA1002").putStringArrayListExtra("profiles", arrayListOf("ZA1002"))
        val profile = Robolectric.buildActivity(ProfileDetailActivity3::class.java, intent).setup().get()
        val connect = { profile.findViewById<View>(R.id.relationship_actions_view)?.findViewById<TextView>(R.id.button) }
        settle({ connect()?.isShown == true }, 8000)
        connect()!!.performClick()
        val sheet = { profile.supportFragmentManager.findFragmentByTag("free_2_free") as? Free2FreeChooseDraftBottomSheet }
        settle({ sheet()?.dialog?.window?.decorView?.let { texts(it).contains(CHOSEN) } == true }, 8000)
        assertTrue(texts(sheet()!!.requireDialog().window!!.decorView).contains(CHOSEN))
        // Each of the sheet's labels (header, buttons, the settings line) has its words and its room.
        val labels = views(sheet()!!.requireView()).filterIsInstance<TextView>()
        assertTrue(labels.map { "${it.text}:${it.height}" }.toString(), labels.all { it.text.isNotBlank() && it.height > 0 })
        // The photo holder shows the member's own photo (the seed's, at its address on the back end), as the sign-in kept it.
        val pic = sheet()!!.requireView().findViewById<ImageView>(R.id.profile_pic)
        settle({ pic.drawable != null }, 8000)
        assertTrue("profile_pic ${pic.height} px, ${pic.drawable}", pic.drawable != null && pic.height > 0)

        // the interest that Arjun received carries it
        val inbox = backend.read("api/inbox/ZA1002?type=&action=pending&page=0", backend.token("arjun@example.test", "arjun-pass-2"))
            .getJSONArray("data")
        val fromPriya = (0 until inbox.length()).map { inbox.getJSONObject(it) }.first { it.getString("id") == "ZA1001" }
        assertEquals(CHOSEN, fromPriya.getJSONObject("request").getJSONObject("connect").getString("message"))
    }
}
