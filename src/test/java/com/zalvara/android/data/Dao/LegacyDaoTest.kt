/*
 * Tests three AbstractDao subclasses against a raw in-memory SQLiteDatabase, whose tables each DAO
 * creates through its onCreate. It covers inserts that replace by login, deep queries and deletes
 * keyed by a ColumnPair, trimming matches per type, removing matches whose profile is gone, and
 * insert-or-ignore for lookup options.
 */
package com.zalvara.android.data.Dao

import android.database.sqlite.SQLiteDatabase
import com.zalvara.android.data.network.models.CustomMessage
import com.zalvara.android.data.network.models.MatchesTableModel
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.network.soa_api.lookup.models.GenericLookup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LegacyDaoTest {
    /**
     * create(null) opens an in-memory database, and all three tables exist before any DAO is
     * built.
     */
    private val db = SQLiteDatabase.create(null).also {
        MiniProfileDataDao.onCreate(it)
        MatchesTableModelDao.onCreate(it)
        LookupPrivacyOptionDao.onCreate(it)
    }

    @After
    fun close() = db.close()

    /**
     * Sets the flag, the timestamp and the nested message so the test can check that queryDeep
     * brings each of them back.
     */
    private fun profile(login: String, status: String) = MiniProfileData().apply {
        memberlogin = login
        contacts_status = status
        hideMessage = true
        viewedDate = 1700000000L
        message = CustomMessage().apply { contactstatus_message = "Hi $login" }
    }

    @Test
    fun miniProfilesAreReplacedByLoginQueriedAndDeletedByColumn() {
        val dao = MiniProfileDataDao(db, MiniProfileDataDao::class.java)
        dao.insertInTx(listOf(profile("A1", "member_contacted"), profile("B2", "none")), true)
        // A1 comes again with a new status; the single result below shows it replaced the first A1
        // instead of adding a row.
        dao.insertInTx(listOf(profile("A1", "member_accepted")), true)

        val a1 = dao.queryDeep(AbstractDao.ColumnPair("MEMBERLOGIN", "A1")).single()
        assertEquals("member_accepted", a1.contacts_status)
        assertTrue(a1.hideMessage)
        assertEquals(1700000000L, a1.viewedDate)
        assertEquals("Hi A1", a1.message.contactstatus_message)

        // Deleting by status removes A1 and leaves B2.
        dao.deleteByKey(AbstractDao.ColumnPair("CONTACTS_STATUS", "member_accepted"))
        assertEquals(listOf("B2"), dao.loadAll().map { it.memberlogin })
    }

    @Test
    fun matchesKeepFiveOfATypeAndDropThoseWithoutProfile() {
        val dao = MatchesTableModelDao(db, MatchesTableModelDao::class.java)
        val profiles = MiniProfileDataDao(db, MiniProfileDataDao::class.java)
        profiles.insert(profile("P1", "none"))
        // The inserts alternate, so type 1 gets the odd ids 1 to 13 and type 133 the even ids 2 to
        // 14; the GONE row then gets id 15.
        for (i in 1..7) {
            dao.insert(MatchesTableModel().apply { matches_type = 1; memberlogin = "P1" })
            dao.insert(MatchesTableModel().apply { matches_type = 133; memberlogin = "P1" })
        }
        dao.insert(MatchesTableModel().apply { matches_type = 2; memberlogin = "GONE" })

        // Type 1 keeps its five highest ids, 5 to 13, and type 133 keeps its five lowest, 2 to 10.
        dao.deleteAllExceptRecent5ById(1)
        dao.deleteAllExceptFirst5ById(133)
        val recent = dao.queryDeep(AbstractDao.ColumnPair("MATCHES_TYPE", 1)).map { it.id }
        val first = dao.queryDeep(AbstractDao.ColumnPair("MATCHES_TYPE", 133)).map { it.id }
        assertEquals(listOf(5L, 7L, 9L, 11L, 13L), recent)
        assertEquals(listOf(2L, 4L, 6L, 8L, 10L), first)

        assertEquals(1L, dao.getDataCount(AbstractDao.ColumnPair("MATCHES_TYPE", "2")))
        // Rows whose memberlogin has no mini-profile are deleted, which removes the GONE row.
        dao.deleteMInboxProfileWithNoProfilesTable()
        assertEquals(0L, dao.getDataCount(AbstractDao.ColumnPair("MATCHES_TYPE", "2")))
        // Ten rows remain: five of each type.
        assertEquals(10L, dao.getDataCount())
    }

    @Test
    fun lookupOptionsKeepTheFirstValueWhenIgnoring() {
        val dao = LookupPrivacyOptionDao(db, LookupPrivacyOptionDao::class.java)
        dao.insertOrIgnoreInTx(listOf(GenericLookup("all", "All members", "tag_photo")), true)
        // The same value again is ignored, so the first display text stays.
        dao.insertOrIgnoreInTx(listOf(GenericLookup("all", "Everyone", "tag_photo")), true)
        assertEquals("All members", dao.queryDeep(AbstractDao.ColumnPair("value", "all")).single().display_value)
        dao.deleteAll()
        assertTrue(dao.loadAll().isEmpty())
    }
}
