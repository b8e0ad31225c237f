/*
 * Plain unit tests for the key-driven rules on MatchPoolOptionUI, the selection cleaner, the range
 * clamper, the visibility check on display strings and the caste conversion. option builds a
 * MatchPoolOptionUI whose key doubles as its display value, with a default Range. Each test
 * inspects those options directly after the call. The cleaner and the clamper change the option
 * they are given, and the test reads the result from that same object.
 */
package com.zalvara.android.ui.match_pool_screens_soa

import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.CasteItem
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.CasteItem.Companion.toCFValue
import com.zalvara.android.ui.match_pool_screens_soa.data.network.model.contact_filters.shouldBeVisible
import com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign.MatchPoolRangeClamper
import com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign.MatchPoolSelectionCleaner
import com.zalvara.android.ui.match_pool_screens_soa.model.Flags
import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue
import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue.Companion.toCasteItem
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionListingData
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolRedesignOptionsUIData
import com.zalvara.android.ui.match_pool_screens_soa.model.Range
import com.zalvara.android.ui.match_pool_screens_soa.model.isSingleSelectionType
import com.zalvara.android.ui.match_pool_screens_soa.model.isSingleSelectionTypeRedesign
import com.zalvara.android.ui.match_pool_screens_soa.model.shouldCallSuggestionsAPI
import com.zalvara.android.ui.match_pool_screens_soa.model.shouldShowPopup
import com.zalvara.android.ui.match_pool_screens_soa.model.shouldUpdateChild
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MatchPoolOptionRulesTest {

    private fun option(key: String, vararg selected: String, range: Range = Range()) =
        MatchPoolOptionUI(
            key = key,
            display_value = key,
            selectedValues = if (selected.isEmpty()) null else selected.map { MPValue(it) },
            range = range,
            flags = Flags()
        )

    @Test
    fun optionKeysDecideSelectionModeSuggestionsAndPopups() {
        // diet is multi-select under isSingleSelectionType but single-select under the redesign
        // rule, so the two checks cannot be swapped.
        assertTrue(option("manglik").isSingleSelectionType())
        assertFalse(option("diet").isSingleSelectionType())
        assertTrue(option("diet").isSingleSelectionTypeRedesign())
        assertTrue(option("residency_status").isSingleSelectionTypeRedesign())
        assertFalse(option("country").isSingleSelectionTypeRedesign())

        assertTrue(option("caste").shouldCallSuggestionsAPI())
        // Key matching is case-sensitive: "Caste" does not call the suggestions API, while "caste"
        // does.
        assertFalse(option("Caste").shouldCallSuggestionsAPI())
        assertFalse(option("diet").shouldCallSuggestionsAPI())

        assertTrue(option("relationship").shouldShowPopup())
        assertFalse(option("country").shouldShowPopup())

        assertFalse(option("marital_status").shouldUpdateChild())
        // An empty key updates the child, while marital_status does not.
        assertTrue(option("").shouldUpdateChild())
    }

    @Test
    fun cleanerDropsSelectionsThatASingleSelectFieldCannotHold() {
        val vegAndNonVeg = option("diet", "Veg", "Non-Veg")
        val vegAndJain = option("diet", "Veg", "Jain")
        val twoManglik = option("manglik", "Yes", "No")
        val oneManglik = option("manglik", "No")
        val twoCountries = option("country", "India", "Canada")
        // All five options go into one section, each wrapped with an empty second argument. The
        // cleaner takes a mutable list of such sections.
        val section = MatchPoolRedesignOptionsUIData(
            listOf(vegAndNonVeg, vegAndJain, twoManglik, oneManglik, twoCountries)
                .map { MatchPoolOptionListingData(it, "") }
        )

        MatchPoolSelectionCleaner().clearMultiSelectConflicts(mutableListOf(section))

        // Non-Veg with anything else is a conflict; several vegetarian diets are allowed
        assertNull(vegAndNonVeg.selectedValues)
        assertEquals(listOf("Veg", "Jain"), vegAndJain.selectedValues?.map { it.name })
        // other single-select fields keep one value at most; multi-select fields keep all
        assertNull(twoManglik.selectedValues)
        assertEquals(listOf("No"), oneManglik.selectedValues?.map { it.name })
        // country is not single-select under the redesign rule, so both countries stay.
        assertEquals(2, twoCountries.selectedValues?.size)
    }

    @Test
    fun rangeEndsArePulledBackToTheLimits() {
        // 16 and 80 lie outside 18..71, so fromValue is raised to 18 and toValue lowered to 71.
        // The range 25..40 lies inside the limits and is left as it is.
        val outside = option("age", range = Range(toValue = 80, fromValue = 16, minValue = 18, maxValue = 71))
        val inside = option("age", range = Range(toValue = 40, fromValue = 25, minValue = 18, maxValue = 71))

        MatchPoolRangeClamper().clampRangeToLimits(outside)
        MatchPoolRangeClamper().clampRangeToLimits(inside)

        assertEquals(18, outside.range.fromValue)
        assertEquals(71, outside.range.toValue)
        assertEquals(25, inside.range.fromValue)
        assertEquals(40, inside.range.toValue)
    }

    @Test
    fun displayModeHidesOnlyMissingOrInvisibleFields() {
        assertFalse(null.shouldBeVisible())
        assertFalse("invisible".shouldBeVisible())
        assertTrue("visible".shouldBeVisible())
        // Only null and the exact string "invisible" hide a field; an empty string counts as
        // visible.
        assertTrue("".shouldBeVisible())
    }

    @Test
    fun casteKeepsItsReligionAsParentBothWays() {
        val withReligion = CasteItem("Jat", "Sikh").toCFValue()
        assertEquals("Jat", withReligion.name)
        assertEquals("Sikh", withReligion.parentMPValue?.name)
        assertEquals(CasteItem("Jat", "Sikh"), withReligion.toCasteItem())

        // With no religion, the caste converts without a parent. Converting back fills the
        // religion with an empty string, so this round trip does not return the original item.
        val alone = CasteItem("Jat").toCFValue()
        assertNull(alone.parentMPValue)
        assertEquals(CasteItem("Jat", ""), alone.toCasteItem())
    }
}
