/*
 * Adapts the default menu for the inbox: it reuses OptionMachineDefault's choices but strips
 * shortlist, block, unblock and report entries, and it gives MEMBER_REMINDER_SENT its own list
 * from generateOptionsForExperiment with an empty base. inboxDesignCase is read on every
 * getOptions call to pick between two variants, which differ only for PROFILE_HIDDEN.
 */
package com.zalvara.android.model.profile.menu

import com.zalvara.android.model.relationship.RelationshipModel
import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.ui.inbox.received.revamp.InboxDesignCase
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

/**
 * experimentProfileCard is a plain constructor parameter, not a property; it is only passed on to
 * the parent, which keeps it.
 */
class OptionMachineInbox(
    private val relationShipModel: RelationshipModel,
    experimentProfileCard: ExperimentBucket,
    private val whatsappCtaExperiment: ExperimentBucket,
    private val focUsecase: FilteredOutCommunicationUseCase,
    private val inboxDesignCase: InboxDesignCase
) : OptionMachineDefault(
    relationShipModel,
    experimentProfileCard,
    whatsappCtaExperiment,
    focUsecase
) {
    private fun getOptionsV2(relationshipStatus: RelationshipStatus?): List<ProfileMenu> =
        when (relationshipStatus) {
            RelationshipStatus.MEMBER_REMINDER_SENT -> generateOptionsForExperiment(
                emptyList(),
                whatsappCtaExperiment,
                relationshipStatus,
                relationShipModel
            )
            // Variant B offers DELETE for hidden profiles, where the parent would return an empty
            // list.
            RelationshipStatus.PROFILE_HIDDEN -> listOf(ProfileMenuFactory.DELETE)
            // Shortlist, block and report options are left out of the inbox menu
            else ->
                super.getOptions(relationshipStatus).filterNot { it in listOf(
                    ProfileMenuFactory.ADD_TO_SHORTLIST,
                    ProfileMenuFactory.REMOVE_FROM_SHORTLIST,
                    ProfileMenuFactory.BLOCK,
                    ProfileMenuFactory.UNBLOCK,
                    ProfileMenuFactory.REPORT
                )}
        }

    /**
     * Example: for a NOT_CONTACTED profile that is neither ignored nor shortlisted, in profile
     * card bucket A, the parent returns ADD_TO_SHORTLIST, DONT_SHOW, BLOCK, REPORT and the filter
     * leaves only DONT_SHOW; a MEMBER_BLOCKED profile ends with an empty menu.
     */
    private fun getOptionsV1(relationshipStatus: RelationshipStatus?): List<ProfileMenu> =
        when (relationshipStatus) {
            RelationshipStatus.MEMBER_REMINDER_SENT -> generateOptionsForExperiment(
                emptyList(),
                whatsappCtaExperiment,
                relationshipStatus,
                relationShipModel
            )

            else ->
                super.getOptions(relationshipStatus).filterNot { it in listOf(
                    ProfileMenuFactory.ADD_TO_SHORTLIST,
                    ProfileMenuFactory.REMOVE_FROM_SHORTLIST,
                    ProfileMenuFactory.BLOCK,
                    ProfileMenuFactory.UNBLOCK,
                    ProfileMenuFactory.REPORT
                )}
        }
    override fun getOptions(relationshipStatus: RelationshipStatus?): List<ProfileMenu> {
        return if(inboxDesignCase.isVariantB()) getOptionsV2(relationshipStatus)
        else getOptionsV1(relationshipStatus)
    }

}
