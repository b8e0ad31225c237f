/*
 * Picks profile menu options from the relationship status and the shortlist and ignore flags of
 * the held RelationshipModel, through an if-else chain where the first true condition gives the
 * list; unlike OptionMachineDefault it has no don't-show, cancel-request or experiment options.
 */
package com.zalvara.android.model.profile.menu

import com.zalvara.android.model.relationship.RelationshipModel
import com.zalvara.android.model.relationship.RelationshipStatus

class OptionMachineDR(private val relationShipModel: RelationshipModel) :
    OptionMachine {
    override fun getOptions(relationshipStatus: RelationshipStatus?): List<ProfileMenu> {
        // Branch order matters: the shortlist and ignore flags are checked before NOT_CONTACTED,
        // so a shortlisted NOT_CONTACTED profile gets REMOVE_FROM_SHORTLIST, BLOCK, REPORT rather
        // than the add option.
        return if (relationshipStatus == RelationshipStatus.SAME_GENDER)
            return emptyList()
        else if (relationshipStatus == RelationshipStatus.MEMBER_BLOCKED) {
            listOf(ProfileMenuFactory.UNBLOCK)
        } else if (relationshipStatus == RelationshipStatus.PROFILE_HIDDEN)
            return emptyList()
        else if (relationshipStatus == RelationshipStatus.MEMBER_CANCELLED)
            return listOf(ProfileMenuFactory.BLOCK, ProfileMenuFactory.REPORT)
        else if (relationshipStatus == RelationshipStatus.MEMBER_ACCEPTED || relationshipStatus == RelationshipStatus.PROFILE_ACCEPTED)
            return listOf(ProfileMenuFactory.BLOCK, ProfileMenuFactory.REPORT)
        else if (relationShipModel.shortListed())
            listOf(
                ProfileMenuFactory.REMOVE_FROM_SHORTLIST,
                ProfileMenuFactory.BLOCK,
                ProfileMenuFactory.REPORT
            )
        else if (relationShipModel.ignored())
            listOf(ProfileMenuFactory.BLOCK, ProfileMenuFactory.REPORT)
        else if (relationshipStatus == RelationshipStatus.NOT_CONTACTED)
            listOf(
                ProfileMenuFactory.ADD_TO_SHORTLIST,
                ProfileMenuFactory.BLOCK,
                ProfileMenuFactory.REPORT
            )
        else if (relationshipStatus == RelationshipStatus.MEMBER_CONTACTED_TODAY || relationshipStatus == RelationshipStatus.MEMBER_CONTACTED)
            listOf(ProfileMenuFactory.BLOCK, ProfileMenuFactory.REPORT)
        else if (relationshipStatus == RelationshipStatus.NOT_CONTACTED && !relationShipModel.shortListed())
            listOf(
                ProfileMenuFactory.ADD_TO_SHORTLIST,
                ProfileMenuFactory.BLOCK,
                ProfileMenuFactory.REPORT
            )
        else
            listOf(ProfileMenuFactory.BLOCK, ProfileMenuFactory.REPORT)
    }
}
