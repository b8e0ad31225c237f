/*
 * Lets callers write DatabaseContract::class.schema to create the tables and
 * DatabaseContract::class.newInstance(driver) to get an AppDatabase behind the contract.
 */
package com.zalvara.kmm.registration.database2

import com.squareup.sqldelight.db.SqlDriver

import com.zalvara.kmm.registration.DatabaseContract
import kotlin.reflect.KClass

internal val KClass<DatabaseContract>.schema: SqlDriver.Schema
    get() = AppDatabase.DatabaseSchema

@Suppress("FunctionName")
internal fun KClass<DatabaseContract>.`newInstance`(driver: SqlDriver): DatabaseContract = AppDatabase(driver)
