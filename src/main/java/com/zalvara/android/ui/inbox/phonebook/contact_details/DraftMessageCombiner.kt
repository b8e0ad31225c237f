/*
 * Turns contact details plus a draft message resource into a DraftState for the view model's draft
 * pipeline.
 */
package com.zalvara.android.ui.inbox.phonebook.contact_details

import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.network.models.ViewContactSOA.DraftMsgData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.ui.inbox.phonebook.data.model.PhoneBookContactDetails
import java.util.Locale

object DraftMessageCombiner : (PhoneBookContactDetails, Resource<DraftMsgData>) -> DraftState {
    override fun invoke(
        details: PhoneBookContactDetails,
        draftMessage: Resource<DraftMsgData>
    ): DraftState {
        // The draft text joins the default draft's pre-message text and message text; only the
        // success branch with data uses it.
        val message = draftMessage.data?.default?.preMessageText +
            draftMessage.data?.default?.messageText
        // Success without data means a cleared request and gives DraftEmptyState, and error gives
        // DraftErrorState. Any other status gives a success state with an empty message. Both
        // success states need the status text to match a RelationshipStatus name once upper-cased.
        return when (draftMessage.status) {
            Status.SUCCESS -> {
                if (draftMessage.data == null) {
                    DraftEmptyState
                } else {
                    DraftSuccessState(
                        message = message,
                        profileId = details.profileId(),
                        se = details.senderSource(),
                        relationshipStatus =
                            RelationshipStatus.valueOf(details.statusText().uppercase(Locale.ROOT))
                    )
                }
            }
            Status.ERROR -> {
                DraftErrorState
            }
            else -> {
                DraftSuccessState(
                    message = "",
                    profileId = details.profileId(),
                    se = details.senderSource(),
                    relationshipStatus =
                        RelationshipStatus.valueOf(details.statusText().uppercase(Locale.ROOT))
                )
            }
        }
    }
}
