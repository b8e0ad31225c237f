/*
 * Updates local relationship statuses for a listing on the injected dispatcher. It loads the
 * listing's profile ids and fetches their relationship data. For each entry the auto-connect
 * machine allows, it gets an action, asks the state machine for the status that action leads to,
 * and writes that status back.
 */
package com.zalvara.android.ui.inbox.expiring

import com.zalvara.android.model.relationship.RelationshipAutoConnectMachine
import com.zalvara.android.model.relationship.RelationshipStateMachine
import com.zalvara.android.relationship.action.RelationshipRepository
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LocalAutoConnectUsecase(
    private val autoConnectMachine: RelationshipAutoConnectMachine,
    private val relationshipStateMachine: RelationshipStateMachine,
    private val profileRepo: ProfileDetailActions,
    private val relationshipRepo: RelationshipRepository,
    val coroutineDispatcher: CoroutineDispatcher
) {
    suspend fun applyConnects(profileType: ProfileTypeConstants){
        // withContext suspends until the whole loop ends, so a caller such as sendAcceptAll
        // continues only after every update.
        withContext(coroutineDispatcher){
            val list = profileRepo.loadProfileIds(profileType)
            val relationshipRepoResponse = relationshipRepo.getRelationshipData(list)
            for(i in relationshipRepoResponse){
                // Profiles whose status fails canConnect keep their current status.
                if(autoConnectMachine.canConnect(i.relationshipStatus)){
                    val action = autoConnectMachine.getAction(i.relationshipStatus)
                    val expectedStatus = relationshipStateMachine.queryForAction(action, i.relationshipStatus)
                    // One write per eligible profile, made in the order the relationship response
                    // lists them.
                    relationshipRepo.updateRelationshipStatus(i.profileId, expectedStatus)
                }
            }
        }
    }

}
