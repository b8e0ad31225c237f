package com.zalvara.android.model.relationship

import com.zalvara.android.model.relationship.RelationshipStatus.MEMBER_ACCEPTED
import com.zalvara.android.model.relationship.RelationshipStatus.MEMBER_CANCELLED
import com.zalvara.android.model.relationship.RelationshipStatus.MEMBER_CONTACTED
import com.zalvara.android.model.relationship.RelationshipStatus.MEMBER_CONTACTED_TODAY
import com.zalvara.android.model.relationship.RelationshipStatus.MEMBER_DECLINED
import com.zalvara.android.model.relationship.RelationshipStatus.MEMBER_FILTERED
import com.zalvara.android.model.relationship.RelationshipStatus.MEMBER_FILTERED_CONTACTED
import com.zalvara.android.model.relationship.RelationshipStatus.MEMBER_REMINDER_SENT
import com.zalvara.android.model.relationship.RelationshipStatus.NOT_CONTACTED
import com.zalvara.android.model.relationship.RelationshipStatus.PROFILE_ACCEPTED
import com.zalvara.android.model.relationship.RelationshipStatus.PROFILE_CANCELLED
import com.zalvara.android.model.relationship.RelationshipStatus.PROFILE_CONTACTED
import com.zalvara.android.model.relationship.RelationshipStatus.PROFILE_FILTERED_CONTACTED

/**
 * The status that an action of the member leads to. An action that does not apply to the
 * current status leaves it unchanged.
 */
class RelationshipStateMachine {

    fun queryForAction(action: ACTIONS, status: RelationshipStatus): RelationshipStatus {
        return when (action) {
            // A first interest is sent today, so no reminder is possible until the next day. An
            // interest the profile already sent is accepted by connecting back.
            ACTIONS.CONNECT -> when (status) {
                NOT_CONTACTED, MEMBER_CANCELLED, PROFILE_CANCELLED -> MEMBER_CONTACTED_TODAY
                MEMBER_FILTERED -> MEMBER_FILTERED_CONTACTED
                PROFILE_CONTACTED, PROFILE_FILTERED_CONTACTED -> MEMBER_ACCEPTED
                else -> status
            }
            // A declined interest can still be accepted later.
            ACTIONS.ACCEPT -> when (status) {
                PROFILE_CONTACTED, PROFILE_FILTERED_CONTACTED, MEMBER_DECLINED -> MEMBER_ACCEPTED
                else -> status
            }
            ACTIONS.DECLINE -> when (status) {
                PROFILE_CONTACTED, PROFILE_FILTERED_CONTACTED, MEMBER_ACCEPTED -> MEMBER_DECLINED
                else -> status
            }
            ACTIONS.REMIND -> when (status) {
                MEMBER_CONTACTED, MEMBER_CONTACTED_TODAY -> MEMBER_REMINDER_SENT
                else -> status
            }
            ACTIONS.CANCEL -> when (status) {
                MEMBER_CONTACTED, MEMBER_CONTACTED_TODAY, MEMBER_REMINDER_SENT,
                MEMBER_FILTERED_CONTACTED, PROFILE_ACCEPTED -> MEMBER_CANCELLED
                else -> status
            }
            // Deleting an accepted connection cancels the member's own interest or declines the
            // one the member had accepted.
            ACTIONS.DELETE -> when (status) {
                PROFILE_ACCEPTED -> MEMBER_CANCELLED
                MEMBER_ACCEPTED -> MEMBER_DECLINED
                else -> status
            }
            else -> status
        }
    }
}
