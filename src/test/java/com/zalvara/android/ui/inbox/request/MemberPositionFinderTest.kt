/*
 * Checks how the position finder numbers a member in a mixed list of inbox rows: label rows are
 * skipped, a member that is not found gives -1, and a null list or a row that is not an inbox item
 * throws.
 */
package com.zalvara.android.ui.inbox.request

import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.ui.inbox.base.InboxItem
import com.zalvara.android.ui.inbox.base.emptycase.EmptyCaseLabel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class MemberPositionFinderTest {

    /**
     * Only the member login is set, since that is the field the search compares against.
     */
    private fun member(id: String) = MiniProfileData().apply { memberlogin = id }

    @Test
    fun positionCountsOnlyTheProfileRows() {
        val rows = listOf<Any?>(
            InboxItem.of(EmptyCaseLabel(), "request"),
            InboxItem.of(member("A1"), "request_pending"),
            InboxItem.of(EmptyCaseLabel(), "request"),
            InboxItem.of(member("B2"), "request_pending")
        )
        // Labels are not counted: B2 sits at list index 3 but is the second profile row, so its
        // position is 1.
        assertEquals(0, MemberPositionFinder.indexOfMember(rows, "A1"))
        assertEquals(1, MemberPositionFinder.indexOfMember(rows, "B2"))
        // An id that matches no row gives -1 rather than an exception.
        assertEquals(-1, MemberPositionFinder.indexOfMember(rows, "C3"))
        assertThrows(Exception::class.java) { MemberPositionFinder.indexOfMember(null, "A1") }
        // A row that is not an inbox item breaks the search.
        assertThrows(ClassCastException::class.java) {
            // A bare profile that is not wrapped in an inbox item makes the search throw a
            // ClassCastException.
            MemberPositionFinder.indexOfMember(listOf<Any?>(member("A1")), "A1")
        }
    }
}
