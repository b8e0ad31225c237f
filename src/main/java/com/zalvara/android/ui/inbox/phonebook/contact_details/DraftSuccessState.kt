/*
 * Draft ready to show, carrying the values sendMessage also takes, apart from the meta key.
 */
package com.zalvara.android.ui.inbox.phonebook.contact_details

import com.zalvara.android.model.relationship.RelationshipStatus

data class DraftSuccessState(
    val message: String,
    val profileId: String,
    val se: String,
    val relationshipStatus: RelationshipStatus
) : DraftState()
