/*
 * Single-method callback that is handed a RelationshipRepository.ActionMessage for a confirmed
 * remind.
 */
package com.zalvara.android.model.relationship

import com.zalvara.android.relationship.action.RelationshipRepository

interface IRemindCallback {
    fun remindConfirmed(message: RelationshipRepository.ActionMessage)
}
