package com.zalvara.android.data.Dao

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
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TestDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun errorLabelsAreFoundByCodeAndReplacedOnInsert() {
        val dao = db.errorLabels()
        assertNull(dao.findById("E1"))
        dao.insertAll(listOf(ErrorLabelMapping("E1", "Oops", "Try later"), ErrorLabelMapping("E2", null, null)))
        dao.insertAll(listOf(ErrorLabelMapping("E1", "Sorry", "Not now")))
        assertEquals(ErrorLabelMapping("E1", "Sorry", "Not now"), dao.findById("E1"))
        assertEquals(ErrorLabelMapping("E2", null, null), dao.findById("E2"))
    }

    @Test
    fun notificationsAreCountedListedAndDeletedByType() {
        val dao = db.notifications()
        assertNull(dao.getLatestNotification())
        fun at(hour: Int, type: String, pid: String) = NotificationEntity(
            OffsetDateTime.of(2024, 5, 1, hour, 0, 0, 0, ZoneOffset.UTC), type, pid, "t", "m", "", "")
        dao.insert(at(9, "EOI", "P1"))
        dao.insert(at(11, "EOI", "P2"))
        dao.insert(at(10, "ACC", "P3"))
        dao.insert(at(8, "EOI", "P4"))

        assertEquals(listOf("P2", "P1", "P4"), dao.getAllPids("EOI"))
        assertEquals(3, dao.getNotificationCount("EOI"))
        assertEquals(at(11, "EOI", "P2"), dao.getLatestNotification())

        dao.deleteNotifications("EOI")
        assertEquals(0, dao.getNotificationCount("EOI"))
        assertEquals(listOf("P3"), dao.getAllPids("ACC"))
        assertEquals("P3", dao.getLatestNotification()!!.pid)
    }
}
