package com.zalvara.kmm.guest.repository

import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.network.result.NetworkResult
import com.zalvara.kmm.core.network.result.Success
import com.zalvara.kmm.guest.auth.network.GuestApi
import com.zalvara.kmm.guest.data.guest.repository.network.model.GuestToken
import kotlinx.coroutines.flow.MutableStateFlow

class GuestRepositoryImpl(
    private val api: GuestApi,
) : GuestRepository {

    private val tokenFlow by lazy { MutableStateFlow<String?>(null) }

    // A cached token is returned directly; otherwise a new one is fetched
    override suspend fun getToken(): NetworkResult<DataWrapper<GuestToken>> {
        // A cached hit rebuilds the result from the token string alone.
        return tokenFlow.value?.let { Success(DataWrapper(GuestToken(it))) } ?: fetch()
    }

    override suspend fun clearToken() {
        tokenFlow.value = null
    }

    /**
     * Only a Success updates the cache. Failures are passed through unchanged and leave any
     * cached token in place.
     */
    suspend fun fetch(): NetworkResult<DataWrapper<GuestToken>> {
        return when (val result = api.getToken()) {
            is Success -> {
                tokenFlow.value = result.data.data.accessToken
                result
            }
            else -> {result}
        }
    }
}
