/*
 * Contract that maps a relationship status, possibly null, to the profile menu options to show.
 */
package com.zalvara.android.model.profile.menu

import com.zalvara.android.model.relationship.RelationshipStatus

interface OptionMachine
{
    fun getOptions(relationshipStatus: RelationshipStatus?): List<ProfileMenu>
}
