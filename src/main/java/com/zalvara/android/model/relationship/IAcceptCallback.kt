/*
 * Single-method callback that is handed a RelationshipRepository.ActionMessage for a confirmed
 * accept.
 */
package com.zalvara.android.model.relationship

import com.zalvara.android.relationship.action.RelationshipRepository

interface IAcceptCallback {
    fun acceptConfirmed(message: RelationshipRepository.ActionMessage)
}
