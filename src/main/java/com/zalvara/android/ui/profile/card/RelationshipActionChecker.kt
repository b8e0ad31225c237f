/*
 * Lets a caller ask whether a given relationship action is allowed.
 */
package com.zalvara.android.ui.profile.card

import com.zalvara.android.model.relationship.ACTIONS

interface RelationshipActionChecker {

    fun canPerform(action: ACTIONS): Boolean
}
