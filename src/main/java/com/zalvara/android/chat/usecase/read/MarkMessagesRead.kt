/*
 * Marks every message of one chat as read, but only when member data is present. It fetches the
 * chat's message ids and flags the chat as read in the recent-chat store. Then, for each id, it
 * sets the stored status to READ and sends a read report through the shared ConnectionManager. The
 * response always carries "success", whether or not anything was marked.
 */
package com.zalvara.android.chat.usecase.read

import com.zalvara.android.chat.recent.repository.RecentChatStore
import com.zalvara.android.chat.repository.ChatMessageDataSource
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.prefs.MemberRepository2
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus
import com.zalvara.android.ui.chat.chat.data.connection.ConnectionManager

class MarkMessagesRead(
        private val memberRepo: MemberRepository2,
        private val chatMessageRepository: ChatMessageDataSource,
        private val preferenceHelper: AppPreferenceHelper,
        private val chatProfileRepository: RecentChatStore
): MarkMessagesReadUseCase {

    override fun invoke(requestDTO: ProfileIdRequest): MarkReadResponse {
        val loginDetails = memberRepo.getMemberData()

        if (loginDetails != null) {
            val ids = chatMessageRepository.getMessageIds(requestDTO.profileId)

            // An empty id list leaves the recent-chat entry untouched and sends no reports.
            if (ids.isNotEmpty()) {
                chatProfileRepository.markChatAsRead(requestDTO.profileId)

                ids.forEach {id ->
                    chatMessageRepository.updateMessageStatus(
                            id, MessageStatus.READ, System.currentTimeMillis()
                            )
                    // The profile id is passed as both the first and the last argument. The
                    // timestamp is read again here, so it can differ slightly from the one stored
                    // just above.
                    ConnectionManager.getInstance()
                            .sendReadReport(
                                    requestDTO.profileId,
                                    id,
                                    System.currentTimeMillis().toString(),
                                    preferenceHelper.getAbcToken(),
                                    loginDetails.account.memberlogin,
                                    requestDTO.profileId
                                    )
                }
            }
        }

        return MarkReadResponse("success")
    }
}
