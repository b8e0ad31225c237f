/*
 * Saves each outgoing chat message locally, then acts on an availability decision that is cached
 * between calls. The check runs only when nothing is cached or the cached result is a no-op. Its
 * result is stored in lastResult and reused by every later call until reset sets it back to null.
 * A blocked result leads to the packet being sent. Limit and failed results delete the message
 * that was just saved, and accepted or no-op results neither send nor delete.
 */
package com.zalvara.android.chat.usecase.send

import com.zalvara.android.chat.dao.ChatMessageDaoMapper
import com.zalvara.android.chat.repository.ChatMessageDataSource
import com.zalvara.android.di.factory.profile.ChatPacket
import com.zalvara.android.di.factory.profile.ChatPacketSender
import com.zalvara.android.di.profiledetail.repository.RequestDTO
import com.zalvara.android.di.profiledetail.repository.RequestHandler
import com.zalvara.android.injection.profile.menu.viewmodels.AllowChatChecker
import com.zalvara.android.injection.profile.menu.viewmodels.ChatAcceptedResult
import com.zalvara.android.injection.profile.menu.viewmodels.ChatAvailabilityRequest
import com.zalvara.android.injection.profile.menu.viewmodels.ChatBlockedResult
import com.zalvara.android.injection.profile.menu.viewmodels.ChatFailedResult
import com.zalvara.android.injection.profile.menu.viewmodels.ChatLimitResult
import com.zalvara.android.injection.profile.menu.viewmodels.ChatNoOpResult
import com.zalvara.android.injection.profile.menu.viewmodels.SendChatMessageResult
import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.relationship.action.RelationshipRepository
import com.zalvara.android.ui.app_rating.AppRatingEvent
import com.zalvara.android.ui.app_rating.AppRatingLauncher

class SendNewChatMessage(
    private val allowChat: AllowChatChecker,
    private val chatPacketSender: ChatPacketSender,
    private val chatMessageRepository: ChatMessageDataSource,
    private val relationshipRepo: RelationshipRepository,
    private val appRatingLauncher: AppRatingLauncher,
    private val profileUpdatesViaChatCodes: RequestHandler
) : NewChatMessageUseCase {

    /**
     * Holds the cached outcome of the last availability check; it is kept across calls on this
     * instance until reset clears it.
     */
    private var lastResult: SendChatMessageResult? = null

    override suspend operator fun invoke(request: NewChatMessageRequest): SendChatMessageResult {
        // The message is stored before any check runs, so a limit or failed result must delete it
        // again further down.
        chatMessageRepository.saveMessage(
            ChatMessageDaoMapper.toDaoModel(request.chatMessage)
        )

        if (lastResult == null || lastResult is ChatNoOpResult) {
            val profileId = request.chatMessage.profileId

            val result = allowChat.check(ChatAvailabilityRequest(profileId))

            // On a blocked result, a profile still NOT_CONTACTED moves to MEMBER_CONTACTED_TODAY
            // and an app-rating Connect event is raised; any other status is left unchanged.
            if (result is ChatBlockedResult) {
                val status = relationshipRepo.getRelationshipStatus(profileId)

                if (status == RelationshipStatus.NOT_CONTACTED) {
                    relationshipRepo.updateRelationshipStatus(profileId, RelationshipStatus.MEMBER_CONTACTED_TODAY)
                    appRatingLauncher.handleEvent(AppRatingEvent.Connect)
                }
            }

            lastResult = result

            // An accepted result hands the profile id and its code to the request handler.
            if (result is ChatAcceptedResult) {
                profileUpdatesViaChatCodes.handle(
                    RequestDTO(profileId, result.code)
                )
            }
        }

        when (val sendChatMessageResult = lastResult) {
            is ChatBlockedResult -> {
                // If the blocked result's code is "156", the copy is sent with status "200"; any
                // other code sends the copy with a null status.
                chatPacketSender.send(
                        ChatPacket(
                            request.chatMessage.copy(
                                status = if (sendChatMessageResult.code == "156") "200" else null
                            )
                        )
                    )
            }
            is ChatLimitResult,
            is ChatFailedResult -> {
                // Delete the message that was not sent
                chatMessageRepository.deleteMessage(request.chatMessage.messageId)
            }
            is ChatNoOpResult -> {
                // Do nothing
            }
            // The accepted code was handed on above; nothing is sent or deleted for it.
            is ChatAcceptedResult, null -> {}
        }

        // This cannot be null here, because lastResult was either already cached or was just
        // assigned from the check.
        return lastResult!!
    }

    override fun reset() {
        lastResult = null
    }
}
