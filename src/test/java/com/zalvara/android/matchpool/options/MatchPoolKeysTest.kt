/*
 * Checks how MatchPoolUtils relates filter keys. rangeFilterGroup maps a range end such as
 * height_to or age_from to its group, maps community to religion, and gives an empty string for
 * caste. parentFilterKey climbs one level per call, and the top key, country, has an empty parent.
 */
package com.zalvara.android.matchpool.options

import org.junit.Assert.assertEquals
import org.junit.Test

class MatchPoolKeysTest {

    @Test
    fun filterKeysMapToTheirRangeGroupAndParent() {
        assertEquals("height", MatchPoolUtils.rangeFilterGroup("height_to"))
        assertEquals("age", MatchPoolUtils.rangeFilterGroup("age_from"))
        assertEquals("religion", MatchPoolUtils.rangeFilterGroup("community"))
        assertEquals("", MatchPoolUtils.rangeFilterGroup("caste"))

        // district -> state -> country, sub_caste -> caste -> religion
        assertEquals("state", MatchPoolUtils.parentFilterKey("district"))
        // Applying parentFilterKey twice climbs two levels: district goes to state, then to
        // country.
        assertEquals("country", MatchPoolUtils.parentFilterKey(MatchPoolUtils.parentFilterKey("district")))
        assertEquals("religion", MatchPoolUtils.parentFilterKey(MatchPoolUtils.parentFilterKey("sub_caste")))
        assertEquals("", MatchPoolUtils.parentFilterKey("country"))
    }
}
