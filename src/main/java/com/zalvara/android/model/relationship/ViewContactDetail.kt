/*
 * Relationship event subtype carrying a required profile id plus exclusive, premium and view-type
 * values, all of which have defaults.
 */
package com.zalvara.android.model.relationship

import com.zalvara.android.ui.view_contact.ViewContactType

data class ViewContactDetail(
    val profileId: String,
    val isExclusiveUser: Boolean = false,
    val isCurrentPremiumUser: Boolean = false,
    val viewContactType: ViewContactType = ViewContactType.DEFAULT
) : RelationshipEvents()
