/*
 * Keeps religion rows in the local database: readers observe them as a list, and writers replace
 * them all at once.
 */
package com.zalvara.kmm.registration.cache

import com.zalvara.kmm.registration.ReligionDao
import com.zalvara.kmm.registration.ReligionDaoModel
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import kotlinx.coroutines.flow.Flow

internal class ReligionCache(private val queries: ReligionDao) : ReligionStore {

    /**
     * asFlow turns the selectAll query into a Flow, and mapToList turns each result into a full
     * list of rows.
     */
    override fun observeAll(): Flow<List<ReligionDaoModel>> {
        return queries.selectAll()
            .asFlow()
            .mapToList()
    }

    override suspend fun replaceAll(items: List<ReligionDaoModel>) {
        queries.transaction {
            queries.deleteAll()
            items.forEach { item ->
                queries.insert(item)
            }
        }
    }
}
