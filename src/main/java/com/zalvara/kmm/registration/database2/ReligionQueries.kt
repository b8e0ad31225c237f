/*
 * Runs SQL for the ReligionDaoModel table through a driver: selectAll yields a query mapping each
 * row to a model, while deleteAll and insert change the table and then call notifyQueries with the
 * religion DAO's select and mutation query lists, so listeners on those queries re-run.
 */
package com.zalvara.kmm.registration.database2

import com.zalvara.kmm.registration.ReligionDao
import com.zalvara.kmm.registration.ReligionDaoModel
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class ReligionQueries(
  private val database: AppDatabase,
  private val driver: SqlDriver
) : TransacterImpl(driver), ReligionDao {
  public val selectQueries: MutableList<Query<*>> = copyOnWriteList()

  public val mutationQueries: MutableList<Query<*>> = copyOnWriteList()

  public override fun selectAll(): Query<ReligionDaoModel> = selectAll { id, displayValue, value, category ->
    ReligionDaoModel(id, displayValue, value, category)
  }

  /**
   * Reads columns 0 to 3 as id, displayValue, value and category; a null id or displayValue throws
   * at the assertions.
   */
  public fun <T : Any> selectAll(mapper: (
    id: Long,
    displayValue: String,
    `value`: String?,
    category: String?,
  ) -> T): Query<T> = Query(-833951560, selectQueries, driver, "ReligionDaoModel.sq", "selectAll",
      """
  |SELECT *
  |FROM ReligionDaoModel
  """.trimMargin(), { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2),
      cursor.getString(3)
    )
  })

  public override fun deleteAll() {
    driver.execute(523314601, """DELETE FROM ReligionDaoModel""", 0)
    notifyQueries(523314601) {
      database.religionDao.selectQueries + database.religionDao.mutationQueries
    }
  }

  public override fun insert(ReligionDaoModel: ReligionDaoModel) {
    // id is not in the column list, so the table supplies it; a row breaking a uniqueness
    // constraint is replaced, not rejected.
    driver.execute(-1977562650, """
        |INSERT OR REPLACE INTO ReligionDaoModel(displayValue,value,category)
        |VALUES (?, ?, ?)
        """.trimMargin(), 3) {
          bindString(1, ReligionDaoModel.displayValue)
          bindString(2, ReligionDaoModel.value)
          bindString(3, ReligionDaoModel.category)
        }
    notifyQueries(-1977562650) {
      database.religionDao.selectQueries + database.religionDao.mutationQueries
    }
  }
}
