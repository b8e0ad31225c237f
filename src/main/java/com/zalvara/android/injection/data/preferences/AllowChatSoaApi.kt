package com.zalvara.android.injection.data.preferences

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.injection.profile.menu.viewmodels.ChatAvailabilityRequest
import com.zalvara.android.injection.profile.menu.viewmodels.ChatNoOpResult
import com.zalvara.android.injection.profile.menu.viewmodels.SendChatMessageResult
import com.zalvara.android.utils.ZalvaraUtils
import javax.inject.Provider
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The SOA allow-chat call; the header bundle is read on every request.
 */
class AllowChatSoaApi(
    private val context: Context,
    private val preferenceUtil: PreferenceUtil,
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>
) : ChatAllowApi {

    private val service by lazy { retrofit.create(AllowChatService::class.java) }

    /**
     * Offline, or when the call fails, nothing is decided and the check runs again on the next
     * send.
     */
    override suspend fun check(request: ChatAvailabilityRequest): SendChatMessageResult {
        if (!ZalvaraUtils.checkInternetAvailable(context)) return ChatNoOpResult
        return try {
            val answer = service.allowChat(
                preferenceUtil.getPreference("logger_memberlogin") ?: "",
                request.profileId,
                soaHeaderBundle.get()
            ).data
            ChatAllowApi.toResult(answer.chatCode, answer.limitReached ?: false)
        } catch (e: Exception) {
            e.printStackTrace()
            ChatNoOpResult
        }
    }

    interface AllowChatService {
        @GET("/api/chat/{memberlogin}/allow")
        suspend fun allowChat(
            @Path("memberlogin", encoded = true) memberLogin: String,
            @Query("profileid") profileId: String,
            @HeaderMap headers: Map<String, String>
        ): GenericData<AllowChatData>
    }

    data class AllowChatData(
        @SerializedName("chat_code") val chatCode: String?,
        @SerializedName("limit_reached") val limitReached: Boolean?
    )
}
