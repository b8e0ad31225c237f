/*
 * Fills local religion, mother-tongue and country stores from one remote lookup call, guarded by a
 * version flag kept in key-value storage. The get methods expose these stores as flows of models.
 * They only read what the stores hold, so callers run fetch to populate them.
 */
package com.zalvara.kmm.registration.lookup.repository

import com.zalvara.kmm.core.network.result.Success
import com.zalvara.kmm.helpers.storage.LocalStorage
import com.zalvara.kmm.registration.cache.CountryStore
import com.zalvara.kmm.registration.cache.MotherTongueStore
import com.zalvara.kmm.registration.cache.ReligionStore
import com.zalvara.kmm.registration.cache.mapping.toModel
import com.zalvara.kmm.registration.cache.model.Country
import com.zalvara.kmm.registration.cache.model.MotherTongue
import com.zalvara.kmm.registration.cache.model.Religion
import com.zalvara.kmm.registration.lookup.network.LookupApi
import com.zalvara.kmm.registration.lookup.network.mapper.toCountry
import com.zalvara.kmm.registration.lookup.network.mapper.toMotherTongue
import com.zalvara.kmm.registration.lookup.network.mapper.toReligion
import com.zalvara.kmm.registration.data.lookup.repository.network.model.LookupMasterNetworkModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LookupRepository(
    private val lookupApi: LookupApi,
    private val localStorage: LocalStorage,
    private val religionDao: ReligionStore,
    private val motherTongueDao: MotherTongueStore,
    private val countryDao: CountryStore,
    masterLocalDataVersion: String
) : LookupRepositoryContract {

    /**
     * The flag key carries the configured version, e.g. version 3 gives lookup_v3, so changing the
     * version string makes fetch download again.
     */
    private val versionKey = "lookup_v$masterLocalDataVersion"

    override suspend fun fetch(): Boolean {
        // Master data for this version is already cached locally
        if (localStorage.get(versionKey) != null) { return true }

        val result = lookupApi.fetchFromJson()
        // Any non-Success result returns false and leaves the stores and flag untouched.
        if (result !is Success) { return false }

        val data = (result.data).data

        val master = data.masterData
        // Each store is replaced in turn. If one of these calls throws, the put below is never
        // reached, so the next fetch retries.
        religionDao.replaceAll(master.religion.map { it.toReligion() })
        motherTongueDao.replaceAll(master.motherTongue.map { it.toMotherTongue() })
        countryDao.replaceAll(master.country.map { it.toCountry() })
        // The stored value is the server's version; fetch checks only whether the key is present.
        localStorage.put(versionKey, data.version)

        return true
    }

    override suspend fun getReligions(): Flow<List<Religion>> {
        // Each list the store emits is mapped element by element to models.
        return religionDao.observeAll().map { it.map { t -> t.toModel() } }
    }

    override suspend fun getMotherTongues(): Flow<List<MotherTongue>> {
        return motherTongueDao.observeAll().map { t -> t.map { it.toModel() } }
    }

    override suspend fun getCountries(): Flow<List<Country>> {
        return countryDao.observeAll().map { t -> t.map { it.toModel() } }
    }
}
