/*
 * Picks which chat-allow API to use from an experiment bucket. Both implementations are passed in,
 * so the choice depends only on the bucket.
 */
package com.zalvara.android.chat.di.allowchat

import com.zalvara.android.injection.data.preferences.AllowChatApi
import com.zalvara.android.injection.data.preferences.AllowChatSoaApi
import com.zalvara.android.injection.data.preferences.ChatAllowApi
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

class ChatAllowApiSelector {
    fun selectAllowChatApi(
        experimentAllowChatApi: ExperimentBucket,
        allowChatApi: AllowChatApi,
        allowChatSoaApi: AllowChatSoaApi
    ): ChatAllowApi {
        // Only bucket B returns the SOA implementation; every other bucket value falls back to
        // allowChatApi.
        return if (experimentAllowChatApi == ExperimentBucket.B)
            allowChatSoaApi
        else allowChatApi
    }
}
