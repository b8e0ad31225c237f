/*
 * Single-method callback that is handed a RelationshipRepository.ActionMessage for a confirmed
 * connect.
 */
package com.zalvara.android.model.relationship

import com.zalvara.android.relationship.action.RelationshipRepository

interface IConnectCallback {
    fun connectConfirmed(message: RelationshipRepository.ActionMessage)
}
