/*
 * Checks that DRStats.createInstance returns null when the test stores nothing first.
 */
package com.zalvara.android.model.daily_recommendation

import org.junit.Assert.assertNull
import org.junit.Test

class DRStatsTest {
    @Test
    fun nothingStoredGivesNoStats() {
        assertNull(DRStats.createInstance())
    }
}
