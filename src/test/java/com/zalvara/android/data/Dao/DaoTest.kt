/*
 * Exercises the error-label, notification and relationship DAOs on an in-memory TestDatabase under
 * Robolectric. Error labels and notifications are written through their DAOs. Profiles are
 * inserted with raw SQL by storeProfile, because only the relationship columns are under test, and
 * column reads their values back.
 */
package com.zalvara.android.data.Dao

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.zalvara.android.data.Dao.notification.NotificationEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

@RunWith(RobolectricTestRunner::class)
class DaoTest {
    /**
     * Main-thread queries are allowed, so each DAO call runs inline inside the test.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TestDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun errorLabelsAreFoundByCodeAndReplacedOnInsert() {
        val dao = db.errorLabels()
        assertNull(dao.findById("E1"))
        // E2 has a null header and a null message, which the table allows.
        dao.insertAll(listOf(ErrorLabelMapping("E1", "Oops", "Try later"), ErrorLabelMapping("E2", null, null)))
        // Inserting E1 again replaces the row instead of failing, as the read-back of E1 shows.
        dao.insertAll(listOf(ErrorLabelMapping("E1", "Sorry", "Not now")))
        assertEquals(ErrorLabelMapping("E1", "Sorry", "Not now"), dao.findById("E1"))
        assertEquals(ErrorLabelMapping("E2", null, null), dao.findById("E2"))
    }

    @Test
    fun notificationsAreCountedListedAndDeletedByType() {
        val dao = db.notifications()
        assertNull(dao.getLatestNotification())
        // The timestamp is the primary key, so each hour gives a separate row.
        fun at(hour: Int, type: String, pid: String) = NotificationEntity(
            OffsetDateTime.of(2024, 5, 1, hour, 0, 0, 0, ZoneOffset.UTC), type, pid, "t", "m", "", "")
        dao.insert(at(9, "EOI", "P1"))
        dao.insert(at(11, "EOI", "P2"))
        dao.insert(at(10, "ACC", "P3"))
        dao.insert(at(8, "EOI", "P4"))

        // Pids of one type come newest first: the 11, 9 and 8 o'clock entries.
        assertEquals(listOf("P2", "P1", "P4"), dao.getAllPids("EOI"))
        assertEquals(3, dao.getNotificationCount("EOI"))
        // The latest entry across all types is the EOI one at 11 o'clock.
        assertEquals(at(11, "EOI", "P2"), dao.getLatestNotification())

        dao.deleteNotifications("EOI")
        assertEquals(0, dao.getNotificationCount("EOI"))
        assertEquals(listOf("P3"), dao.getAllPids("ACC"))
        // Once the EOI rows are deleted, the ACC row at 10 o'clock is the latest.
        assertEquals("P3", dao.getLatestNotification()!!.pid)
    }

    /** A stored profile with every column empty (text) or 0 (numbers), as the relationship columns start. */
    private fun storeProfile(id: String) {
        val sqlite = db.openHelper.writableDatabase
        val values = ContentValues()
        sqlite.query("PRAGMA table_info(Profile)").use { c ->
            while (c.moveToNext()) {
                if (c.getString(2) == "TEXT") values.put(c.getString(1), "") else values.put(c.getString(1), 0)
            }
        }
        // The id set last overwrites the empty text given to it in the loop.
        values.put("id", id)
        // CONFLICT_REPLACE lets the same id be stored again without an error.
        sqlite.insert("Profile", SQLiteDatabase.CONFLICT_REPLACE, values)
    }

    /**
     * Reads one column of one profile as a long; the profile must exist, because the cursor is
     * read right after moveToFirst.
     */
    private fun column(id: String, name: String): Long =
        db.openHelper.readableDatabase.query("SELECT $name FROM Profile WHERE id = ?", arrayOf(id)).use {
            it.moveToFirst()
            it.getLong(0)
        }

    @Test
    fun relationshipColumnsChangeOnlyForTheStoredProfile() {
        val dao = db.relationships()
        // Updating a profile that is not stored changes nothing, and its status then reads back as
        // null.
        dao.updateContactStatus("P1", "accepted")
        assertNull(dao.getContactStatus("P1"))

        storeProfile("P1")
        storeProfile("P2")
        // These four updates touch only P1; P2 keeps the empty and zero values that storeProfile
        // gave it.
        dao.updateContactStatus("P1", "accepted")
        dao.markBlocked("P1", 1700000000L)
        dao.setDontShowAgain("P1", true)
        dao.updateShortlist("P1", true)

        assertEquals("accepted", dao.getContactStatus("P1"))
        assertEquals("", dao.getContactStatus("P2"))
        assertEquals(1700000000L, column("P1", "relationshipActions_blocked_timestamp"))
        // setDontShowAgain(true) sets the ignored column and updateShortlist(true) sets the maybe
        // column, and both are stored as 1.
        assertEquals(1L, column("P1", "relationshipActions_ignored"))
        assertEquals(1L, column("P1", "relationshipActions_maybe"))
        assertEquals(0L, column("P2", "relationshipActions_ignored"))
    }
}
