/*
 * Turns a platform driver factory into a DatabaseContract; each call asks the factory for a driver
 * again.
 */
package com.zalvara.kmm.registration.database

import com.zalvara.kmm.helpers.database.core.DatabaseDriverFactory
import com.zalvara.kmm.registration.DatabaseContract

class DatabaseProvider(
    private val databaseDriver: DatabaseDriverFactory
) {
    fun createDatabase(): DatabaseContract = DatabaseContract(databaseDriver.createDriver())
}
