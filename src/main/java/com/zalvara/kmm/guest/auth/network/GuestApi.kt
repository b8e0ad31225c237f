/*
 * Declares how an anonymous token is obtained, with the outcome given as a NetworkResult around a
 * DataWrapper of GuestToken.
 */
package com.zalvara.kmm.guest.auth.network

import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.network.result.NetworkResult
import com.zalvara.kmm.guest.data.guest.repository.network.model.GuestToken

interface GuestApi {
    /**
     * Grab anonymous (guest) token
     */
    suspend fun getToken(): NetworkResult<DataWrapper<GuestToken>>
}
