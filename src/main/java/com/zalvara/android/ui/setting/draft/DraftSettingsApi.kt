/*
 * Wraps two draft endpoints of a Retrofit service and turns each call into a Resource. A 2xx
 * response gives success, any other response gives unsuccessful with its error body, and a thrown
 * exception gives error with a fixed message. Each request also carries the map the injected
 * provider returns at call time.
 */
package com.zalvara.android.ui.setting.draft

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import com.zalvara.android.data.retrofitwrapper.Resource
import javax.inject.Provider
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Retrofit

class DraftSettingsApi(
    private val retrofit: Retrofit,
    private val soaBundle: Provider<Map<String, String>>
) {

    /**
     * Created on first access, so the Retrofit service is built only once a call is actually made.
     */
    private val api: DraftApi by lazy {
        retrofit.create(DraftApi::class.java)
    }

    suspend fun saveDraft(
        memberId: String,
        type: PremiumMessagePreferenceWriter.Type,
        message: String
    ): Resource<Unit> {
        // The draft type goes to the server as its toString form.
        val body = UpdateDraftRequestBody(type = type.toString(), message = message)
        return try {
            val deferredResponse = api.saveDraftAsync(memberId, soaBundle.get(), body)

            val response = deferredResponse.await()
            if (response.isSuccessful) {
                Resource.success()
            } else {
                Resource.unsuccessful(response.errorBody())
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            ex.printStackTrace()
            Resource.error("Some Error Occurred")
        }
    }

    suspend fun updateDraftSetting(
        memberlogin: String,
        type: PremiumMessagePreferenceWriter.Type,
        editBeforeConnect: ConnectStatus.EditBeforeConnect
    ): Resource<Unit> {
        // The setting is nested in a content object and then wrapped in GenericData; status is the
        // enum constant's name, for example "Y" or "N".
        val body = UpdateDraftSettingRequestBody(
            UpdateDraftSettingRequestContent(
                type = type.toString(),
                status = editBeforeConnect.name
            )
        )
        return try {
            val deferredResponse =
                api.updateDraftSettingAsync(memberlogin, soaBundle.get(), GenericData(body))
            val response = deferredResponse.await()
            if (response.isSuccessful) {
                Resource.success()
            } else {
                Resource.unsuccessful(response.errorBody())
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
            Resource.error("Some Error Occurred")
        }
    }
}
