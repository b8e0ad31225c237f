/*
 * Reads, clears and appends CountryDaoModel rows through the shared driver. selectAll returns a
 * Query that joins selectQueries once something listens to it. Each write runs its statement and
 * then calls notifyQueries with this DAO's lists, so registered queries re-run and their listeners
 * see the change.
 */
package com.zalvara.kmm.registration.database2

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

import com.zalvara.kmm.registration.CountryDaoContract
import com.zalvara.kmm.registration.CountryModel

internal class CountryDao (
        private val database: AppDatabase,
        private val driver: SqlDriver
) : TransacterImpl(driver), CountryDaoContract{

    internal val selectQueries: MutableList<Query<*>> = copyOnWriteList()
    internal val insertQueries: MutableList<Query<*>> = copyOnWriteList()

    override fun selectAll(): Query<CountryModel> = selectAll(CountryRowFactory::create )

    /**
     * Columns are read by position in table order. id and displayValue come from NOT NULL columns,
     * so they are asserted non-null, while value and category may be null.
     */
    fun <T: Any> selectAll(mapper: (id: Long, displayValue: String, value: String?, category: String?) -> T): Query<T> {
        return Query(1552464129, selectQueries, driver, "CountryDaoModel.sq", "selectAll", "SELECT *\nFROM CountryDaoModel") {
            cursor -> mapper(
            cursor.getLong(0)!!, cursor.getString(1)!!, cursor.getString(2),
            cursor.getString(3)
        )
        }
    }

    override fun deleteAll(){
        driver.execute(-1385237006, """DELETE FROM CountryDaoModel""", 0)
        notifyQueries(-1385237006) { database.countryDao.insertQueries + database.countryDao.selectQueries }
    }

    /**
     * id is left out so SQLite assigns it, which means a model's own id is never written. The
     * three text fields are bound by position.
     */
    override fun insert(CountryDaoModel: CountryModel){
        driver.execute(-1991178691, """
    |INSERT OR REPLACE INTO CountryDaoModel(displayValue,value,category)
    |VALUES (?, ?, ?)
  """.trimMargin(), 3) {
            bindString(1, CountryDaoModel.displayValue)
            bindString(2, CountryDaoModel.value)
            bindString(3, CountryDaoModel.category)
        }
        notifyQueries(-1991178691) { database.countryDao.insertQueries + database.countryDao.selectQueries }
    }
}
