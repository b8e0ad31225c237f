package com.zalvara.android.ui.relationship

import com.zalvara.android.model.relationship.RelationshipModel

/**
 * Not contacted yet, seen by a premium member, who connects with a message.
 */
data class AcceptedWithChatState(
    override val profileId: String,
    override val accessType: AccessType,
    val isIgnored: Boolean,
    val isVip: Boolean,
    val isPremium: Boolean,
    private val model: RelationshipModel
) : CtaViewState(), ConnectHandler {

    override fun connect() = model.connect()
}
