package com.zalvara.android.ui.relationship

import com.zalvara.android.model.relationship.RelationshipModel

/**
 * Both sides have accepted: the member can write, view the contact or delete the connection.
 */
data class AcceptedAccessViewState(
    override val profileId: String,
    override val accessType: AccessType,
    val isVip: Boolean,
    private val model: RelationshipModel
) : CtaViewState(), ProfileCtaHost, ContactInfo {

    override fun onChatClick() = model.writeMessage()

    override fun onViewContactClick() = model.viewContact()

    override fun onWhatsappClick() = model.openWhatsappChat()

    override fun onVerifyPhoneClick() = model.verifyPhone()

    fun delete() = model.delete()

    // The connect CTA row: connect views the contact, write opens the chat, call calls the number.
    fun onConnectClicked() = model.viewContact()

    fun onWriteClicked() = model.writeMessage()

    fun onCallClicked() = model.viewContact(shouldCall = true)

    // The three-button row of the free access layout: WhatsApp, write, view contact.
    fun onExtraActionClick() = model.openWhatsappChat()

    fun onPrimaryActionClick() = model.writeMessage()

    fun onSecondaryActionClick() = model.viewContact()
}
