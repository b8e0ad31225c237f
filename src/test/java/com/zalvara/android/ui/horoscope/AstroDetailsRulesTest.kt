/*
 * Plain unit tests of the horoscope rules.
 */
package com.zalvara.android.ui.horoscope

import com.zalvara.android.data.network.models.AstroData
import com.zalvara.android.data.network.models.HoroscopeDetail
import com.zalvara.android.data.network.models.HoroscopeDetailsData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class AstroDetailsRulesTest {

    @Test
    fun missingBirthDetailsShowPromptsAndTheTargetKeepsItsOtherFields() {
        val target = HoroscopeDetailsData().apply { setAstrostatus("Uploaded") }
        val mapped = AstroDetailsMapper.mapAstroDetails(
            AstroData(HoroscopeDetail(city_of_birth = "Pune", manglik = ""), "P1"), target)

        // The mapper fills in the target it was given and returns that same object.
        assertSame(target, mapped)
        assertEquals("Pune", mapped.cityofbirth_display)
        // A missing country and an empty manglik both show the "Select" prompt; a missing time
        // shows "Pick time".
        assertEquals("Select", mapped.countryofbirth)
        assertEquals("Select", mapped.manglik_dosham)
        assertEquals("Pick time", mapped.timeofbirth_display)
        // Fields the source does not carry stay as they were on the target.
        assertEquals("Uploaded", mapped.astrostatus)
    }

    @Test
    fun onlyLanguageAndFormatSectionsAreHidden() {
        val filter = AstroSectionFilter()
        // Exactly these four sections pass the filter, in enum order.
        assertEquals(
            listOf(AstroSections.country_of_birth, AstroSections.city_of_birth, AstroSections.time_of_birth,
                AstroSections.manglik_dosham),
            AstroSections.values().filter { filter.isSectionVisible(it) })
    }
}
