/*
 * Exposes mother tongue rows as a Flow of lists and overwrites the stored set with a given list in
 * one call.
 */
package com.zalvara.kmm.registration.cache

import com.zalvara.kmm.registration.MotherTongueDaoContract
import com.zalvara.kmm.registration.MotherTongueModel
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import kotlinx.coroutines.flow.Flow

internal class MotherTongueCache(private val queries: MotherTongueDaoContract) : MotherTongueStore {

    override fun observeAll(): Flow<List<MotherTongueModel>> {
        return queries.selectAll()
            .asFlow()
            .mapToList()
    }

    override suspend fun replaceAll(items: List<MotherTongueModel>) {
        // Clearing first and then inserting within the same transaction means rows absent from
        // items are dropped, not kept alongside the new ones.
        queries.transaction {
            queries.deleteAll()
            items.forEach { item ->
                queries.insert(item)
            }
        }
    }
}
