/*
 * Checks how getPayToStayConfig turns the pay_to_stay preferences file into a config, with
 * defaults for unset keys and a registration stoppage block that appears only while the stoppage
 * calendar text is blank.
 */
package com.zalvara.android.data

import android.content.Context
import com.zalvara.android.data.network.models.dashboard.response.getPayToStayConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PayToStayConfigTest {
    /**
     * Both tests use the same private file, and Robolectric gives each test a fresh application,
     * so the file starts empty.
     */
    private val preferences = RuntimeEnvironment.getApplication()
        .getSharedPreferences("pay_to_stay", Context.MODE_PRIVATE)

    @Test
    fun readsStoredValuesAndFallsBackToDefaults() {
        // With nothing stored, time left is -1, the bucket is A, and a sticker still exists with
        // empty main text.
        val empty = getPayToStayConfig(preferences)
        assertEquals(-1, empty.timeLeftInDays)
        assertEquals("A", empty.bucket)
        assertEquals("", empty.stickerInfo!!.mainText)

        // apply updates the in-memory values at once, so the next read sees them without waiting
        // for the disk write.
        preferences.edit().putInt("pay_to_stay_time_left", 3).putString("pay_to_stay_bucket", "C")
            .putString("pay_to_stay_strip_main_text", "03").apply()
        val stored = getPayToStayConfig(preferences)
        assertEquals(3, stored.timeLeftInDays)
        assertEquals("C", stored.bucket)
        assertEquals("03", stored.stickerInfo!!.mainText)
    }

    @Test
    fun registrationStoppageOnlyWithoutCalendarText() {
        // Calendar text made only of spaces counts as missing, and that is the case that builds
        // the registration stoppage info.
        preferences.edit().putString("pay_to_stay_stoppage_calendar_text", "  ")
            .putString("pay_to_stay_stoppage_reg_description_highlight", "7 Days free").apply()
        assertNotNull(getPayToStayConfig(preferences).stoppageInfo!!.regStoppageInfo)

        // Any non-blank calendar text switches to the calendar form and drops the registration
        // info.
        preferences.edit().putString("pay_to_stay_stoppage_calendar_text", "days left").apply()
        val info = getPayToStayConfig(preferences).stoppageInfo!!
        assertEquals("days left", info.calendarText)
        assertNull(info.regStoppageInfo)
    }
}
