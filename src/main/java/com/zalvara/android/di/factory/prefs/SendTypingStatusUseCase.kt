package com.zalvara.android.di.factory.prefs

import com.zalvara.android.data.prefs.MemberRepository2
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.chat.domain.typing_status.SendTypingStatusRequest
import com.zalvara.android.ui.chat.chat.data.connection.ConnectionManager

/**
 * Sends the member's typing state to a profile over the chat connection, from the member's login
 * and under the member's display name. Without member data nothing is sent.
 */
class SendTypingStatusUseCase(
    private val memberRepo: MemberRepository2,
    private val appPreferenceHelper: AppPreferenceHelper
) {
    fun execute(request: SendTypingStatusRequest) {
        val memberLogin = memberRepo.getMemberData()?.account?.memberlogin ?: return
        ConnectionManager.getInstance().sendTypingAction(
            request.profileId,
            appPreferenceHelper.loggerDisplayName,
            request.profileId,
            memberLogin,
            request.typing
        )
    }
}
