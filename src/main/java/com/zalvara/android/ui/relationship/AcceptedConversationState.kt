package com.zalvara.android.ui.relationship

import com.zalvara.android.model.relationship.RelationshipModel

/**
 * Both sides have accepted: the member can write, view the contact or delete the connection.
 */
data class AcceptedConversationState(
    override val profileId: String,
    override val accessType: AccessType,
    val isVip: Boolean,
    private val model: RelationshipModel
) : CtaViewState(), ProfileCtaHost, ContactInfo, AcceptedVipState, RelationshipItemAction {

    override fun onChatClick() = model.writeMessage()

    // The primary button of the accepted card writes a message.
    override fun onPrimaryClick() = onChatClick()

    override fun onViewContactClick() = model.viewContact()

    override fun onWhatsappClick() = model.openWhatsappChat()

    override fun onVerifyPhoneClick() = model.verifyPhone()

    fun delete() = model.delete()
}
