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
) : CtaViewState(), ProfileCtaHost, ContactInfo, RelationshipCancelListener, ContactedReminderViewState {

    fun remind() = model.remind()

    override fun cancel() = model.cancel()

    // The second button of the reminder layout sends the reminder.
    override fun onSecondaryClick() = remind()

    override fun onChatClick() = model.writeMessage()

    override fun onViewContactClick() = model.viewContact()

    override fun onWhatsappClick() = model.openWhatsappChat()

    override fun onVerifyPhoneClick() = model.verifyPhone()
}
