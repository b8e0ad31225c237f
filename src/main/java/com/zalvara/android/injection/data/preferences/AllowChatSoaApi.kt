/*
 * The Retrofit service is built once from the injected Retrofit. Each check moves to the IO
 * dispatcher and sends the member login and profile id as query values with a fresh header map. It
 * then runs the call synchronously and turns the response into a result through
 * ChatAllowApi.toResult.
 */
package com.zalvara.android.injection.data.preferences

import android.content.Context
import com.zalvara.android.data.network.models.CanSendMessageModel
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.injection.profile.menu.viewmodels.ChatAvailabilityRequest
import com.zalvara.android.injection.profile.menu.viewmodels.ChatNoOpResult
import com.zalvara.android.injection.profile.menu.viewmodels.SendChatMessageResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import java.io.IOException
import javax.inject.Provider

/**
 * The allow-chat call through the SOA client: the same question, asked with the SOA headers read
 * afresh for each call. A call that does not reach the back end decides nothing.
 */
class AllowChatSoaApi(
    private val context: Context,
    private val preferenceUtil: PreferenceUtil,
    retrofit: Retrofit,
    private val soaHeaders: Provider<Map<String, String>>
) : ChatAllowApi {

    private val service = retrofit.create(AllowChatService::class.java)

    interface AllowChatService {
        // The path is relative, so it resolves against the Retrofit instance's base URL; encoded =
        // true sends the query values as given, without encoding them again.
        @GET("shbar/accsh/allow")
        fun allowChat(
            @QueryMap(encoded = true) options: Map<String, String>,
            @HeaderMap headers: Map<String, String>
        ): Call<CanSendMessageModel>
    }

    override suspend fun check(request: ChatAvailabilityRequest): SendChatMessageResult =
        withContext(Dispatchers.IO) {
            val options = mapOf(
                "memberlogin" to preferenceUtil.memberLogin.orEmpty(),
                "profileid" to request.profileId
            )
            try {
                // execute blocks, which is why the work runs on Dispatchers.IO; exceptions other
                // than IOException reach the caller.
                ChatAllowApi.toResult(service.allowChat(options, soaHeaders.get()).execute())
            } catch (e: IOException) {
                ChatNoOpResult
            }
        }
}
