/*
 * Reads, looks up, clears and appends CountryPhoneCodeDaoModel rows through the shared driver.
 * selectAll lists every row. findByCode builds a PhoneCodeByCodeQuery that runs its parameterised
 * lookup each time it executes. Both kinds of query register in their own lists, selectQueries and
 * findByCode. deleteAll and insert notify those lists plus insertQueries, so any listening query
 * fetches again after a write.
 */
package com.zalvara.kmm.registration.database2

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

import com.zalvara.kmm.registration.PhoneCodeDaoContract
import com.zalvara.kmm.registration.PhoneCodeModel

internal class PhoneCodeDao (
        private val database: AppDatabase,
        private val driver: SqlDriver
) : TransacterImpl(driver), PhoneCodeDaoContract{
    internal val selectQueries: MutableList<Query<*>> = copyOnWriteList()

    override fun selectAll(): Query<PhoneCodeModel> = selectAll(PhoneCodeSelectFactory::create)

    /**
     * All five columns are NOT NULL, so every cursor value is asserted non-null.
     */
    fun <T: Any> selectAll(mapper: (id: Long, code: Long, country: String, minLength: Long, maxLength: Long) -> T):
            Query<T> {
        return Query(-591147036, selectQueries, driver, "CountryPhoneCodeDaoModel.sq", "selectAll", "SELECT *\nFROM " +
                "CountryPhoneCodeDaoModel") { cursor ->
            mapper(
                cursor.getLong(0)!!, cursor.getLong(1)!!, cursor.getString(2)!!,
                cursor.getLong(3)!!, cursor.getLong(4)!!
            )
        }
    }

    override fun findByCode(code: Long): Query<PhoneCodeModel> = findByCode(code, PhoneCodeByCodeFactory::create)

    /**
     * Holds PhoneCodeByCodeQuery instances that have listeners, so that writes can tell lookups to
     * re-run.
     */
    internal val findByCode: MutableList<Query<*>> = copyOnWriteList()

    fun <T: Any> findByCode(code: Long, mapper: (id: Long, code: Long, country: String, minLength: Long, maxLength: Long) -> T): Query<T> {
        return PhoneCodeByCodeQuery(code) { cursor ->
            mapper(
                cursor.getLong(0)!!, cursor.getLong(1)!!, cursor.getString(2)!!,
                cursor.getLong(3)!!, cursor.getLong(4)!!
            )
        }
    }

    /**
     * Keeps the bound code so that every execute repeats the same lookup. For example,
     * findByCode(44) binds 44 to the single placeholder. Because of LIMIT 1, the query returns at
     * most the first matching row, or none if no row has that code.
     */
    private inner class PhoneCodeByCodeQuery<out T: Any>(val code: Long, mapper:(SqlCursor)-> T) : Query<T>(findByCode, mapper) {
        override fun execute(): SqlCursor {
            return driver.executeQuery(132171006, "SELECT * FROM CountryPhoneCodeDaoModel WHERE code = ? LIMIT 1", 1) {
                bindLong(1, code)
            }
        }

        override fun toString(): String = "CountryPhoneCodeDaoModel.sq:findByCode"
    }

    internal val insertQueries: MutableList<Query<*>> = copyOnWriteList()

    override fun deleteAll() {
        driver.execute(766119125, """DELETE FROM CountryPhoneCodeDaoModel""", 0)
        notifyQueries(766119125) { database.phoneCodeDao.selectQueries + database.phoneCodeDao.findByCode + database.phoneCodeDao.insertQueries }
    }

    /**
     * id is not bound, so SQLite assigns it as the row's key. code and both lengths go in as
     * integers, and country goes in as text.
     */
    override fun insert(CountryPhoneCodeDaoModel: PhoneCodeModel){
        driver.execute(
                1133056570, """
    |INSERT OR REPLACE INTO CountryPhoneCodeDaoModel(code,country,minLength,maxLength)
    |VALUES (?, ?, ?, ?)
  """.trimMargin(), 4
        ) {
            bindLong(1, CountryPhoneCodeDaoModel.code)
            bindString(2, CountryPhoneCodeDaoModel.country)
            bindLong(3, CountryPhoneCodeDaoModel.minLength)
            bindLong(4, CountryPhoneCodeDaoModel.maxLength)
        }
        notifyQueries(1133056570) { database.phoneCodeDao.selectQueries + database.phoneCodeDao.findByCode + database.phoneCodeDao.insertQueries }
    }
}
