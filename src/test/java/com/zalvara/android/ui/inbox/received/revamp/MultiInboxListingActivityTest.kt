package com.zalvara.android.ui.inbox.received.revamp

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.sikhshaadi.android.R
import com.zalvara.android.ui.inbox.received.revamp.sorting.InboxReceivedRefineDialogFragment
import com.zalvara.android.ui.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel.Filter
import com.zalvara.android.ui.inbox.received.revamp.sorting.Sort
import com.zalvara.android.ui.inbox.received.revamp.v1.InboxListCardView
import com.zalvara.android.ui.inbox.refine.DeletedRefineType
import com.zalvara.android.ui.inbox.refine.InboxDeletedRefineBottomSheet
import com.zalvara.android.ui.inbox.refine.InboxRefineBottomSheet
import com.zalvara.android.ui.inbox.refine.InboxSentRefineBottomSheet
import com.zalvara.android.ui.inbox.refine.SentRefineType
import com.zalvara.android.ui.inbox.stack.StackInboxViewModel.RefineType
import backend.signIn
import backend.settle
import backend.BackendRule
import backend.read
import backend.send
import backend.token
import backend.views
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.factory.GlobalBroadcast
import javax.inject.Provider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The received requests listing, opened with the listing types its callers pass. */
@RunWith(RobolectricTestRunner::class)
class MultiInboxListingActivityTest {
    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
    }

    @Test
    fun listsTheSeededReceivedRequest() {
        // Simran received one request from a member within her partner preferences (and one outside).
        backend.signIn("simran@example.test", "simran-pass-4", "ZA1004")
        val start = Intent(RuntimeEnvironment.getApplication(), MultiInboxListingActivity::class.java)
            .putExtra("inbox_screen", "RECEIVED")
            .putStringArrayListExtra("profile_types", arrayListOf("received_inbox"))
            .putExtra("toolbar_title", "Received")
        val activity = Robolectric.buildActivity(MultiInboxListingActivity::class.java, start).setup().get()
        settle(millis = 3000)
        assertEquals("Received", activity.title.toString())
        assertEquals("All Requests (1)", activity.findViewById<TextView>(R.id.layoutRefine_txtTitle).text.toString())
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(1, (0 until list.childCount).count { list.getChildAt(it) is InboxListCardView })
    }

    @Test
    fun aRecreatedListingHoldsOneListing() {
        // After a rotation the system restores the listing; the activity adds no second one over it.
        backend.signIn("simran@example.test", "simran-pass-4", "ZA1004")
        val start = Intent(RuntimeEnvironment.getApplication(), MultiInboxListingActivity::class.java)
            .putExtra("inbox_screen", "RECEIVED")
            .putStringArrayListExtra("profile_types", arrayListOf("received_inbox"))
        val controller = Robolectric.buildActivity(MultiInboxListingActivity::class.java, start).setup()
        settle(millis = 1000)
        controller.recreate()
        settle(millis = 1000)
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it.id == R.id.container })
    }

    @Test
    fun anAppWideBroadcastReloadsTheOpenListingWithoutACrash() {
        // Matches loaded elsewhere are broadcast app-wide; the open listing reloads its queue.
        backend.signIn("simran@example.test", "simran-pass-4", "ZA1004")
        val crashes = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val activity = listing("RECEIVED", "received_inbox")
            settle({ card(activity, "Harpreet") != null }, 10000)
            val component = InjectorHolder.injector
            val shared = component.javaClass.getDeclaredField("sharedState").apply { isAccessible = true }
            ((shared.get(component) as Provider<*>).get() as GlobalBroadcast).broadcast(listOf("ZA1002"))
            settle(millis = 2000)
            assertEquals(listOf<Throwable>(), crashes.toList())
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }

    @Test
    fun theListingShowsNoFiltersButtonThatDoesNothing() {
        // The header bar's Filters answers only where the app bar shows it; the listing's own
        // header row ("All Requests (1)") opens the refine choices here.
        backend.signIn("simran@example.test", "simran-pass-4", "ZA1004")
        val activity = listing("RECEIVED", "received_inbox")
        settle({ activity.findViewById<TextView>(R.id.layoutRefine_txtTitle) != null }, 5000)
        assertFalse(activity.findViewById<View>(R.id.btn_filters).isShown)
    }

    @Test
    fun aCardOpensItsOwnProfileInItsListing() {
        // Simran's received listing: Harpreet's invitation, then Karan's under Filtered Out, below
        // the listing's header rows.
        backend.signIn("simran@example.test", "simran-pass-4", "ZA1004")
        val activity = listing("RECEIVED", "received_inbox", "received_filtered_out")
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        var karan: InboxListCardView? = null
        settle({
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            karan = card(activity, "Karan"); karan != null
        }, 10000)
        card(activity, "Harpreet")!!.performClick()
        assertEquals("received_inbox ZA1003", opened(activity))
        // Tapping his name opens Karan's profile in the filtered-out listing.
        karan!!.binding.itemInboxProfileLlUserQuickInfo.performClick()
        assertEquals("received_filtered_out ZA1005", opened(activity))
    }

    @Test
    fun aReceivedInterestShowsItsSenderAndIsAcceptedFromItsCard() {
        // Arjun sends Priya an interest; her received listing shows his card.
        backend.send("POST", "api/requests/ZA1002", backend.token("arjun@example.test", "arjun-pass-2"), JSONObject().put("to", "ZA1001"))
        val priya = backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val activity = listing("RECEIVED", "received_inbox")
        var card: InboxListCardView? = null
        settle({ card = card(activity, "Arjun"); card != null }, 10000)
        // The invitation's lines: his age, religion and caste, city.
        assertEquals("29 yrs\nSikh, Jat\nAmritsar, Punjab", card!!.binding.ageText.text.toString())
        button(card!!, "Accept").performClick()
        settle({ status(priya, "ZA1002") == "member_accepted" }, 10000)
        assertEquals("member_accepted", status(priya, "ZA1002"))
    }

    @Test
    fun anAcceptedInterestTurnsItsCardToTheAcceptedBanner() {
        // Harpreet, who has no photos, sent Priya the seeded interest (sent again where a test
        // before this one answered it); she accepts it from his card.
        val harpreet = backend.token("harpreet@example.test", "harpreet-pass-3")
        backend.send("POST", "api/requests/ZA1003", harpreet, JSONObject().put("to", "ZA1001"))
        val priya = backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val activity = listing("RECEIVED", "received_inbox")
        var card: InboxListCardView? = null
        settle({ card = card(activity, "Harpreet"); card != null }, 10000)
        button(card!!, "Accept").performClick()
        val banner = listOf("Upgrade to take the next step and contact him directly", "View Plans")
        settle({ card(activity, "Harpreet")?.let { shown(it) }.orEmpty().containsAll(banner) }, 10000)
        assertEquals("member_accepted", status(priya, "ZA1003"))
        assertTrue(shown(card(activity, "Harpreet")!!).containsAll(banner))
        // Harpreet withdraws it and sends it again, pending for the class's other tests.
        backend.send("PUT", "api/requests/ZA1003?to=ZA1001", harpreet, JSONObject().put("action", "deleted"))
        backend.send("POST", "api/requests/ZA1003", harpreet, JSONObject().put("to", "ZA1001"))
    }

    @Test
    fun aReceivedInterestIsDeclinedFromItsCard() {
        // Harpreet's interest to Priya is seeded.
        val priya = backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val activity = listing("RECEIVED", "received_inbox")
        var card: InboxListCardView? = null
        settle({ card = card(activity, "Harpreet"); card != null }, 10000)
        button(card!!, "Decline").performClick()
        settle({ status(priya, "ZA1003") == "member_declined" }, 10000)
        assertEquals("member_declined", status(priya, "ZA1003"))
        // The declined invitation is listed under Deleted.
        val deleted = listing("DELETED", "deleted_inbox")
        settle({ card(deleted, "Harpreet") != null }, 10000)
        assertNotNull(card(deleted, "Harpreet"))
    }

    @Test
    fun theSentItemsShowTheInterestsAwaitingAnAnswer() {
        // Karan's interest to Simran is seeded and awaits her answer.
        backend.signIn("karan@example.test", "karan-pass-5", "ZA1005")
        val activity = listing("SENT", "sent_inbox")
        var card: InboxListCardView? = null
        settle({ card = card(activity, "Simran"); card != null }, 10000)
        assertEquals("25 yrs\nSikh, Khatri\nMumbai, Maharashtra", card!!.binding.ageText.text.toString())
    }

    @Test
    fun theSortAndFilterSheetShowsThePicksAndAppliesOneOfEachGroup() {
        // Simran reopens the sheet after picking the newest first among the filtered-out members.
        backend.signIn("simran@example.test", "simran-pass-4", "ZA1004")
        val activity = listing("RECEIVED", "received_inbox", "received_filtered_out")
        var applied: Pair<Filter, Sort>? = null
        val sheet = InboxReceivedRefineDialogFragment.newInstance(1, 1, Filter.by_filtered_out, Sort.newest)
            .apply { callback = { filter, sort -> applied = filter to sort } }
        val view = shown(activity, sheet)
        val checked = { id: Int -> view.findViewById<RadioButton>(id).isChecked }
        assertEquals(listOf(true, true), listOf(checked(R.id.radio_sort_new), checked(R.id.radio_refine_filtered_out)))
        // The oldest first takes the newest's place; Apply hands on both picks.
        view.findViewById<View>(R.id.radio_sort_old).performClick()
        settle(millis = 500)
        assertEquals(listOf(false, true), listOf(checked(R.id.radio_sort_new), checked(R.id.radio_sort_old)))
        view.findViewById<View>(R.id.btn_apply).performClick()
        assertEquals(Filter.by_filtered_out to Sort.oldest, applied)
    }

    @Test
    fun eachRefineSheetHandsOnTheOptionTapped() {
        // Received, Sent and Deleted: a tap on an option reaches its sheet's group, which hands it on.
        backend.signIn("simran@example.test", "simran-pass-4", "ZA1004")
        var received: RefineType? = null
        tap(listing("RECEIVED", "received_inbox"), InboxRefineBottomSheet.newInstance(RefineType.all.name, listOf(RefineType.all, RefineType.filtered))
            .apply { refineListener = { received = it } }, R.id.radio_refine_filtered_out) { received }
        assertEquals(RefineType.filtered, received)
        var sent: SentRefineType? = null
        tap(listing("SENT", "sent_inbox"), InboxSentRefineBottomSheet.newInstance(SentRefineType.all.name, "MALE")
            .apply { refineListener = { sent = it } }, R.id.radio_sent_refine_not_viewed) { sent }
        assertEquals(SentRefineType.not_viewed, sent)
        var deleted: DeletedRefineType? = null
        tap(listing("DELETED", "deleted_inbox"), InboxDeletedRefineBottomSheet.newInstance(DeletedRefineType.all.name, "MALE")
            .apply { refineListener = { deleted = it } }, R.id.radio_deleted_refine_decline_by_me) { deleted }
        assertEquals(DeletedRefineType.decline_by_me, deleted)
    }

    /** The sheet shown over the listing, as the listing shows it. */
    private fun shown(activity: FragmentActivity, sheet: DialogFragment): View {
        sheet.show(activity.supportFragmentManager, "sheet")
        settle(millis = 1000)
        return sheet.requireView()
    }

    /** The member taps the option [id] of the sheet shown over the listing; the sheet hands the choice on. */
    private fun tap(activity: FragmentActivity, sheet: DialogFragment, id: Int, picked: () -> Any?) {
        shown(activity, sheet).findViewById<View>(id).performClick()
        settle({ picked() != null }, 3000)
    }

    private fun listing(screen: String, vararg types: String): MultiInboxListingActivity {
        val start = Intent(RuntimeEnvironment.getApplication(), MultiInboxListingActivity::class.java)
            .putExtra("inbox_screen", screen)
            .putStringArrayListExtra("profile_types", arrayListOf(*types))
        return Robolectric.buildActivity(MultiInboxListingActivity::class.java, start).setup().get()
    }

    /** The listing type and profile of the profile page that the listing opened. */
    private fun opened(activity: MultiInboxListingActivity): String {
        var next: Intent? = null
        settle({ next = shadowOf(activity).nextStartedActivity; next != null }, 5000)
        return "${next?.getStringExtra("profile_type")} ${next?.getStringExtra("profile_id")}"
    }

    private fun card(activity: MultiInboxListingActivity, name: String): InboxListCardView? =
        views(activity.findViewById(R.id.recyclerView)).filterIsInstance<InboxListCardView>()
            .firstOrNull { it.binding.nameText.text.toString() == name }

    private fun shown(card: InboxListCardView): List<String> =
        views(card).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    private fun button(card: InboxListCardView, text: String): Button =
        views(card.binding.ctaView).filterIsInstance<Button>().single { it.text.toString() == text }

    /** The contact status of [profileId] as the back end keeps it for the signed-in member. */
    private fun status(token: String, profileId: String): String =
        backend.read("api/profiles/ZA1001?profileids=$profileId", token).getJSONObject("data")
            .getJSONObject(profileId).getJSONObject("relationship_actions").getString("contacts_status")
}
