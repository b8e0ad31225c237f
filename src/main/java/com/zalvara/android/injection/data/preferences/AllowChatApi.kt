package com.zalvara.android.injection.data.preferences

import android.content.Context
import com.zalvara.android.data.network.RetroFitAllowAPIClient
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.injection.profile.menu.viewmodels.ChatAvailabilityRequest
import com.zalvara.android.injection.profile.menu.viewmodels.ChatNoOpResult
import com.zalvara.android.injection.profile.menu.viewmodels.SendChatMessageResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * Asks the legacy allow-chat call, for the logged-in member and the profile. A call that does not
 * reach the back end decides nothing, so the check runs again on the next send.
 */
class AllowChatApi(
    private val context: Context,
    private val preferenceUtil: PreferenceUtil
) : ChatAllowApi {

    override suspend fun check(request: ChatAvailabilityRequest): SendChatMessageResult =
        withContext(Dispatchers.IO) {
            val options = mapOf(
                "memberlogin" to preferenceUtil.memberLogin.orEmpty(),
                "profileid" to request.profileId
            )
            try {
                ChatAllowApi.toResult(
                    RetroFitAllowAPIClient.getClient().loadCanSendMessage(options).execute()
                )
            } catch (e: IOException) {
                ChatNoOpResult
            }
        }
}
