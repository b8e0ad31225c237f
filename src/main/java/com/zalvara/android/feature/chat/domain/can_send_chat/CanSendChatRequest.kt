package com.zalvara.android.feature.chat.domain.can_send_chat

import com.zalvara.android.model.relationship.RelationshipStatus

/**
 * Asks whether a chat may be sent to a profile, given its relationship status and display name.
 */
data class CanSendChatRequest(
    val relationshipStatus: RelationshipStatus,
    val displayName: String
)
