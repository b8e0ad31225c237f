/*
 * Exercises ContactFilterViewModel's search through Filter, a subclass that supplies a fixed list
 * of values and replaces loading with a direct post of LoadState. The test searches in mixed case,
 * narrows a second time, and then passes null. It idles the main looper after each call because
 * the states are posted rather than set.
 */
package com.zalvara.android.ui.match_pool_screens_soa

import android.os.Looper
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.model.Flags
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.ContactFilterViewModel
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.ContactFilterViewModel.ViewState2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactFilterSearchTest {

    /** The screen's own list of values; loading posts them as the first state. */
    private class Filter(private val all: List<ContactFilterSubValueModel>) : ContactFilterViewModel() {
        /**
         * Counts resetSubValues calls so the test can check that clearing the search resets
         * exactly once.
         */
        var resets = 0
        override fun loadSubValues() = all
        override fun updateSelection(listIndex: Int, keyName: String, isSelected: Boolean) = Unit
        override fun applySelections(matchPoolOptionObj: MatchPoolOptionUI, showAll: Boolean) {
            // subValues is assigned together with the posted LoadState, and the searches that
            // follow work on that list.
            subValues = all
            stateLiveData.postValue(ViewState2.LoadState(all))
        }
        override fun resetSubValues() {
            resets++
            subValues = all
        }
        override suspend fun fetchSelectedOption(): MatchPoolOptionUI? = null
        /**
         * Reads the display values of the current state, or null when no state has been posted
         * yet.
         */
        fun shown() = state.value?.subValues?.map { it.display_value }
    }

    private fun value(name: String) = ContactFilterSubValueModel(name, name, false)
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun searchingAFiltersValuesNarrowsAndRestoresTheList() {
        val filter = Filter(listOf(value("Punjabi"), value("Hindi"), value("Punjabi - Majhi")))

        // typed before anything is shown: nothing happens
        filter.filterSubValues("pun")
        idle()
        // No state exists before applySelections, so a search at that point posts nothing.
        assertNull(filter.state.value)

        filter.applySelections(MatchPoolOptionUI(display_value = "Mother tongue", flags = Flags()))
        idle()

        // "PUN" matches "Punjabi", and later "majhi" matches inside "Punjabi - Majhi", so matching
        // ignores case and is not limited to the start of a value.
        filter.filterSubValues("PUN")
        idle()
        assertTrue(filter.state.value is ViewState2.FilterState)
        assertEquals(listOf("Punjabi", "Punjabi - Majhi"), filter.shown())
        assertTrue(filter.searchActive)

        // a search narrows what the last search left
        filter.filterSubValues("majhi")
        idle()
        assertEquals(listOf("Punjabi - Majhi"), filter.shown())

        // clearing the search field resets the values and shows them all again
        filter.filterSubValues(null)
        idle()
        assertTrue(filter.state.value is ViewState2.LoadState)
        assertEquals(listOf("Punjabi", "Hindi", "Punjabi - Majhi"), filter.shown())
        assertEquals(1, filter.resets)
        assertFalse(filter.searchActive)
    }
}
