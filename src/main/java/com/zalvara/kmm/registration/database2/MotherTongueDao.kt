/*
 * Reads, clears and appends MotherTongueDaoModel rows through the shared driver. selectAll hands
 * back a Query that joins selectQueries once something listens to it. deleteAll and insert each
 * execute one statement and then notify selectQueries and insertQueries, so those queries fetch
 * again.
 */
package com.zalvara.kmm.registration.database2

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

import com.zalvara.kmm.registration.MotherTongueDaoContract
import com.zalvara.kmm.registration.MotherTongueModel

internal class MotherTongueDao(
        private val database: AppDatabase,
        private val driver: SqlDriver
) : TransacterImpl(driver), MotherTongueDaoContract {
    internal val selectQueries: MutableList<Query<*>> = copyOnWriteList()

    override fun selectAll(): Query<MotherTongueModel> = selectAll(MotherTongueRowFactory::create)

    /**
     * Cursor columns follow table order. id and displayValue come from NOT NULL columns and are
     * asserted non-null, while value and category pass through as nullable.
     */
    fun <T : Any> selectAll(mapper: (id: Long, displayValue: String, value: String?, category: String?) -> T): Query<T> {
        return Query(-1866544254, selectQueries, driver, "MotherTongueDaoModel.sq", "selectAll", "SELECT *\nFROM MotherTongueDaoModel", {
            cursor ->
            mapper(
                    cursor.getLong(0)!!, cursor.getString(1)!!, cursor.getString(2),
                    cursor.getString(3)
            )
        }
        )
    }

    internal val insertQueries: MutableList<Query<*>> = copyOnWriteList()

    /**
     * Empties the table, so a later selectAll returns no rows until something is inserted.
     */
    override fun deleteAll() {
        driver.execute(-509278093, """DELETE FROM MotherTongueDaoModel""", 0)
        notifyQueries(-509278093) { database.motherTongueDao.selectQueries + database.motherTongueDao.insertQueries }
    }

    /**
     * Binds the three text fields by position. id is omitted so SQLite assigns a fresh one.
     */
    override fun insert(MotherTongueDaoModel: MotherTongueModel) {
        driver.execute(
                -811406500, """
    |INSERT OR REPLACE INTO MotherTongueDaoModel(displayValue,value,category)
    |VALUES (?, ?, ?)
  """.trimMargin(), 3
        ) {
            bindString(1, MotherTongueDaoModel.displayValue)
            bindString(2, MotherTongueDaoModel.value)
            bindString(3, MotherTongueDaoModel.category)
        }
        notifyQueries(-811406500) { database.motherTongueDao.selectQueries + database.motherTongueDao.insertQueries }
    }
}
