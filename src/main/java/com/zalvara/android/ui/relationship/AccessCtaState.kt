package com.zalvara.android.ui.relationship

import com.zalvara.android.model.relationship.GlobalMembership
import com.zalvara.android.model.relationship.RelationshipModel

/**
 * The member has sent an interest and waits for an answer; a reminder can follow once the model
 * allows it. membership is the plan of the profile.
 */
data class AccessCtaState(
    override val profileId: String,
    override val accessType: AccessType,
    val membership: GlobalMembership,
    val isReminderSent: Boolean,
    val isCtaClickable: Boolean,
    val isFiltered: Boolean,
    private val model: RelationshipModel
) : CtaViewState(), ProfileCtaHost, ContactInfo, RelationshipCancelListener, MemberContactedState {

    override fun remind() = model.remind()
    // The reminder layout shows once a reminder has been sent.
    override fun isReminderVisible() = isReminderSent

    override fun cancel() = model.cancel()

    override fun onChatClick() = model.writeMessage()

    override fun onViewContactClick() = model.viewContact()

    override fun onWhatsappClick() = model.openWhatsappChat()

    override fun onVerifyPhoneClick() = model.verifyPhone()

    // The single "contact directly" CTA views the contact.
    override fun onCtaClick() = model.viewContact()

    // The two CTAs of the free access layouts: the first views the contact, the second writes.
    fun onFirstCtaClick() = model.viewContact()

    fun onSecondCtaClick() = model.writeMessage()

    fun onPrimaryActionClick() = model.writeMessage()

    fun onSecondaryActionClick() = model.viewContact()

    // The reminder row confirms by sending the reminder.
    fun confirm() = remind()
}
