/*
 * Checks ProfileListCountRepo's stored CountSummary per listing type: an update without a summary
 * only resets the second field of an existing entry, decrements stop at zero, and LiveData over
 * several types emits only types that have a stored count. The test idles the main looper so
 * values posted to the observer arrive before it reads the last emitted map.
 */
package com.zalvara.android.repo.counts

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants.accepted_inbox
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants.received_inbox
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ProfileListCountRepoTest {
    private val repo = ProfileListCountRepo()

    @Test
    fun seenListingsKeepTheirTotalAndDecrementsStopAtZero() {
        assertNull(repo.getCount(received_inbox))
        repo.updateCount(received_inbox)
        // An update with no summary for a type that has no entry stores nothing.
        assertNull(repo.getCount(received_inbox))

        repo.updateCount(received_inbox, CountSummary(2, 2))
        // Starting from (2, 2), the bare update keeps the total 2 and sets the second field to 0.
        repo.updateCount(received_inbox)
        assertEquals(CountSummary(2, 0), repo.getCount(received_inbox))

        repo.setCounts(accepted_inbox, CountSummary(1, 1))
        repo.decrementCount(accepted_inbox)
        // From (1, 1), the first decrement gives (0, 0) and the second leaves it there instead of
        // going negative.
        repo.decrementCount(accepted_inbox)
        assertEquals(CountSummary(0, 0), repo.getCount(accepted_inbox))
    }

    @Test
    fun observersOfSeveralListingsGetOnlyStoredCounts() {
        val seen = mutableListOf<Map<*, CountSummary>>()
        repo.getCountsForTypes(listOf(received_inbox, accepted_inbox)).observeForever { seen += it }
        repo.updateCount(received_inbox, CountSummary(5, 3))
        ShadowLooper.idleMainLooper()
        // accepted_inbox has no stored count yet, so it is absent from the map rather than present
        // with zeros.
        assertEquals(mapOf(received_inbox to CountSummary(5, 3)), seen.last())

        repo.updateCount(accepted_inbox, CountSummary(1, 0))
        ShadowLooper.idleMainLooper()
        // Totals 5 and 1 give 6, so both types are in the map once both have counts.
        assertEquals(6, seen.last().values.sumOf { it.total })
        assertEquals(CountSummary(5, 3), repo.getCounts(listOf(received_inbox, accepted_inbox))[received_inbox])
    }
}
