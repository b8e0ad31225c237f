package com.zalvara.kmm.registration.countryphonecode.repository

import com.zalvara.kmm.core.network.result.Success
import com.zalvara.kmm.helpers.storage.LocalStorage
import com.zalvara.kmm.registration.countryphonecode.local.CountryPhoneCodeDao
import com.zalvara.kmm.registration.data.countryPhoneCode.repository.local.mapper.toDomainModel
import com.zalvara.kmm.registration.data.countryPhoneCode.repository.model.CountryPhoneCodeInfo
import com.zalvara.kmm.registration.countryphonecode.network.ICountryPhoneCodeApi
import com.zalvara.kmm.registration.phonecode.mapper.toCountryPhoneCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Repository for the Country phone code
 *
 * @param localStorage Local storage to store data version
 * @param countryPhoneCodeDao Local db
 * @param countryPhoneCodeLocalDataVersion local data version appended to the key stored in local storage
 */
class CountryPhoneCodeRepository(
    private val localStorage: LocalStorage,
    private val countryPhoneCodeDao: CountryPhoneCodeDao,
    private val countryPhoneCodeApi: ICountryPhoneCodeApi,
    countryPhoneCodeLocalDataVersion: String,
) : ICountryPhoneCodeRepository {

    // Key which used to store version
    private val localDataVersionKey = "country_phone_codes_v$countryPhoneCodeLocalDataVersion"

    /**
     * Get country phone code for given id
     */
    override fun getCountryPhoneCodeById(
        countryPhoneCodeId: Long,
    ): CountryPhoneCodeInfo? {
        // Returns null when no row has this id; the row is mapped to the domain model only when
        // found.
        return countryPhoneCodeDao.getCountryPhoneCodeById(countryPhoneCodeId)?.toDomainModel()
    }

    /**
     * Get list of phone codes available in the local db
     */
    override suspend fun getCountryPhoneCodes(): Flow<List<CountryPhoneCodeInfo>> {
       // Emits again whenever the underlying query changes, so a later replaceAll shows up to
       // collectors without a new call.
       return countryPhoneCodeDao.getAllCountryPhoneCodes().map {  countryPhoneCodes ->
           countryPhoneCodes.map {
               it.toDomainModel()
           }
       }
    }

    /**
     * Fetch country phone codes from the api
     */
    override suspend fun fetch(): Boolean {
        // check if version is available, if yes then don't fetch again
        localStorage.get(localDataVersionKey)?.let { return true }

        // data not available in local then fetch from the api and store it in local
        val response = countryPhoneCodeApi.fetchFromJson()
        // Only a Success writes anything. On error or unsuccessful results the database and
        // the stored version stay as they were.
        if (response is Success) {
            val countryPhoneCodes = response.data.data.codes.map {
                it.toCountryPhoneCode()
            }

            // Store data in local db
            countryPhoneCodeDao.replaceAll(countryPhoneCodes)
            // The version is written after replaceAll, so a failed replace leaves the key unset
            // and the next fetch tries again. If the key is set, fetch returns true without
            // loading, so the key must change for new data to be loaded.
            localStorage.put(localDataVersionKey, response.data.data.version)
        }
        // True when codes were stored now; true is also returned early when the version key
        // already exists.
        return response is Success
    }
}
