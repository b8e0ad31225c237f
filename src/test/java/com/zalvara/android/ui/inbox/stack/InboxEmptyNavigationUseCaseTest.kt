/*
 * Checks where an empty inbox screen sends the member, based on the list counts kept in a count
 * repository. For the received screen the order seen is accepted, then filtered out while it is
 * allowed, then requests, then matches, and other screens ignore the counts.
 */
package com.zalvara.android.ui.inbox.stack

import com.zalvara.android.repo.counts.CountSummary
import com.zalvara.android.repo.counts.ProfileListCountRepo
import com.zalvara.android.ui.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.ui.inbox.stack.InboxEmptyNavigationUseCase.Status
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InboxEmptyNavigationUseCaseTest {

    /**
     * JUnit makes a new instance for each test, so every test starts with an empty repository.
     */
    private val counts = ProfileListCountRepo()
    private val useCase = InboxEmptyNavigationUseCase(counts)

    @Test
    fun emptyReceivedListGoesToTheFirstListThatHasProfiles() {
        // No counts stored yet: every list reads as empty.
        assertEquals(Status.NAVIGATE_TO_MATCHES, useCase.getNavigationStatus())

        // Two pending requests move the target from matches to requests.
        counts.updateCount(ProfileTypeConstants.request_inbox, CountSummary(2))
        assertEquals(Status.NAVIGATE_TO_REQUESTED, useCase.getNavigationStatus(INBOX_SCREEN.RECEIVED))

        // Three filtered-out members take priority over the two requests.
        counts.updateCount(ProfileTypeConstants.received_filtered_out, CountSummary(3))
        assertEquals(Status.NAVIGATE_TO_FILTERED_OUT, useCase.getNavigationStatus())
        // With filtered-out navigation turned off, the same counts fall back to requests.
        useCase.allowNavigationToFilterOut(false)
        assertEquals(Status.NAVIGATE_TO_REQUESTED, useCase.getNavigationStatus())
        // Calling it with no argument turns filtered-out navigation back on, as the later check
        // that reaches filtered out shows.
        useCase.allowNavigationToFilterOut()

        // One accepted member outranks both the filtered-out and the request counts.
        counts.updateCount(ProfileTypeConstants.accepted_inbox, CountSummary(1))
        assertEquals(Status.NAVIGATE_TO_ACCEPTED, useCase.getNavigationStatus())

        // A listing whose profiles are all gone counts as empty again.
        counts.decrementCount(ProfileTypeConstants.accepted_inbox)
        // Decrementing takes accepted from 1 to 0, so the next non-empty list, filtered out, wins.
        assertEquals(Status.NAVIGATE_TO_FILTERED_OUT, useCase.getNavigationStatus())
    }

    @Test
    fun otherScreensIgnoreTheCounts() {
        counts.updateCount(ProfileTypeConstants.accepted_inbox, CountSummary(5))
        // The accepted screen always sends the member to received, even with five accepted members
        // stored.
        assertEquals(Status.NAVIGATE_TO_RECEIVED, useCase.getNavigationStatus(INBOX_SCREEN.ACCEPTED))
        assertEquals(Status.NAVIGATE_TO_MATCHES, useCase.getNavigationStatus(INBOX_SCREEN.SENT))
        assertEquals(Status.NAVIGATE_TO_MATCHES, useCase.getNavigationStatus(INBOX_SCREEN.DELETED))
        // The expiring screen has no navigation target at all.
        assertEquals(Status.NONE, useCase.getNavigationStatus(INBOX_SCREEN.EXPIRING))
    }
}
