/*
 * Stores MatchPoolOptionUI rows in an in-memory MatchPoolDatabase through its contact filter DAO
 * and reads them back by dbKey. The test checks that the parent keys, nested values, suggestions,
 * flags and ranges come back intact. Main-thread queries are allowed so the DAO can be called
 * straight from the test thread. The database is closed after each test.
 */
package com.zalvara.android.ui.match_pool_screens_soa

import androidx.room.Room
import com.zalvara.android.ui.match_pool_screens_soa.data.db.MatchPoolDatabase
import com.zalvara.android.ui.match_pool_screens_soa.model.Flags
import com.zalvara.android.ui.match_pool_screens_soa.model.Income
import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.android.ui.match_pool_screens_soa.model.Range
import com.zalvara.android.ui.match_pool_screens_soa.model.Suggestions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MatchPoolStoreTest {

    private val db = Room.inMemoryDatabaseBuilder(
        RuntimeEnvironment.getApplication(), MatchPoolDatabase::class.java
    ).allowMainThreadQueries().build()
    private val dao = db.getContactFilterDao()

    @After
    fun close() = db.close()

    @Test
    fun optionsAreStoredReadByKeyAndCleared() {
        val punjab = MPValue("Punjab", "Punjab", "state", "PB", MPValue("India"))
        val state = MatchPoolOptionUI(
            index = 1, key = "state", dbKey = "state", parentKeys = listOf("country"),
            display_value = "State", selectedValues = listOf(punjab),
            range = Range(0, 0, 0, 0, 0),
            flags = Flags(contentType = MatchPoolOptionUI.TEXTOPTIONWITHSUGGESTION, showSuggestions = true),
            suggestions = Suggestions("Popular", mutableListOf(MPValue("Haryana")))
        )
        val age = MatchPoolOptionUI(
            index = 2, key = "age", dbKey = "age", display_value = "Age",
            range = Range(toValue = 35, fromValue = 25, minRange = 2, minValue = 18, maxValue = 71),
            flags = Flags(contentType = MatchPoolOptionUI.SLIDEROPTION)
        )

        dao.insertAll(listOf(state, age))

        val readState = dao.getByDbKey("state")!!
        assertEquals(listOf("country"), readState.parentKeys)
        assertEquals(punjab, readState.selectedValues?.single())
        // The parent of a selected value survives the round trip through storage, not only the
        // value itself.
        assertEquals("India", readState.selectedValues?.single()?.parentMPValue?.name)
        assertEquals(listOf("Haryana"), readState.suggestions?.suggestions?.map { it.name })
        assertEquals(true, readState.flags.showSuggestions)
        // Positional Range arguments run toValue, fromValue, minRange, minValue, maxValue, so this
        // equals the named range stored for age.
        assertEquals(Range(35, 25, 2, 18, 71), dao.getByDbKey("age")!!.range)
        // age was stored without selected values and reads back null.
        assertNull(dao.getByDbKey("age")!!.selectedValues)
        // An unknown dbKey gives null rather than throwing, and after deleteAll a key that was
        // stored does the same.
        assertNull(dao.getByDbKey("caste"))

        dao.deleteAll()
        assertNull(dao.getByDbKey("state"))
    }
}
