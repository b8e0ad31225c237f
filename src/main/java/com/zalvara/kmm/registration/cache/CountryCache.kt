/*
 * Serves the country rows as a live list and replaces the whole table with a new list, both
 * through the injected queries object.
 */
package com.zalvara.kmm.registration.cache

import com.zalvara.kmm.registration.CountryDaoContract
import com.zalvara.kmm.registration.CountryModel
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import kotlinx.coroutines.flow.Flow

internal class CountryCache(private val queries: CountryDaoContract) : CountryStore {

    override fun observeAll(): Flow<List<CountryModel>> {
        return queries.selectAll()
            .asFlow()
            .mapToList()
    }

    override suspend fun replaceAll(items: List<CountryModel>) {
        // The delete and every insert run inside one queries.transaction block, so the table is
        // swapped as a unit; an empty list leaves it empty.
        queries.transaction {
            queries.deleteAll()
            items.forEach { item ->
                queries.insert(item)
            }
        }
    }
}
