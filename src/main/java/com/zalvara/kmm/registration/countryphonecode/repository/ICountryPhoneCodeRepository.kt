package com.zalvara.kmm.registration.countryphonecode.repository

import com.zalvara.kmm.registration.data.countryPhoneCode.repository.model.CountryPhoneCodeInfo
import kotlinx.coroutines.flow.Flow

/**
 * Contract for country phone codes. Codes are read from the local database, so reads return
 * nothing useful until fetch has stored data at least once.
 */
interface ICountryPhoneCodeRepository {

    /**
     * Get country code for given countryPhoneCodeId
     *
     * @param countryPhoneCodeId Country Code Id to be fetched
     * @return Country phone code info. If data not available then return null
     */
    fun getCountryPhoneCodeById(countryPhoneCodeId: Long): CountryPhoneCodeInfo?

    /**
     * Get list of country phone codes
     */
    suspend fun getCountryPhoneCodes(): Flow<List<CountryPhoneCodeInfo>>

    /**
     * Fetch country phone codes and store them locally
     */
    suspend fun fetch(): Boolean
}
