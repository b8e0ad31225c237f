/*
 * The chat partner's identity, gender, optional picture and relationship status, which decides
 * whether blocking is offered.
 */
package com.zalvara.android.chat.calllist

import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.ui.profile.detail.data.GenderEnum

data class ProfileData(
    val id: String,
    val gender: GenderEnum,
    val displayPicture: String?,
    val relationshipStatus: RelationshipStatus
)
