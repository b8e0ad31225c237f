/*
 * Moves each stored bulk interest profile that the auto-connect machine allows one step forward,
 * locally. It loads the profile ids, fetches their relationship data, and for each connectable
 * status asks the state machine what the auto-connect action leads to, then writes that status
 * back.
 */
package com.zalvara.android.ui.bulk_interest.ui.listing.relationship

import com.zalvara.android.model.relationship.RelationshipAutoConnectMachine
import com.zalvara.android.model.relationship.RelationshipStateMachine
import com.zalvara.android.relationship.action.RelationshipRepository
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

/**
 * Applies the auto-connect actions to the stored bulk interest profiles locally.
 */
class LocalBulkConnectsUsecase(private val autoConnectMachine: RelationshipAutoConnectMachine,
                               private val relationshipStateMachine: RelationshipStateMachine,
                               private val profileRepo: ProfileDetailActions,
                               private val relationshipRepo: RelationshipRepository) {

    suspend fun applyConnects() {
        val profiles = profileRepo.loadProfileIds(ProfileTypeConstants.bulk_interest)
        val relationshipStatuses = relationshipRepo.getRelationshipData(profiles)
        // Entries are handled one after another; those whose status cannot connect are left as
        // they are.
        relationshipStatuses.forEach {
            if (autoConnectMachine.canConnect(it.relationshipStatus)) {
                val action = autoConnectMachine.getAction(it.relationshipStatus)
                // Example: a status S whose auto-connect action is A is stored as
                // queryForAction(A, S).
                val nextRelationshipStatus = relationshipStateMachine.queryForAction(action, it.relationshipStatus)
                relationshipRepo.updateRelationshipStatus(it.profileId, nextRelationshipStatus)
            }
        }
    }
}
