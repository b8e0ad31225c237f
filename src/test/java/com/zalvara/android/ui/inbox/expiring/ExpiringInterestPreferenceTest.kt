/*
 * Tests the text form of the stored preference. toString must read back to an equal value, JSON
 * with both flags must parse, and text that does not parse or reads "null" must give null.
 */
package com.zalvara.android.ui.inbox.expiring

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ExpiringInterestPreferenceTest {

    @Test
    fun storedTextReadsBackAndBadTextReadsAsNothingStored() {
        val shown = ExpiringInterestPreference(coachMark = true, coachMarkForProfileDetail = false)
        // Round trip: the text the value writes must parse back to an equal value.
        assertEquals(shown, ExpiringInterestPreference.fromString(shown.toString()))
        assertEquals(shown.copy(coachMarkForProfileDetail = true),
            ExpiringInterestPreference.fromString("{\"coachMark\":true,\"coachMarkForProfileDetail\":true}"))

        // Text that does not parse, and the JSON literal null, both read back as nothing stored.
        assertNull(ExpiringInterestPreference.fromString("not json"))
        assertNull(ExpiringInterestPreference.fromString("null"))
    }
}
