/*
 * Ties one SqlDriver to the registration tables: the constructor builds one DAO per table set,
 * giving each this database and the same driver, and DatabaseSchema creates the four tables those
 * DAOs read and write. A DAO reaches its query lists through this object only inside notification
 * lambdas, and those run after construction has finished.
 */
package com.zalvara.kmm.registration.database2

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

import com.zalvara.kmm.registration.DatabaseContract

internal class AppDatabase(
        driver: SqlDriver
) : TransacterImpl(driver), DatabaseContract {
    /**
     * Passing this during construction is fine, because the DAOs read database fields only inside
     * later notifyQueries lambdas.
     */
    override val countryDao: CountryDao = CountryDao(this, driver)
    override val phoneCodeDao : PhoneCodeDao = PhoneCodeDao(this, driver)
    override val motherTongueDao: MotherTongueDao = MotherTongueDao(this, driver)
    override val religionDao: ReligionQueries = ReligionQueries(this, driver)

    /**
     * The version is fixed at 1. create issues each CREATE TABLE in turn, and trimMargin strips
     * the leading bars so the driver receives plain SQL.
     */
    object DatabaseSchema : SqlDriver.Schema {
        override val version: Int
            get() = 1

        override fun create(driver: SqlDriver) {
            driver.execute(null, """
        |CREATE TABLE ReligionDaoModel (
        |  id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
        |  displayValue Text NOT NULL,
        |  value TEXT,
        |  category TEXT
        |)
      """.trimMargin(), 0)
            driver.execute(null, """
        |CREATE TABLE CountryPhoneCodeDaoModel (
        |  id INTEGER NOT NULL PRIMARY KEY,
        |  code INTEGER NOT NULL,
        |  country Text NOT NULL,
        |  minLength INTEGER NOT NULL,
        |  maxLength INTEGER NOT NULL
        |)
      """.trimMargin(), 0)
            driver.execute(null, """
        |CREATE TABLE CountryDaoModel (
        |  id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
        |  displayValue Text NOT NULL,
        |  value TEXT,
        |  category TEXT
        |)
      """.trimMargin(), 0)
            driver.execute(null, """
        |CREATE TABLE MotherTongueDaoModel (
        |  id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
        |  displayValue Text NOT NULL,
        |  value TEXT,
        |  category TEXT
        |)
      """.trimMargin(), 0)
        }

        override fun migrate(
                driver: SqlDriver,
                oldVersion: Int,
                newVersion: Int
        ) {
        }
    }
}
