/*
 * Writes a fully populated MatchPoolOptionUI into an Android Parcel and reads it back through
 * CREATOR under Robolectric. It then checks equality and that nested parent values survive. The
 * data position must be reset to 0 between writing and reading, and the parcel is recycled only
 * after the read.
 */
package com.zalvara.android.ui.match_pool_screens_soa

import android.os.Parcel
import com.zalvara.android.ui.match_pool_screens_soa.model.Flags
import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.match_pool_screens_soa.model.Range
import com.zalvara.android.ui.match_pool_screens_soa.model.Suggestions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MatchPoolParcelTest {

    @Test
    fun optionsSurviveBeingPassedBetweenScreens() {
        // a district under its state under its country: parents nest through the parcel
        val country = MPValue("India", "India", "country", "IN")
        // The fifth MPValue argument is the parent, so district sits under state and state under
        // country, giving two levels of nesting to carry through.
        val state = MPValue("Punjab", "Punjab", "state", "PB", country)
        val district = MPValue("Ludhiana", "Ludhiana", "district", "LDH", state)
        val option = MatchPoolOptionUI(
            index = 3,
            key = "district",
            dbKey = "district",
            parentKeys = listOf("state"),
            display_value = "District",
            selectedValues = listOf(district, MPValue("Amritsar")),
            range = Range(toValue = 40, fromValue = 25, minRange = 2, minValue = 18, maxValue = 71),
            flags = Flags(contentType = MatchPoolOptionUI.TEXTOPTIONWITHSUGGESTION, showSuggestions = true),
            suggestions = Suggestions("Popular", mutableListOf(MPValue("Jalandhar", parentMPValue = state)))
        )

        val parcel = Parcel.obtain()
        option.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = MatchPoolOptionUI.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(option, read)
        assertEquals("India", read.selectedValues!![0].parentMPValue?.parentMPValue?.name)
        // Amritsar was built without a parent and must come back without one. The suggestion's
        // parent is checked on its own because suggestions are a second nesting path.
        assertEquals(null, read.selectedValues!![1].parentMPValue)
        assertEquals("Punjab", read.suggestions?.suggestions?.single()?.parentMPValue?.name)
    }
}
