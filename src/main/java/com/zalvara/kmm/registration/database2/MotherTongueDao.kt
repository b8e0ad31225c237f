package com.zalvara.kmm.registration.database2

import com.zalvara.kmm.registration.MotherTongueDaoContract
import com.zalvara.kmm.registration.MotherTongueModel

internal class MotherTongueDao(
        private val database: AppDatabase,
        private val driver: j.h.a.j.c
) : j.h.a.f(driver), MotherTongueDaoContract {
    internal val selectQueries: MutableList<j.h.a.a<*>> = j.h.a.k.a.a()

    override fun selectAll(): j.h.a.a<MotherTongueModel> = selectAll(MotherTongueRowFactory::create)

    fun <T : Any> selectAll(mapper: (id: Long, displayValue: String, value: String?, category: String?) -> T): j.h.a.a<T> {
        // Column indices follow the table's order: id, displayValue, value, category. displayValue
        // is NOT NULL, so its !! holds, while value and category may be null.
        return j.h.a.b.a(-1866544254, selectQueries, driver, "MotherTongueDaoModel.sq", "selectAll", "SELECT *\nFROM MotherTongueDaoModel", {
            cursor ->
            mapper(
                    cursor.getLong(0)!!, cursor.getString(1)!!, cursor.getString(2),
                    cursor.getString(3)
            )
        }
        )
    }

    internal val insertQueries: MutableList<j.h.a.a<*>> = j.h.a.k.a.a()

    override fun deleteAll() {
        driver.E2(-509278093, """DELETE FROM MotherTongueDaoModel""", 0)
        l(-509278093, { database.motherTongueDao.selectQueries + database.motherTongueDao.insertQueries })
    }

    /**
     * id is left out, so AUTOINCREMENT assigns it. No column besides id is unique, so OR REPLACE
     * never replaces a row here and the same values inserted twice give two rows.
     */
    override fun insert(MotherTongueDaoModel: MotherTongueModel) {
        driver.E2(
                -811406500, """
    |INSERT OR REPLACE INTO MotherTongueDaoModel(displayValue,value,category)
    |VALUES (?, ?, ?)
  """.trimMargin(), 3
        ) {
            f(1, MotherTongueDaoModel.displayValue)
            f(2, MotherTongueDaoModel.value)
            f(3, MotherTongueDaoModel.category)
        }
        l(-811406500, { database.motherTongueDao.selectQueries + database.motherTongueDao.insertQueries })
    }
}
