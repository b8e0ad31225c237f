package com.zalvara.kmm.registration.database2

import com.zalvara.kmm.registration.CountryDaoContract
import com.zalvara.kmm.registration.CountryModel

internal class CountryDao (
        private val database: AppDatabase,
        private val driver: j.h.a.j.c
) : j.h.a.f(driver), CountryDaoContract{

    internal val selectQueries: MutableList<j.h.a.a<*>> = j.h.a.k.a.a()
    internal val insertQueries: MutableList<j.h.a.a<*>> = j.h.a.k.a.a()

    override fun selectAll(): j.h.a.a<CountryModel> = selectAll(CountryRowFactory::create )

    fun <T: Any> selectAll(mapper: (id: Long, displayValue: String, value: String?, category: String?) -> T): j.h.a.a<T> {
        // Column indices follow the table's order: id, displayValue, value, category. displayValue
        // is NOT NULL, so its !! holds, while value and category may be null. Reordering the
        // CREATE TABLE columns breaks this mapping.
        return j.h.a.b.a(1552464129, selectQueries, driver, "CountryDaoModel.sq", "selectAll", "SELECT *\nFROM CountryDaoModel") {
            cursor -> mapper(
            cursor.getLong(0)!!, cursor.getString(1)!!, cursor.getString(2),
            cursor.getString(3)
        )
        }
    }

    override fun deleteAll(){
        driver.E2(-1385237006, """DELETE FROM CountryDaoModel""", 0)
        l(-1385237006, { database.countryDao.insertQueries + database.countryDao.selectQueries })
    }

    /**
     * id is left out, so AUTOINCREMENT assigns it. No column besides id is unique, so OR REPLACE
     * never replaces a row here and repeated inserts add duplicates.
     */
    override fun insert(CountryDaoModel: CountryModel){
        driver.E2(-1991178691, """
    |INSERT OR REPLACE INTO CountryDaoModel(displayValue,value,category)
    |VALUES (?, ?, ?)
  """.trimMargin(), 3) {
            f(1, CountryDaoModel.displayValue)
            f(2, CountryDaoModel.value)
            f(3, CountryDaoModel.category)
        }
        l(-1991178691, { database.countryDao.insertQueries + database.countryDao.selectQueries })
    }
}
