package com.zalvara.kmm.registration.lookup.repository

import com.zalvara.kmm.registration.cache.model.Country2
import com.zalvara.kmm.registration.cache.model.MotherTongue2
import com.zalvara.kmm.registration.cache.model.Religion2
import kotlinx.coroutines.flow.Flow

interface LookupRepositoryContract {

    /**
     * Returns true when lookup data is available, either already cached or freshly fetched; false
     * when the fetch fails.
     */
    suspend fun fetch(): Boolean

    suspend fun getReligions(): Flow<List<Religion2>>
    suspend fun getMotherTongues(): Flow<List<MotherTongue2>>
    suspend fun getCountries(): Flow<List<Country2>>
}
