/*
 * Lists the relationship statuses for which the toolbar drops the block, call and contact actions.
 */
package com.zalvara.android.chat.toolbar.viewmodel

import com.zalvara.android.model.relationship.RelationshipStatus

object BlockedStatuses {

    val blockedStatuses = listOf(
        RelationshipStatus.MEMBER_BLOCKED,
        RelationshipStatus.PROFILE_BLOCKED
    )

}
