package com.zalvara.android.ui.inbox.phonebook

import com.zalvara.android.ui.profile.detail.data.PhoneDetails
import org.junit.Assert.assertEquals
import org.junit.Test

class ConvenientTimeFormatterTest {

    private fun details(stored: String?, fromH: Int, fromM: Int, toH: Int, toM: Int) = PhoneDetails(
        "P1", "9999999999", null, stored, fromH, fromM, toH, toM, null, null, false, null, null
    )

    @Test
    fun callWindowTextFollowsTheStoredTimeAndSkipsAnUnsetWindow() {
        // Midnight to midnight is the unset window.
        assertEquals("", details(null, 0, 0, 0, 0).ConvenientTimeFormatter())
        // Without a stored time the hours read in full.
        assertEquals(
            "Convenient time to call - 09:05AM to 06:30PM",
            details(null, 9, 5, 18, 30).ConvenientTimeFormatter()
        )
        // With a stored time: unpadded hours, a dot before the minutes, lower-case am/pm.
        assertEquals(
            "Convenient time to call - 9.30am to 6.45pm",
            details("9.30am - 6.45pm", 9, 30, 18, 45).ConvenientTimeFormatter()
        )
        // A single-digit minute keeps its zero, a whole hour drops the minutes.
        assertEquals(
            "Convenient time to call - 9.05am to 6pm",
            details("9.05am - 6pm", 9, 5, 18, 0).ConvenientTimeFormatter()
        )
    }
}
