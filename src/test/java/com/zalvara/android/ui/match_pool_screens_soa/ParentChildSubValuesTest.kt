/*
 * Checks how the parent-child sub-value loader builds its list from the stored options in an
 * in-memory Room database and a lookup DAO stubbed with a dynamic proxy. The proxy answers the
 * states lookup only for India, so one stored country value yields children and the other yields
 * none. The test reads the loader's result before and after storing a parent option, and checks
 * each entry's key, display value, content type, selectability and parent key.
 */
package com.zalvara.android.ui.match_pool_screens_soa

import androidx.room.Room
import com.zalvara.android.ui.advanced_search.dataLayer.entities.preference_load.QueryResponseModel
import com.zalvara.android.ui.match_pool_screens_soa.data.db.MatchPoolDatabase
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.LookupDao2
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.ui.match_pool_screens_soa.data.db.loader.ParentChildSubValueLoader
import com.zalvara.android.ui.match_pool_screens_soa.model.Flags
import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue
import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolOptionUI
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ParentChildSubValuesTest {

    /**
     * Each test instance gets its own in-memory database, and close() releases it after the test;
     * allowing main-thread queries lets the DAO calls run inline on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        RuntimeEnvironment.getApplication(), MatchPoolDatabase::class.java
    ).allowMainThreadQueries().build()

    /** Lookup tables holding the states of India only. */
    private val lookup = Proxy.newProxyInstance(
        LookupDao2::class.java.classLoader, arrayOf(LookupDao2::class.java)
    ) { _, method, args ->
        when {
            // This is the only call that gets data. The "HR" row has a null display value, to
            // check how the loader fills the display text when the lookup has none.
            method.name == "findStatesByValue" && args[0] == "India" -> listOf(
                QueryResponseModel(value = "PB", display_value = "Punjab"),
                QueryResponseModel(value = "HR", display_value = null)
            )
            // Any other list-returning lookup gives an empty list rather than null, so that lookup
            // offers no children; every other method returns null.
            method.returnType == List::class.java -> emptyList<QueryResponseModel>()
            else -> null
        }
    } as LookupDao2

    /**
     * Key, dbKey and display value are all the same string, and each selected string is wrapped as
     * an MPValue.
     */
    private fun option(key: String, vararg selected: String) = MatchPoolOptionUI(
        key = key, dbKey = key, display_value = key,
        selectedValues = selected.map { MPValue(it) }, flags = Flags()
    )

    @After
    fun close() = db.close()

    @Test
    fun childValuesComeInASectionUnderEachSelectedParent() {
        val dao = db.getContactFilterDao()
        val state = option("state")

        // no stored parent option: nothing to offer
        assertEquals(emptyList<ContactFilterSubValueModel>(), ParentChildSubValueLoader(state, lookup, dao).getSubValues())

        // Atlantis does not match the proxy's "India" check, so its states lookup falls through to
        // the empty list.
        dao.insertAll(listOf(option("country", "India", "Atlantis")))
        val values = ParentChildSubValueLoader(state, lookup, dao).getSubValues()!!

        // a header for India, then its states; Atlantis has none, so it gets no section
        assertEquals(listOf("India", "PB", "HR"), values.map { it.keyValue })
        // The null display value of "HR" comes out as an empty string, not null.
        assertEquals(listOf("India", "Punjab", ""), values.map { it.display_value })
        // Only the first entry is checked for its content type: the header row for the parent
        // value.
        assertEquals(ContactFilterSubValueModel.PARENTOPTION, values[0].contentType)
        assertEquals(listOf(false, true, true), values.map { it.selectable })
        // Child rows carry the parent's key value; the header itself has none.
        assertEquals(listOf(null, "India", "India"), values.map { it.subListParentKey })

        // a key without child lookups offers nothing even under a stored parent
        dao.insertAll(listOf(option("caste", "Jat").copy(index = 2)))
        // The proxy answers no lookup but India's states, so the stored "caste" option (copied
        // with index 2) still leads to an empty list.
        assertEquals(emptyList<ContactFilterSubValueModel>(), ParentChildSubValueLoader(option("sub_caste"), lookup, dao).getSubValues())
    }
}
