package com.zalvara.android.ui.family_detail

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule
import backend.openSignedIn
import backend.read
import backend.settle
import backend.signInOnLoginScreen
import backend.texts
import backend.token
import com.sikhshaadi.android.R
import com.zalvara.android.ui.profile.detail.ProfileDetailActivity3Test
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

/**
 * The family details form, opened from the main screen: Save keeps the details as the family
 * section of the member's profile, then returns RESULT_OK with the caller's extras; opened again,
 * it shows them, and another member reads them on the member's profile page.
 */
@RunWith(RobolectricTestRunner::class)
class FamilyDetailActivityTest {

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun saveKeepsTheFamilyDetailsInTheProfile() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FamilyDetailActivity::class.java).putExtra("isFromMain", true)
        val activity = backend.openSignedIn("simran@example.test", "simran-pass-4", "ZA1004", FamilyDetailActivity::class.java, intent)
        assertTrue(activity.isFromMain())
        activity.findViewById<EditText>(R.id.family_detail_father).setText("Retired")
        activity.findViewById<EditText>(R.id.family_detail_mother).setText("Homemaker")
        activity.findViewById<EditText>(R.id.family_detail_brothers).setText("2")
        activity.findViewById<EditText>(R.id.family_detail_brothers_married).setText("1")
        activity.findViewById<android.view.View>(R.id.family_detail_save).performClick()
        settle({ activity.isFinishing }, 5000)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("isFromMain", false))

        val token = backend.token("simran@example.test", "simran-pass-4")
        val family = backend.read("api/profiles?profileids=ZA1004&member=ZA1004", token)
            .getJSONArray("data").getJSONObject(0).getJSONObject("family")
        assertEquals("Retired", family.getString("about_father"))
        assertEquals("Homemaker", family.getString("about_mother"))
        assertEquals("2", family.getString("brothers"))
        assertEquals("1", family.getString("brother_married"))
        // fields left empty are not sent as details
        assertTrue(!family.has("sisters"))

        // opened again, the form shows the details kept
        val again = Robolectric.buildActivity(FamilyDetailActivity::class.java, intent).setup().get()
        val shown = { id: Int -> again.findViewById<EditText>(id).text.toString() }
        settle({ shown(R.id.family_detail_father).isNotEmpty() }, 5000)
        assertEquals(listOf("Retired", "Homemaker", "2", "1", ""), listOf(R.id.family_detail_father, R.id.family_detail_mother,
            R.id.family_detail_brothers, R.id.family_detail_brothers_married, R.id.family_detail_sisters).map(shown))

        // Arjun reads them on her profile page (a phone's window), in a card as tall as its rows, not the whole list's height
        backend.signInOnLoginScreen("arjun@example.test", "arjun-pass-2")
        val list = ProfileDetailActivity3Test.open("ZA1004").findViewById<RecyclerView>(R.id.rv_sections)
        settle({ (list.adapter?.itemCount ?: 0) > 2 })
        val card = (0 until list.adapter!!.itemCount).firstNotNullOf { p -> list.scrollToPosition(p); settle(millis = 300)
            list.findViewHolderForAdapterPosition(p)?.itemView?.takeIf { "Father: Retired" in texts(it) } }
        assertTrue("${card.height} of ${list.height}", card.height < list.height)
    }
}
