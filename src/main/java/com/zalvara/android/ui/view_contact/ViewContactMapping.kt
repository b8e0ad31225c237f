/*
 * Converts raw strings into relationship statuses and view-contact types.
 */
package com.zalvara.android.ui.view_contact

import com.zalvara.android.model.relationship.RelationshipStatus
import com.zalvara.android.ui.view_contact.ViewContactType.CALL_NOW
import com.zalvara.android.ui.view_contact.ViewContactType.CHAT_ON_WHATSAPP
import com.zalvara.android.ui.view_contact.ViewContactType.DEFAULT
import com.zalvara.android.ui.view_contact.ViewContactType.VIEW_DETAILS_LISTING

fun String.toRelationshipStatus(): RelationshipStatus {
    return this.parseRelationshipStatus()
}

fun String.toViewContactType(): ViewContactType {
    return this.parseViewContactType()
}

private fun String.parseRelationshipStatus(): RelationshipStatus {
    // Input is uppercased before valueOf, so "not_contacted" becomes NOT_CONTACTED, but a name
    // with no matching constant throws IllegalArgumentException.
    return RelationshipStatus.valueOf(this.uppercase())
}

private fun String.parseViewContactType(): ViewContactType {
    // Matching is exact and case-sensitive, unlike parseRelationshipStatus, so "call_now" or any
    // other unmatched string falls back to DEFAULT instead of throwing.
    return when (this) {
        CHAT_ON_WHATSAPP.name -> CHAT_ON_WHATSAPP
        CALL_NOW.name -> CALL_NOW
        VIEW_DETAILS_LISTING.name -> VIEW_DETAILS_LISTING
        else -> DEFAULT
    }
}
