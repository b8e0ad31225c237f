package com.zalvara.android.relationship.action

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.model.relationship.ACTIONS
import com.zalvara.android.model.relationship.ActionResponse
import com.zalvara.android.model.relationship.DELETED_BY
import com.zalvara.android.model.relationship.MetaKey
import com.zalvara.android.model.relationship.RelationshipStatus

/**
 * Relationship statuses of the profiles, held locally, and the actions sent to the server.
 */
interface RelationshipRepository {

    /**
     * Message sent with an action. isDraft saves the text as the member's default message;
     * freeToFreeDismissAction is only sent for a free member's interest.
     */
    data class ActionMessage(
        val text: String = "",
        val isDraft: Boolean = false,
        val freeToFreeDismissAction: Boolean? = null
    )

    /**
     * A profile's locally held status.
     */
    data class ProfileRelationship(
        val profileId: String,
        val relationshipStatus: RelationshipStatus
    )

    /**
     * Stores the status of a profile whose relationship data is not loaded yet.
     */
    fun saveRelationshipStatus(profileId: String, status: RelationshipStatus)

    /**
     * Moves a profile to a new status; oldStatus, when given, is the status it leaves.
     */
    fun updateRelationshipStatus(profileId: String, status: RelationshipStatus, oldStatus: RelationshipStatus? = null)

    /**
     * NOT_CONTACTED when nothing is stored for the profile.
     */
    fun getRelationshipStatus(profileId: String): RelationshipStatus

    /**
     * The stored statuses of the given profiles; profiles with no stored status are left out.
     */
    suspend fun getRelationshipData(profileIds: List<String>): List<ProfileRelationship>

    /**
     * Sends the action to the server; the callback gets loading, then the result.
     */
    fun sendAction(
        actions: ACTIONS,
        profileId: String,
        metaKey: MetaKey,
        callback: (Resource<ActionResponse>) -> Unit,
        message: ActionMessage = ActionMessage(),
        deletedBy: DELETED_BY? = null
    )

    fun isCurrentMemberPremium(): Boolean

    /**
     * The member's own hidden status, for the unhide screen.
     */
    fun unhideDetails(): String
}
