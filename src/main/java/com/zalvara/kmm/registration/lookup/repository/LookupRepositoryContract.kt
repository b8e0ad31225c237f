/*
 * Defines a lookup data source: a fetch that reports success as a Boolean, and flows of religion,
 * mother-tongue and country models.
 */
package com.zalvara.kmm.registration.lookup.repository

import com.zalvara.kmm.registration.cache.model.Country
import com.zalvara.kmm.registration.cache.model.MotherTongue
import com.zalvara.kmm.registration.cache.model.Religion
import kotlinx.coroutines.flow.Flow

interface LookupRepositoryContract {

    suspend fun fetch(): Boolean

    suspend fun getReligions(): Flow<List<Religion>>
    suspend fun getMotherTongues(): Flow<List<MotherTongue>>
    suspend fun getCountries(): Flow<List<Country>>
}
