/*
 * Contract for getting a guest token wrapped in a network result, and for clearing it.
 */
package com.zalvara.kmm.guest.repository

import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.network.result.NetworkResult
import com.zalvara.kmm.guest.data.guest.repository.network.model.GuestToken

interface GuestRepository {
    suspend fun getToken(): NetworkResult<DataWrapper<GuestToken>>
    suspend fun clearToken()
}
