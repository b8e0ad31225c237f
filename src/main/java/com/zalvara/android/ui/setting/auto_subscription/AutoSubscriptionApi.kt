/*
 * Sends the user's auto-subscription consent to the server as a PUT and turns the outcome into a
 * Resource. The Retrofit service is created once per instance. Each call reads the member login
 * from preferences, wraps a Y or N payload in GenericData, fetches fresh headers from the
 * provider, and awaits the Deferred response.
 */
package com.zalvara.android.ui.setting.auto_subscription

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.utils.extensions.toYN
import javax.inject.Provider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path

class AutoSubscriptionApi(
    private val retrofit: Retrofit,
    private val soaBundle: Provider<Map<String, String>>,
    private val preferenceHelper: IPreferenceHelper
) {
    private val api: AutoSubscriptionService = retrofit.create(AutoSubscriptionService::class.java)

    /**
     * Throws only on cancellation: any other failure while reading the login, building the body or
     * awaiting the call is caught and returned as an error resource.
     */
    suspend fun updateSubscriptionStatus(consentGiven: Boolean): Resource<Unit> {
        try {
            // The login becomes the {memberlogin} path segment of the request URL.
            val memberLogin = preferenceHelper.memberLogin
            val data = GenericData(UpdatePayload(consentGiven.toYN()))
            // The provider is queried per request, so header changes are picked up without
            // rebuilding this object.
            val response = api.updateSubscriptionConsent(memberLogin, data, soaBundle.get()).await()
            return try {
                // A 2xx status yields success with Unit; any other status keeps the raw error body
                // for the caller.
                if (response.isSuccessful) Resource.success(Unit)
                else Resource.unsuccessful(response.errorBody())
            } catch (t: Throwable) {
                t.printStackTrace()
                Resource.error()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        // Reached only after a non-cancellation failure in the outer try.
        return Resource.error()
    }

    interface AutoSubscriptionService {
        @PUT("/api/payment/{memberlogin}/update_auto_subscription_consent")
        fun updateSubscriptionConsent(
            @Path("memberlogin") memberLogin: String,
            @Body updatePayload: GenericData<UpdatePayload>,
            @HeaderMap headers: Map<String, String>
        ): Deferred<Response<Unit>>
    }

}
