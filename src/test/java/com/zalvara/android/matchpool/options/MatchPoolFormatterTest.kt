/*
 * Checks that firstValueText falls back to a value's name, here Kashyap, when its display value is
 * empty.
 */
package com.zalvara.android.matchpool.options

import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue
import org.junit.Assert.assertEquals
import org.junit.Test

class MatchPoolFormatterTest {
    @Test
    fun aFirstValueWithAnEmptyDisplayValueShowsItsName() {
        assertEquals("Kashyap", MatchPoolFormatter.firstValueText(listOf(MPValue("Kashyap", ""))))
    }
}
