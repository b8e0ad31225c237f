/*
 * Turns a response code reported for a profile into relationship-status updates, and for one code
 * also a chat-status update. A caller builds a RequestDTO with the profile id and the code, then
 * passes it to handle. handle picks a branch by exact string match and writes through the two
 * injected collaborators. Nothing is returned and no state is kept between calls.
 */
package com.zalvara.android.di.profiledetail.repository

import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.relationship.action.RelationshipRepository
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.data.ChatStatus

class RelationshipRequestHandler(
    private val relationshipRepo: RelationshipRepository,
    private val profileDetailRepo: ProfileDetailActions
) : RequestHandler {

    override fun handle(requestDTO: RequestDTO) {
        val profileId = requestDTO.profileId
        // Response codes are mapped to the relationship status they imply; other codes are ignored
        when (requestDTO.code) {

            "154" -> {
                // Matching is on the whole string, so a code such as "154 " or "0154" matches no
                // branch and nothing is written.
                relationshipRepo.updateRelationshipStatus(profileId, RelationshipStatus.PROFILE_DECLINED)
            }

            "162" -> {
                relationshipRepo.updateRelationshipStatus(profileId, RelationshipStatus.MEMBER_CANCELLED)
            }

            "204" -> {
                // Code "204" is the only branch that touches both collaborators: chat status
                // becomes Offline with the label "Offline", and then the relationship becomes
                // MEMBER_ACCEPTED.
                profileDetailRepo.updateChatStatus(profileId, ChatStatus.Offline, "Offline")
                relationshipRepo.updateRelationshipStatus(profileId, RelationshipStatus.MEMBER_ACCEPTED)
            }

            "161" -> {
                relationshipRepo.updateRelationshipStatus(
                    profileId, RelationshipStatus.PROFILE_CANCELLED
                )
            }

            "153" -> {
                relationshipRepo.updateRelationshipStatus(
                    profileId, RelationshipStatus.MEMBER_DECLINED
                )
            }

            "156" -> {
                relationshipRepo.updateRelationshipStatus(
                    profileId, RelationshipStatus.MEMBER_CONTACTED_TODAY
                )
            }

            "151" -> {
                relationshipRepo.updateRelationshipStatus(
                    profileId, RelationshipStatus.SAME_GENDER
                )
            }

        }
    }
}
