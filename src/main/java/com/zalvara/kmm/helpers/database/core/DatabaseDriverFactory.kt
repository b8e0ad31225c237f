package com.zalvara.kmm.helpers.database.core

import com.squareup.sqldelight.db.SqlDriver

/**
 * Opens the platform's SQLite driver for the registration database.
 */
interface DatabaseDriverFactory {
    fun createDriver(): SqlDriver
}
