/*
 * Checks small helpers from Utils and the extensions package, and RelativeTimeFormatter with a
 * fixed clock, each by example input and expected output.
 */
package com.zalvara.android.utils

import com.zalvara.android.utils.extensions.retryIO
import com.zalvara.android.utils.extensions.toAnyMap
import com.zalvara.android.utils.extensions.toBundle
import com.zalvara.android.utils.extensions.toMap
import com.zalvara.android.utils.extensions.toYN
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class UtilsRulesTest {

    @Test
    fun textRules() {
        // Only the second argument changes: null and blank count as empty, and b does not.
        assertTrue(Utils.checkIfEmpty("a", null))
        assertTrue(Utils.checkIfEmpty("a", "  "))
        assertFalse(Utils.checkIfEmpty("a", "b"))
        // Spaces around and between the words are collapsed, and each word gets one leading
        // capital. Null gives an empty string.
        assertEquals("Rahul Kumar", Utils.toWordCase("  RAHUL   kumar "))
        assertEquals("", Utils.toWordCase(null))
        assertEquals("Y", true.toYN())
        assertEquals("N", (null as Boolean?).toYN())
    }

    @Test
    fun bundleAndMapKeepValuesAndTypes() {
        // The null entry leaves no key in the bundle, and the list comes back as a string array
        // list.
        val bundle = mapOf("pid" to "ZX1", "count" to 3, "flag" to true, "missing" to null, "ids" to listOf("a", "b")).toBundle()
        assertEquals(setOf("pid", "count", "flag", "ids"), bundle.keySet())
        assertEquals(3, bundle.getInt("count"))
        assertEquals(arrayListOf("a", "b"), bundle.getStringArrayList("ids"))
        // toMap turns each value into its string form, with the list as [a, b], while toAnyMap
        // keeps the Boolean as a Boolean.
        assertEquals(mapOf("pid" to "ZX1", "count" to "3", "flag" to "true", "ids" to "[a, b]"), bundle.toMap())
        assertEquals(true, bundle.toAnyMap()["flag"])
    }

    @Test
    fun retryIORetriesIOFailuresOnlyUpToTheLimit() = runBlocking {
        var calls = 0
        // Fails twice with IOException and succeeds on the third call, which is the limit, so the
        // result comes back.
        val result = retryIO(3) {
            calls++
            if (calls < 3) throw IOException("offline")
            "sent"
        }
        assertEquals("sent", result)
        assertEquals(3, calls)

        calls = 0
        // With every call failing, exactly two calls are made and an IOException is thrown out.
        val failure = runCatching { retryIO(2) { calls++; throw IOException("still offline") } }.exceptionOrNull()
        assertTrue(failure is IOException)
        assertEquals(2, calls)

        calls = 0
        // Any other exception ends the retries at the first call and is thrown out as it is.
        val other = runCatching { retryIO(4) { calls++; throw IllegalStateException("bad reply") } }.exceptionOrNull()
        assertTrue(other is IllegalStateException)
        assertEquals(1, calls)
    }

    /** The meet log's call times (yyyyMMddkkmmss): today's show the time, earlier days' the date. */
    @Test
    fun callTimesShowTheTimeTodayAndTheDateOnEarlierDays() {
        val formatter = RelativeTimeFormatter(object : com.zalvara.android.model.relationship.IDateTimeProvider {
            // A fixed current time, so the first call falls on the same day and the second on an
            // earlier one.
            override fun getCurrentDateTime() = "20261215101500"
        })
        assertEquals("09:30 am", formatter.format("20261215093000"))
        assertEquals("5 Tue 23", formatter.format("20231205093000"))
    }
}
