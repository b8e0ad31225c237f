package com.zalvara.kmm.registration.database2

import com.zalvara.kmm.registration.PhoneCodeDaoContract
import com.zalvara.kmm.registration.PhoneCodeModel

internal class PhoneCodeDao (
        private val database: AppDatabase,
        private val driver: j.h.a.j.c
) : j.h.a.f(driver), PhoneCodeDaoContract{
    internal val selectQueries: MutableList<j.h.a.a<*>> = j.h.a.k.a.a()

    override fun selectAll(): j.h.a.a<PhoneCodeModel> = selectAll(PhoneCodeSelectFactory::create)

    fun <T: Any> selectAll(mapper: (id: Long, code: Long, country: String, minLength: Long, maxLength: Long) -> T):
            j.h.a.a<T> {
        // Column order is id, code, country, minLength, maxLength. Every column is NOT NULL, so
        // each !! holds for rows of this table.
        return j.h.a.b.a(-591147036, selectQueries, driver, "CountryPhoneCodeDaoModel.sq", "selectAll", "SELECT *\nFROM " +
                "CountryPhoneCodeDaoModel") { cursor ->
            mapper(
                cursor.getLong(0)!!, cursor.getLong(1)!!, cursor.getString(2)!!,
                cursor.getLong(3)!!, cursor.getLong(4)!!
            )
        }
    }

    override fun findByCode(code: Long): j.h.a.a<PhoneCodeModel> = findByCode(code, PhoneCodeByCodeFactory::create)

    internal val findByCode: MutableList<j.h.a.a<*>> = j.h.a.k.a.a()

    fun <T: Any> findByCode(code: Long, mapper: (id: Long, code: Long, country: String, minLength: Long, maxLength: Long) -> T): j.h.a.a<T> {
        // Maps the same five columns in the same order as selectAll; both must change together
        // with the table.
        return PhoneCodeByCodeQuery(code) { cursor ->
            mapper(
                cursor.getLong(0)!!, cursor.getLong(1)!!, cursor.getString(2)!!,
                cursor.getLong(3)!!, cursor.getLong(4)!!
            )
        }
    }

    private inner class PhoneCodeByCodeQuery<out T: Any>(val code: Long, mapper:(j.h.a.j.b)-> T) : j.h.a.a<T>(findByCode, mapper) {
        override fun b(): j.h.a.j.b {
            // code has no unique constraint, so several rows may share it. LIMIT 1 returns at most
            // one of them, and which one is not specified.
            return driver.B1(132171006, "SELECT * FROM CountryPhoneCodeDaoModel WHERE code = ? LIMIT 1", 1) {
                b(1, code)
            }
        }

        override fun toString(): String = "CountryPhoneCodeDaoModel.sq:findByCode"
    }

    internal val insertQueries: MutableList<j.h.a.a<*>> = j.h.a.k.a.a()

    override fun deleteAll() {
        driver.E2(766119125, """DELETE FROM CountryPhoneCodeDaoModel""", 0)
        l(766119125, {database.phoneCodeDao.selectQueries + database.phoneCodeDao.findByCode + database.phoneCodeDao.insertQueries})
    }

    /**
     * id is not bound, so the INTEGER PRIMARY KEY takes the next rowid. OR REPLACE would only act
     * on an id conflict, which this statement never causes.
     */
    override fun insert(CountryPhoneCodeDaoModel: PhoneCodeModel){
        driver.E2(
                1133056570, """
    |INSERT OR REPLACE INTO CountryPhoneCodeDaoModel(code,country,minLength,maxLength)
    |VALUES (?, ?, ?, ?)
  """.trimMargin(), 4
        ) {
            b(1, CountryPhoneCodeDaoModel.code)
            f(2, CountryPhoneCodeDaoModel.country)
            b(3, CountryPhoneCodeDaoModel.minLength)
            b(4, CountryPhoneCodeDaoModel.maxLength)
        }
        l(1133056570, {database.phoneCodeDao.selectQueries + database.phoneCodeDao.findByCode + database.phoneCodeDao.insertQueries })
    }
}
