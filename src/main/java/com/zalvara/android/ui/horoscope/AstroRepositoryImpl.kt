/*
 * Adapts AstroApi calls to the AstroRepository contract. The fetch calls build a new Resource
 * whose data holds only the inner payload. The send calls pass the API's Resource through
 * unchanged and replace a null result with an error Resource that has a fixed message.
 */
package com.zalvara.android.ui.horoscope

import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.network.models.AstroData
import com.zalvara.android.data.network.models.AstroDataBody
import com.zalvara.android.data.network.models.PrivacyBodyInset
import com.zalvara.android.data.network.models.PrivacyDetail
import com.zalvara.android.data.network.soa_api.astro.AstroApi
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.Resource

class AstroRepositoryImpl(private val api: AstroApi) : AstroRepository {
    override suspend fun fetchAstroDetails(): Resource<List<AstroData>> {
        val response = api.fetchAstroDetails()
        // A null response gives status ERROR with null data, message and errorModel. Otherwise the
        // inner data list of the response body is unwrapped.
        return Resource(
            status = response?.status ?: Status.ERROR,
            data = response?.data?.data,
            message = response?.message,
            errorModel = response?.errorModel
        )
    }

    override suspend fun sendAstroDetails(body: AstroDataBody): Resource<GenericData<Any>> {
        return api.sendAstroDetailsToServer(body) ?: Resource.error("Something went wrong")
    }

    override suspend fun fetchPrivacySettings(): Resource<PrivacyDetail?> {
        // Unlike the astro fetch, this reads the response itself without a null check.
        val response = api.fetchPrivacySettings()
        // Only the privacy of the first data entry is used; an empty list gives null data.
        return Resource(
            status = response.status,
            data = response.data?.data?.firstOrNull()?.privacy,
            message = response.message,
            errorModel = response.errorModel
        )
    }

    override suspend fun sendPrivacySettings(inset: PrivacyBodyInset): Resource<GenericData<Any>> {
        return api.sendPrivacySettingToServer(inset) ?: Resource.error("Something went wrong")
    }
}
