package com.zalvara.android.injection.data.preferences

import com.zalvara.android.injection.profile.menu.viewmodels.AllowChatChecker
import com.zalvara.android.injection.profile.menu.viewmodels.ChatBlockedResult
import com.zalvara.android.injection.profile.menu.viewmodels.ChatFailedResult
import com.zalvara.android.injection.profile.menu.viewmodels.ChatLimitResult
import com.zalvara.android.injection.profile.menu.viewmodels.SendChatMessageResult
import retrofit2.Response

/**
 * The back end's answer whether the member may chat with a profile; the experiment picks the
 * legacy or the SOA client.
 */
interface ChatAllowApi : AllowChatChecker {

    companion object {
        /** The chat code under which an allowed message is sent, marked delivered. */
        const val CODE_DELIVERED = "156"

        /**
         * An allowed answer lets the message go out; too many requests is the chat limit; any
         * other refusal carries its HTTP status as the chat code.
         */
        fun toResult(response: Response<*>): SendChatMessageResult = when {
            response.isSuccessful -> ChatBlockedResult(CODE_DELIVERED)
            response.code() == 429 -> ChatLimitResult
            else -> ChatFailedResult(response.code().toString())
        }
    }
}
