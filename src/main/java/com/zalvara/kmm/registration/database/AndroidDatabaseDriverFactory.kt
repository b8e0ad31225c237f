/*
 * Builds the Android SQLite driver for the registration database from the generated schema and an
 * app context.
 */
package com.zalvara.kmm.registration.database

import android.content.Context
import com.zalvara.kmm.helpers.database.core.DatabaseDriverFactory
import com.zalvara.kmm.registration.DatabaseContract
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver

class AndroidDatabaseDriverFactory(private val context: Context) : DatabaseDriverFactory {
    override fun createDriver(): SqlDriver {
        // Opens the file master.db.
        return AndroidSqliteDriver(DatabaseContract.Schema, context, "master.db")
    }
}
