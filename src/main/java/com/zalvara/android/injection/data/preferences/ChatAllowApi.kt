package com.zalvara.android.injection.data.preferences

import com.zalvara.android.injection.profile.menu.viewmodels.AllowChatChecker
import com.zalvara.android.injection.profile.menu.viewmodels.ChatAcceptedResult
import com.zalvara.android.injection.profile.menu.viewmodels.ChatBlockedResult
import com.zalvara.android.injection.profile.menu.viewmodels.ChatFailedResult
import com.zalvara.android.injection.profile.menu.viewmodels.ChatLimitResult
import com.zalvara.android.injection.profile.menu.viewmodels.ChatNoOpResult
import com.zalvara.android.injection.profile.menu.viewmodels.SendChatMessageResult

/**
 * Asks the server whether the member may chat with a profile; the legacy API and the SOA one
 * answer with the same chat codes.
 */
interface ChatAllowApi : AllowChatChecker {

    companion object {
        /**
         * Codes that change the relationship (declined, cancelled, accepted, same gender): they
         * are handed on to update it, and no packet is sent.
         */
        private val RELATIONSHIP_CODES = setOf("151", "153", "154", "161", "162", "204")

        /**
         * Codes under which the message goes out: "156" contacted today, "200" allowed.
         */
        private val SEND_CODES = setOf("156", "200")

        /**
         * No answer is a no-op (the check runs again on the next send); any other code refuses
         * the message.
         */
        fun toResult(chatCode: String?, limitReached: Boolean): SendChatMessageResult = when {
            limitReached -> ChatLimitResult
            chatCode.isNullOrBlank() -> ChatNoOpResult
            chatCode in SEND_CODES -> ChatBlockedResult(chatCode)
            chatCode in RELATIONSHIP_CODES -> ChatAcceptedResult(chatCode)
            else -> ChatFailedResult(chatCode)
        }
    }
}
