package com.zalvara.android.ui.profile.detail

import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.BackendRule
import backend.read
import backend.settle
import backend.signIn
import com.sikhshaadi.android.R
import com.zalvara.android.ui.profile.card.v2.ProfileCardView2
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A member's profile, opened by id as the search screen opens it: filled from the back end; Connect sends the request. */
@RunWith(RobolectricTestRunner::class)
class ProfileDetailActivity3Test {

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        val backend get() = backendRule.backend

        /** Opens [profileId]'s profile as the search-by-id screen does, signed in as Priya. */
        fun open(profileId: String): ProfileDetailActivity3 {
            val intent = Intent(RuntimeEnvironment.getApplication(), ProfileDetailActivity3::class.java)
                .putExtra("profile_type", ProfileTypeConstants.search_by_id.toString())
                .putExtra("static", true)
                .putExtra("profile_id", profileId)
                .putStringArrayListExtra("profiles", arrayListOf(profileId))
            val activity = Robolectric.buildActivity(ProfileDetailActivity3::class.java, intent).setup().get()
            settle({ activity.findViewById<ProfileCardView2>(R.id.profile_card)?.binding?.tvName?.text?.isNotEmpty() == true })
            return activity
        }
    }

    private fun contactStatus(token: String) = backend.read("api/profiles/ZA1001?profileids=ZA1002", token)
        .getJSONObject("data").getJSONObject("ZA1002").getJSONObject("relationship_actions").getString("contacts_status")

    @Test
    fun showsTheMembersProfileAndConnectSendsTheRequest() {
        val token = backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val activity = open("ZA1002")
        val card = activity.findViewById<ProfileCardView2>(R.id.profile_card)
        assertEquals("Arjun", card.binding.tvName.text.toString())
        assertEquals("You & Him", card.binding.tvYouAndThem.text.toString())
        assertEquals("not_contacted", contactStatus(token))

        val connect = activity.findViewById<View>(R.id.relationship_actions_view).findViewById<TextView>(R.id.button)
        connect.performClick()
        settle({ contactStatus(token) != "not_contacted" })
        assertEquals("member_contacted", contactStatus(token))
    }

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun shortlistFromTheOptionsAddsTheMemberToTheShortlist() {
        val token = backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        fun shortlisted() = backend.read("api/searches/ZA1001?type=shortlisted", token).getJSONArray("data").toString().contains("ZA1005")
        assertEquals(false, shortlisted())
        val activity = open("ZA1005")
        activity.findViewById<ProfileCardView2>(R.id.profile_card).binding.ibOptions.performClick()
        // The pager shows the card's options in its own sheet.
        fun sheet() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .firstOrNull { it is com.zalvara.android.ui.profile.card.v2.ProfileOptionBottomSheet }
        settle({ sheet()?.view != null })
        val sheet = sheet()!!
        val options = texts(sheet.requireView())
        (options.first { it.text.toString() == activity.getString(R.string.cta_shortlist_menu_option) }.parent as View).performClick()
        settle({ shortlisted() })
        assertEquals(true, shortlisted())
    }
}
