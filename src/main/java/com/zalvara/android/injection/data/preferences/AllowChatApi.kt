package com.zalvara.android.injection.data.preferences

import android.content.Context
import com.zalvara.android.data.network.RetroFitAllowAPIClient
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.injection.profile.menu.viewmodels.ChatAvailabilityRequest
import com.zalvara.android.injection.profile.menu.viewmodels.ChatNoOpResult
import com.zalvara.android.injection.profile.menu.viewmodels.SendChatMessageResult
import com.zalvara.android.utils.ZalvaraUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The legacy allow-chat call, for the member stored in the preferences.
 */
class AllowChatApi(
    private val context: Context,
    private val preferenceUtil: PreferenceUtil
) : ChatAllowApi {

    /**
     * Offline, or when the call fails, nothing is decided and the check runs again on the next
     * send.
     */
    override suspend fun check(request: ChatAvailabilityRequest): SendChatMessageResult {
        if (!ZalvaraUtils.checkInternetAvailable(context)) return ChatNoOpResult
        val options = mapOf(
            "memberlogin" to (preferenceUtil.getPreference("logger_memberlogin") ?: ""),
            "profileid" to request.profileId
        )
        return withContext(Dispatchers.IO) {
            try {
                val response = RetroFitAllowAPIClient.getClient().loadCanSendMessage(options).execute()
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    ChatAllowApi.toResult(body.chatCode, body.isLimitReached)
                } else {
                    ChatNoOpResult
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ChatNoOpResult
            }
        }
    }
}
