/*
 * Checks how SubValueMapper reshapes the filter sub-values of a match-pool option according to the
 * option's key. For "children", values become reversed and relabelled radio options, and for
 * "diet" they become relabelled entries with their own radio style. For "gotra", the entries are
 * switched to radio options in place, and any other key gets its list back untouched. The option
 * and value helpers build minimal models whose key and display text are the same string.
 */
package com.zalvara.android.di.matchpool.mapper

import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.model.Flags
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class SubValueMapperTest {

    private val mapper = SubValueMapper()

    private fun option(key: String) = MatchPoolOptionUI(key = key, display_value = key, flags = Flags())

    private fun value(display: String) = ContactFilterSubValueModel(keyValue = display, display_value = display)

    @Test
    fun childrenBecomeRadioOptionsInReverseOrderWithTheLiveSeparatelyLabel() {
        val notStayingTogether = value("Ok, if not staying together")
        // The input order No, the middle entry, Yes comes back as Yes, the relabelled middle
        // entry, No: reversed, with only the middle entry's text replaced.
        val mapped = mapper.mapSubValues(option("children"), listOf(value("No"), notStayingTogether, value("Yes")))

        assertEquals(listOf("Yes", "Yes, if they live separate", "No"), mapped.map { it.display_value })
        assertEquals(listOf("RADIOOPTION", "RADIOOPTION", "RADIOOPTION"), mapped.map { it.contentType })
        // The relabelled entry is a copy; the caller's entry keeps its text.
        assertEquals("Ok, if not staying together", notStayingTogether.display_value)
    }

    @Test
    fun dietGetsItsOwnRadioStyleAndLabelsOtherKeysKeepTheirList() {
        val diet = mapper.mapSubValues(option("diet"), listOf(value("Veg"), value("Non-Veg"), value("Jain")))
        // Veg becomes Vegetarian and Non-Veg becomes Non Vegetarian, while Jain keeps its text;
        // the input order is kept.
        assertEquals(listOf("Vegetarian", "Non Vegetarian", "Jain"), diet.map { it.display_value })
        assertEquals(listOf("RADIOOPTION2", "RADIOOPTION2", "RADIOOPTION2"), diet.map { it.contentType })
        // Only the first diet entry carries a subtitle.
        assertEquals("May include Eggetarian, Jain and Vegan profiles.", diet[0].subtitle)
        assertNull(diet[1].subtitle)

        // A single-selection key is switched to radio options in place and returned as it is.
        val gotraValues = listOf(value("Kashyap"))
        val gotra = mapper.mapSubValues(option("gotra"), gotraValues)
        // The same list instance comes back, so the content-type change below alters the caller's
        // own entries.
        assertSame(gotraValues, gotra)
        assertEquals("RADIOOPTION", gotra[0].contentType)

        // Any other key keeps its list and its content types.
        val casteValues = listOf(value("Jat"))
        val caste = mapper.mapSubValues(option("caste"), casteValues)
        assertSame(casteValues, caste)
        // The entry is left unchanged, so it still reads SELECTIONOPTION.
        assertEquals(ContactFilterSubValueModel.SELECTIONOPTION, caste[0].contentType)
    }
}
