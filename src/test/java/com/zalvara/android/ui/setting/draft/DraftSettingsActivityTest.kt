/*
 * Tests DraftSettingsActivity against a shared back end from BackendRule, with drafts and member
 * status put in the preferences before the screen opens. The list is measured and laid out by hand
 * so its rows exist as views, and a row is found by its title text. Its edit button opens an
 * editor; the save is checked both at the back end's draft to ZA1002 and in the preferences. One
 * test recreates the activity with the editor open. Another covers a free member whose ready-made
 * messages carry no default.
 */
package com.zalvara.android.ui.setting.draft

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule
import backend.signIn
import backend.settle
import backend.read
import com.sikhshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Message drafts: a premium member's saved drafts are listed; an edited connect draft reaches the back end's draft to a match. */
@RunWith(RobolectricTestRunner::class)
class DraftSettingsActivityTest {

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
    }

    @Test
    fun listsTheDraftsAndSavesAnEditedOne() {
        val token = backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val prefs = AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
        // premiumStatus is a string here; "true" takes the premium path, whose list shows the
        // saved drafts.
        prefs.setMemberInfo(prefs.memberInfo.apply { premiumStatus = "true" })
        prefs.setConnectDraft("I liked your profile.")
        prefs.setRemindDraft("Just a reminder of my interest.")
        val activity = Robolectric.buildActivity(DraftSettingsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_drafts)
        // Waits for at least two rows, as the list fills after the screen opens.
        settle({ (list.adapter?.itemCount ?: 0) >= 2 }, 3000)
        // Without a measure and layout the RecyclerView has no child views; the fixed 1080 by 1920
        // bounds give it room for the rows.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // first throws if no row has the "Connect Message" title.
        val connect = rows.first { it.findViewById<TextView>(R.id.tv_draft_title)?.text?.toString() == "Connect Message" }
        assertEquals("I liked your profile.", connect.findViewById<TextView>(R.id.tv_draft_content).text.toString())
        assertTrue(rows.any { it.findViewById<TextView>(R.id.tv_draft_content)?.text?.toString() == "Just a reminder of my interest." })

        connect.findViewById<View>(R.id.btn_edit).performClick()
        // The editor opens filled with the draft being edited.
        settle({ activity.findViewById<EditText>(R.id.edit_draft_input)?.text?.toString() == "I liked your profile." }, 1000)
        val input = activity.findViewById<EditText>(R.id.edit_draft_input)
        assertEquals("I liked your profile.", input.text.toString())
        input.setText("I would like to know you and your family.")
        settle(millis = 500)
        activity.findViewById<View>(R.id.edit_draft_save).performClick()

        // A lambda, so each poll reads the back end's default draft from ZA1001 to ZA1002 afresh.
        val draftToArjun = { backend.read("api/messages/drafts/default/ZA1001?profileid=ZA1002", token).getJSONObject("default") }
        settle({ draftToArjun().getString("message_text").isNotEmpty() }, 5000)
        assertEquals("I would like to know you and your family.", draftToArjun().getString("message_text"))
        // The saved text also replaces the kept connect draft, held as express_interest.
        assertEquals("I would like to know you and your family.", prefs.draftedMessages.express_interest)
    }

    @Test
    fun theOpenEditorAndItsTextOutliveARotation() {
        backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val prefs = AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
        prefs.setMemberInfo(prefs.memberInfo.apply { premiumStatus = "true" })
        prefs.setConnectDraft("I liked your profile.")
        // The controller is kept because recreate swaps the activity; get() then returns the new
        // instance.
        val controller = Robolectric.buildActivity(DraftSettingsActivity::class.java).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.rv_drafts)
        settle({ (list.adapter?.itemCount ?: 0) >= 2 }, 3000)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_draft_title)?.text?.toString() == "Connect Message" }
            .findViewById<View>(R.id.btn_edit).performClick()
        settle({ controller.get().findViewById<EditText>(R.id.edit_draft_input)?.text?.toString() == "I liked your profile." }, 1000)
        controller.get().findViewById<EditText>(R.id.edit_draft_input).setText("I would like to know your family.")
        settle(millis = 500)

        // recreate destroys and rebuilds the activity as a configuration change does; the editor
        // and its unsaved text must come back.
        controller.recreate()
        settle(millis = 500)
        assertEquals("I would like to know your family.",
            controller.get().findViewById<EditText>(R.id.edit_draft_input)?.text?.toString())
    }

    @Test
    fun aFreeMemberWithNoDefaultReadyMadeMessageStillSeesTheDrafts() {
        backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val prefs = AppPreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
        prefs.setMemberInfo(prefs.memberInfo.apply { premiumStatus = "false" })
        // Both canned messages carry "N", the case the test's name calls having no default
        // ready-made message.
        prefs.saveCannedMessages(listOf(CannedMessages("N", "Hello, I liked your profile."), CannedMessages("N", "Hi, shall we talk?")))
        val activity = Robolectric.buildActivity(DraftSettingsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_drafts)
        settle({ (list.adapter?.itemCount ?: 0) >= 2 }, 3000)
        assertEquals(2, list.adapter!!.itemCount)
        // msg1 is shown empty while the list still has its two rows.
        assertEquals("", activity.findViewById<TextView>(R.id.msg1).text.toString())
    }
}
