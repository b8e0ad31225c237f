/*
 * Declares one suspend call that yields the country phone code master data inside a NetworkResult,
 * which callers branch on by its Success or other result types.
 */
package com.zalvara.kmm.registration.countryphonecode.network

import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.network.result.NetworkResult
import com.zalvara.kmm.registration.data.countryPhoneCode.repository.network.model.CountryPhoneCodeMasterNetworkModel

/**
 * Api used to fetch the country phone codes
 */
interface ICountryPhoneCodeApi {
  suspend fun fetchFromJson():
    NetworkResult<DataWrapper<CountryPhoneCodeMasterNetworkModel>>
}
