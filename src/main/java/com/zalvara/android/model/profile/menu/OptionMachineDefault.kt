/*
 * Decides which profile menu options to show from the relationship status, the held
 * RelationshipModel flags and two experiment buckets, through an if-else chain where the first
 * true condition gives the list. Contacted and accepted states hand a base BLOCK, REPORT list to
 * generateOptionsForExperiment together with whatsappCtaExperiment. NOT_CONTACTED states add a
 * shortlist toggle and, in profile card bucket A, DONT_SHOW. The class is open so
 * OptionMachineInbox can reuse and filter its result.
 */
package com.zalvara.android.model.profile.menu

import com.zalvara.android.model.relationship.RelationshipModel
import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

/**
 * Both buckets are fixed at construction, while focUsecase is asked again on each call that
 * reaches its branch.
 */
open class OptionMachineDefault(
    private val relationShipModel: RelationshipModel,
    private val experimentProfileCard: ExperimentBucket,
    private val whatsappCtaExperiment: ExperimentBucket,
    private val focUsecase: FilteredOutCommunicationUseCase
) :
    OptionMachine {
    /**
     * A null status matches no status check: unless the model is ignored, it drops to the final
     * BLOCK, REPORT list after isGenderBucketEligible() has been called.
     */
    override fun getOptions(relationshipStatus: RelationshipStatus?): List<ProfileMenu> {
        return if (relationshipStatus == RelationshipStatus.SAME_GENDER)
            return emptyList()
        else if (relationShipModel.ignored())
            listOf(ProfileMenuFactory.BLOCK, ProfileMenuFactory.REPORT)
        else if (relationshipStatus == RelationshipStatus.MEMBER_CONTACTED || relationshipStatus == RelationshipStatus.MEMBER_CONTACTED_TODAY || relationshipStatus == RelationshipStatus.PROFILE_CONTACTED)
            return generateOptionsForExperiment(
                listOf(ProfileMenuFactory.BLOCK, ProfileMenuFactory.REPORT),
                whatsappCtaExperiment,
                relationshipStatus,
                relationShipModel
            )
        else if (relationshipStatus == RelationshipStatus.MEMBER_ACCEPTED || relationshipStatus == RelationshipStatus.MEMBER_DECLINED || relationshipStatus == RelationshipStatus.MEMBER_CANCELLED || relationshipStatus == RelationshipStatus.MEMBER_ACCEPTED || relationshipStatus == RelationshipStatus.PROFILE_ACCEPTED)
            return generateOptionsForExperiment(
                listOf(ProfileMenuFactory.BLOCK, ProfileMenuFactory.REPORT),
                whatsappCtaExperiment,
                relationshipStatus,
                relationShipModel
            )
        else if (relationshipStatus == RelationshipStatus.PROFILE_DECLINED)
            return emptyList()
        else if (relationshipStatus == RelationshipStatus.MEMBER_BLOCKED) {
            return listOf(ProfileMenuFactory.UNBLOCK)
        } else if (relationshipStatus == RelationshipStatus.PROFILE_HIDDEN)
            return emptyList()
        else if (relationshipStatus == RelationshipStatus.NOT_CONTACTED && relationShipModel.shortListed() && experimentProfileCard == ExperimentBucket.A)
            listOf(
                ProfileMenuFactory.REMOVE_FROM_SHORTLIST,
                ProfileMenuFactory.DONT_SHOW,
                ProfileMenuFactory.BLOCK,
                ProfileMenuFactory.REPORT
            )
        else if (relationshipStatus == RelationshipStatus.NOT_CONTACTED && relationShipModel.shortListed())
            listOf(
                ProfileMenuFactory.REMOVE_FROM_SHORTLIST,
                ProfileMenuFactory.BLOCK,
                ProfileMenuFactory.REPORT
            )
        else if ((relationshipStatus == RelationshipStatus.NOT_CONTACTED && !relationShipModel.shortListed()) && experimentProfileCard == ExperimentBucket.A)
            listOf(
                ProfileMenuFactory.ADD_TO_SHORTLIST,
                ProfileMenuFactory.DONT_SHOW,
                ProfileMenuFactory.BLOCK,
                ProfileMenuFactory.REPORT
            )
        else if ((relationshipStatus == RelationshipStatus.NOT_CONTACTED && !relationShipModel.shortListed()))
            listOf(
                ProfileMenuFactory.ADD_TO_SHORTLIST,
                ProfileMenuFactory.BLOCK,
                ProfileMenuFactory.REPORT
            )
        else if (focUsecase.isGenderBucketEligible() && relationshipStatus == RelationshipStatus.MEMBER_FILTERED_CONTACTED)
            listOf(
                ProfileMenuFactory.CANCEL_REQUEST,
                ProfileMenuFactory.BLOCK,
                ProfileMenuFactory.REPORT
            )
        else if (relationshipStatus == RelationshipStatus.MEMBER_FILTERED) {
            listOf(
                if (relationShipModel.shortListed()) ProfileMenuFactory.REMOVE_FROM_SHORTLIST else ProfileMenuFactory.ADD_TO_SHORTLIST,
                ProfileMenuFactory.BLOCK,
                ProfileMenuFactory.REPORT
            )
        } else
            listOf(ProfileMenuFactory.BLOCK, ProfileMenuFactory.REPORT)

    }
}
