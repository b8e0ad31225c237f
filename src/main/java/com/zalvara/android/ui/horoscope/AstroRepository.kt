/*
 * Suspend contract for loading and saving astro details and privacy settings. Every call returns a
 * Resource that carries status, data and message, and both send calls return a GenericData
 * payload.
 */
package com.zalvara.android.ui.horoscope

import com.zalvara.android.data.network.models.AstroData
import com.zalvara.android.data.network.models.AstroDataBody
import com.zalvara.android.data.network.models.PrivacyBodyInset
import com.zalvara.android.data.network.models.PrivacyDetail
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.Resource

interface AstroRepository {
    suspend fun fetchAstroDetails(): Resource<List<AstroData>>
    suspend fun sendAstroDetails(body: AstroDataBody): Resource<GenericData<Any>>
    suspend fun fetchPrivacySettings(): Resource<PrivacyDetail?>
    suspend fun sendPrivacySettings(inset: PrivacyBodyInset): Resource<GenericData<Any>>
}
