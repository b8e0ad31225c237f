/*
 * Tests that the lookup and phone code repositories load master data JSON through a counting
 * JsonLoader, write the lists into SQLite and record each loaded version in a map-backed
 * LocalStorage. Every repository is built fresh per call, but all of them share one database,
 * storage and loader, so only those objects carry state from one call to the next. Swapping the
 * loader's JSON between fetches shows when a stored version skips loading and when a new one
 * replaces rows.
 */
package com.zalvara.kmm.registration.cache

import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.zalvara.kmm.helpers.storage.JsonLoader
import com.zalvara.kmm.helpers.storage.LocalStorage
import com.zalvara.kmm.registration.DatabaseContract
import com.zalvara.kmm.registration.countryphonecode.local.CountryPhoneCodeDaoImpl
import com.zalvara.kmm.registration.countryphonecode.network.CountryPhoneCodeApi
import com.zalvara.kmm.registration.countryphonecode.repository.CountryPhoneCodeRepository
import com.zalvara.kmm.registration.lookup.network.LookupApi
import com.zalvara.kmm.registration.lookup.repository.LookupRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The registration master data in its SQLite database: a fetch replaces the cached lists once per
 * data version, and observers read the lists as stored.
 */
@RunWith(RobolectricTestRunner::class)
class MasterDataCacheTest {

    /**
     * A null database name gives an in-memory database, and JUnit makes a new instance for each
     * test, so each test starts with empty tables.
     */
    private val database = DatabaseContract(AndroidSqliteDriver(DatabaseContract.Schema, RuntimeEnvironment.getApplication(), null))

    /**
     * The test reads values directly to see which version key a fetch wrote, such as "lookup_v1".
     */
    private class Storage : LocalStorage {
        val values = mutableMapOf<String, String>()
        override fun get(key: String) = values[key]
        override fun put(key: String, value: String) {
            values[key] = value
        }
    }

    /**
     * The JSON can be swapped mid-test, and loads counts every call, including ones that return
     * null, so a test can prove that a fetch never reached the loader.
     */
    private class Documents(var json: Map<String, String>) : JsonLoader {
        var loads = 0
        override fun load(name: String): String? {
            loads++
            return json[name]
        }
    }

    /**
     * Each religion becomes an entry whose value is its lower-cased name and whose category is
     * "faith". The country list always pairs India, with two values, against Nepal, with an empty
     * value list.
     */
    private fun lookupJson(version: String, vararg religions: String) = """
        {"data":{"version":"$version","master_data":{
          "religion":[${religions.joinToString(",") { """{"display_value":"$it","value":["${it.lowercase()}"],"category":["faith"]}""" }}],
          "mother_tongue":[{"display_value":"Hindi","value":["hindi"]}],
          "country":[{"display_value":"India","value":["India","IN"]},{"display_value":"Nepal","value":[]}]
        }}}
    """.trimIndent()

    @Test
    fun lookupFetchReplacesTheListsOncePerVersion() = runBlocking {
        val storage = Storage()
        val documents = Documents(mapOf("lookupMaster" to lookupJson("3", "Hindu", "Sikh")))
        // The version argument picks the storage key ("1" writes "lookup_v1"), while the stored
        // value is the document's own version.
        fun repository(version: String) = LookupRepository(
            LookupApi(documents), storage, ReligionCache(database.religionDao),
            MotherTongueCache(database.motherTongueDao), CountryCache(database.countryDao), version
        )

        assertTrue(repository("1").fetch())
        assertEquals(listOf("Hindu", "Sikh"), repository("1").getReligions().first().map { it.displayValue })
        assertEquals("faith", repository("1").getReligions().first().first().category)
        val countries = repository("1").getCountries().first()
        // The first value of each entry is kept: India's ["India","IN"] gives "India", and Nepal's
        // empty list gives null.
        assertEquals(listOf("India" to "India", "Nepal" to null), countries.map { it.displayValue to it.value })
        assertEquals("3", storage.values["lookup_v1"])

        // The same version is not loaded again; a new one replaces the rows instead of adding.
        documents.json = mapOf("lookupMaster" to lookupJson("4", "Jain"))
        // The JSON now says version 4, yet loads stays 1: the entry already under "lookup_v1"
        // makes this fetch report success without loading.
        assertTrue(repository("1").fetch())
        assertEquals(1, documents.loads)
        // Version "2" has no stored entry, so the version 4 document is loaded, and Jain replaces
        // Hindu and Sikh rather than joining them.
        assertTrue(repository("2").fetch())
        assertEquals(listOf("Jain"), repository("2").getReligions().first().map { it.displayValue })

        // Nothing to load: no success, the stored lists stay.
        documents.json = emptyMap()
        // With an empty map the loader returns null, so the fetch fails, writes no "lookup_v5" key
        // and leaves the Jain rows in place.
        assertFalse(repository("5").fetch())
        assertNull(storage.values["lookup_v5"])
        assertEquals(listOf("Jain"), repository("5").getReligions().first().map { it.displayValue })
    }

    @Test
    fun phoneCodesAreStoredAndFoundByTheirDiallingCode() = runBlocking {
        val storage = Storage()
        val documents = Documents(mapOf("countryPhoneCodeMaster" to """
            {"data":{"version":"7","codes":[
              {"code":91,"country":"India","min_length":10,"max_length":10},
              {"code":977,"country":"Nepal","min_length":7,"max_length":10}
            ]}}
        """.trimIndent()))
        val repository = CountryPhoneCodeRepository(storage, CountryPhoneCodeDaoImpl(database.phoneCodeDao), CountryPhoneCodeApi(documents), "1")

        // The table is still empty, so the lookup by dialling code finds nothing.
        assertNull(repository.getCountryPhoneCodeById(91))
        assertTrue(repository.fetch())
        val india = repository.getCountryPhoneCodeById(91)!!
        // The country name comes back as code, and the lengths come back as Long.
        assertEquals("India" to (10L to 10L), india.code to (india.minLength to india.maxLength))
        // Rows are keyed by dialling code, listed 91 before 977.
        assertEquals(listOf(91L, 977L), repository.getCountryPhoneCodes().first().map { it.id })

        // A stored version is not fetched again.
        assertTrue(repository.fetch())
        assertEquals(1, documents.loads)
    }
}
