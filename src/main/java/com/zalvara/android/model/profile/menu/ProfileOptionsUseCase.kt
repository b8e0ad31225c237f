package com.zalvara.android.model.profile.menu

import com.zalvara.android.model.profile.menu.ProfileMenuFactory.CANCEL_REQUEST
import com.zalvara.android.model.profile.menu.ProfileMenuFactory.DECLINE_REQUEST
import com.zalvara.android.model.profile.menu.ProfileMenuFactory.REMIND_REQUEST
import com.zalvara.android.model.relationship.RelationshipModel
import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

/**
 * In this file not other class should be there in this file
 */
fun generateOptionsForExperiment(options: List<ProfileMenu>, whatsappCtaExperiment: ExperimentBucket, relationshipStatus: RelationshipStatus, relationShipModel: RelationshipModel): List<ProfileMenu> {
    // The given list is never mutated; each branch builds a new list with items prepended.
    var list = options
    when (whatsappCtaExperiment) {
        // Only bucket B adds request actions; every other bucket returns the receiver unchanged.
        ExperimentBucket.B -> when (relationshipStatus) {
            RelationshipStatus.MEMBER_ACCEPTED -> {
                list = listOf(DECLINE_REQUEST) + list
            }
            RelationshipStatus.PROFILE_ACCEPTED -> list =
                listOf(CANCEL_REQUEST) + list
            RelationshipStatus.MEMBER_CONTACTED,
            RelationshipStatus.MEMBER_CONTACTED_TODAY -> {
                // With remind allowed, a contacted member gets remind then cancel before the
                // existing items, e.g. [block, report] becomes [remind, cancel, block, report].
                list = if (relationShipModel.canRemind()) {
                    listOf(
                        REMIND_REQUEST,
                        CANCEL_REQUEST
                    ) + list
                } else {
                    listOf(CANCEL_REQUEST) + list
                }
            }
            RelationshipStatus.MEMBER_REMINDER_SENT ->
                list = listOf(CANCEL_REQUEST) + list
            else -> {
            }
        }
        else -> {


        }
    }
    // Returns the given list itself when nothing was prepended.
    return list
}
