package com.zalvara.android.ui.relationship

import com.zalvara.android.model.relationship.GlobalMembership
import com.zalvara.android.model.relationship.RelationshipModel

/**
 * An interest sent by a premium member that waits for an answer; the member may chat or view the
 * contact while waiting.
 */
data class AcceptedCtaState(
    override val profileId: String,
    override val accessType: AccessType,
    val membership: GlobalMembership,
    val isReminderSent: Boolean,
    val isCtaClickable: Boolean,
    private val model: RelationshipModel
) : CtaViewState(), ProfileCtaHost, ContactInfo, RelationshipCancelListener, ContactedReminderViewState,
    RelationshipAcceptHandler, MemberContactedState {

    override fun remind() = model.remind()
    // The reminder layout shows once a reminder has been sent.
    override fun isReminderVisible() = isReminderSent
    // The inbox cards offer the reminder button while a reminder may be sent.
    val isRemind: Boolean get() = isCtaClickable
    val hasContacted: Boolean get() = isCtaClickable
    // The confirming button of the inbox reminder card sends the reminder.
    override fun accept() = remind()

    override fun cancel() = model.cancel()

    // The second button of the reminder layout sends the reminder.
    override fun onSecondaryClick() = remind()

    override fun onChatClick() = model.writeMessage()

    override fun onViewContactClick() = model.viewContact()

    override fun onWhatsappClick() = model.openWhatsappChat()

    override fun onVerifyPhoneClick() = model.verifyPhone()
}
