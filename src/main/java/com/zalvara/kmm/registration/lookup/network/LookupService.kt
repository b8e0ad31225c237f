/*
 * Gives callers lookup master data as a NetworkResult of DataWrapper<LookupMasterNetworkModel>,
 * without tying them to where the data comes from.
 */
package com.zalvara.kmm.registration.lookup.network

import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.network.result.NetworkResult
import com.zalvara.kmm.registration.data.lookup.repository.network.model.LookupMasterNetworkModel

interface LookupService {

    suspend fun fetchFromJson(): NetworkResult<DataWrapper<LookupMasterNetworkModel>>
}
