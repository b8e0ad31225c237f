/*
 * Drives the stack inbox against a local back end that one class rule shares across both tests.
 * The first test signs member ZA1001 in and stores the inbox counts before it builds the activity.
 * It then reads the top card, taps its Accept and polls the back end until the relationship status
 * moves on. The second test takes the accepts repository out of the injector by reflection. It
 * observes the repository's listing and waits for the network state to report success. The seeding
 * step has to run before the activity is created, because the stack reads those counts when it
 * starts.
 */
package com.zalvara.android.ui.inbox.stack

import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import backend.views
import backend.signIn
import backend.settle
import backend.read
import backend.BackendRule
import com.sikhshaadi.android.R
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.repo.counts.CountSummary
import com.zalvara.android.repo.counts.ProfileListCountRepo
import com.zalvara.android.ui.inbox.stack.accepts.AcceptProfilesRepo
import com.zalvara.android.ui.inbox.stack.accepts.NetworkState
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The quick-respond stack: the received request is a card, and its Accept answers it on the back end; the accepted members list loads. */
@RunWith(RobolectricTestRunner::class)
class StackInboxActivityTest {

    companion object {
        /**
         * The rule is a class rule, so both tests share one back end. The backend property is a
         * getter, not a stored value, so each use reads the rule's back end at that moment.
         */
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend get() = backendRule.backend
    }

    @Test
    fun showsTheReceivedRequestAndAcceptsIt() {
        // Priya received a request from Harpreet (ZA1003).
        val token = backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        // This must come before buildActivity. Otherwise the stack would start from whatever
        // counts the repository already held.
        inboxCountsAsMainActivityStoresThem("ZA1001", token)
        val activity = Robolectric.buildActivity(StackInboxActivity::class.java).setup().get()
        // A fixed three-second settle lets the stack finish loading before the card's views are
        // looked up.
        settle(millis = 3000)
        val card = activity.findViewById<ViewGroup>(R.id.card_stack)
        assertEquals("Harpreet", card.findViewById<TextView>(R.id.tv_profile_name).text.toString())

        // The isShown filter picks the Accept button of the visible card. If no such button
        // exists, first throws and the test fails.
        views(card).filterIsInstance<Button>().first { it.text.toString() == "Accept" && it.isShown }.performClick()
        // A later read of the back end: the request is accepted (the card's swipe animates first).
        var status = ""
        // The back end is polled up to ten times, one second apart, because the swipe animation
        // delays the call. The loop stops at the first status other than profile_contacted, so the
        // assertion below tells member_accepted apart from any other outcome. For example, if the
        // third read returns member_accepted, the loop ends after about three seconds.
        for (i in 0 until 10) {
            settle(millis = 1000)
            status = backend.read("api/profiles/ZA1001?profileids=ZA1003", token).getJSONObject("data").getJSONObject("ZA1003")
                .getJSONObject("relationship_actions").getString("contacts_status")
            if (status != "profile_contacted") break
        }
        assertEquals("member_accepted", status)
    }

    @Test
    fun theAcceptedListEndsLoadingOnceLoaded() {
        backend.signIn("priya@example.test", "priya-pass-1", "ZA1001")
        val component = InjectorHolder.injector
        // The component exposes no getter for the repository. The code reads its Provider field by
        // reflection and calls get on it. A renamed field makes getDeclaredField throw.
        val repo = (component.javaClass.getDeclaredField("acceptProfilesRepo").apply { isAccessible = true }.get(component) as Provider<*>).get() as AcceptProfilesRepo
        val listing = repo.getAcceptedProfiles()
        // LiveData only delivers values to active observers, so these empty observers keep both
        // streams active while the test waits.
        listing.profileList.observeForever {}
        listing.networkState.observeForever {}
        // The wait lasts up to six seconds. If SUCCESS never arrives, the assertion reports the
        // status that was actually held.
        settle({ listing.networkState.value?.status == NetworkState.Status.SUCCESS }, 6000)
        assertEquals(NetworkState.Status.SUCCESS, listing.networkState.value?.status)
    }

    /** MainActivity's count refresh stores the inbox counts that the stack starts from. */
    private fun inboxCountsAsMainActivityStoresThem(login: String, token: String) {
        // The counts are read from the back end with the member's token. They are stored through
        // the same repository instance that the app's injector provides.
        val counts = backend.read("api/profiles/$login/requests/count", token).getJSONObject("data")
        val component = InjectorHolder.injector
        val field = component.javaClass.getDeclaredField("countsRepo").apply { isAccessible = true }
        val repo = (field.get(component) as Provider<*>).get() as ProfileListCountRepo
        // Each CountSummary is built from two values that the back end returned for that inbox
        // type.
        repo.updateCount(ProfileTypeConstants.received_inbox, CountSummary(counts.getInt("connect_pending_total"), counts.getInt("connect_pending_new")))
        repo.updateCount(ProfileTypeConstants.received_filtered_out, CountSummary(counts.getInt("connect_filtered_total"), counts.getInt("connect_filtered_total")))
    }
}
