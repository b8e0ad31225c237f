/*
 * Picks the profile menu entries for a relationship status through the OptionMachine interface:
 * one group of statuses gets block and report, another gets no entries, and null or any unlisted
 * status also gets none. The class keeps no state, so each call depends only on its argument.
 */
package com.zalvara.android.model.profile.menu

import com.zalvara.android.model.relationship.RelationshipStatus

class PhonebookOptions : OptionMachine {
    override fun getOptions(relationshipStatus: RelationshipStatus?): List<ProfileMenu> {
        // A null status skips the when block and reaches the empty list at the end.
        relationshipStatus?.run {
            when (this) {
                RelationshipStatus.NOT_CONTACTED,
                RelationshipStatus.MEMBER_FILTERED,
                RelationshipStatus.PROFILE_CONTACTED,
                RelationshipStatus.PROFILE_FILTERED_CONTACTED,
                RelationshipStatus.PROFILE_FILTERED,
                RelationshipStatus.MEMBER_CONTACTED_TODAY,
                RelationshipStatus.MEMBER_CONTACTED,
                RelationshipStatus.MEMBER_REMINDER_SENT,
                RelationshipStatus.MEMBER_FILTERED_CONTACTED,
                RelationshipStatus.MEMBER_ACCEPTED,
                RelationshipStatus.MEMBER_DECLINED,
                RelationshipStatus.MEMBER_CANCELLED,
                RelationshipStatus.PROFILE_ACCEPTED,
                RelationshipStatus.MEMBER_HIDDEN,
                RelationshipStatus.SAME_GENDER -> {
                    // Returns the shared ProfileMenuFactory objects, with block before report.
                    return listOf(ProfileMenuFactory.BLOCK, ProfileMenuFactory.REPORT)
                }
                RelationshipStatus.PROFILE_BLOCKED,
                RelationshipStatus.PROFILE_DECLINED,
                RelationshipStatus.MEMBER_BLOCKED,
                RelationshipStatus.PROFILE_HIDDEN,
                RelationshipStatus.PROFILE_CANCELLED -> {
                    // Gives the same empty result as the else branch and as null input.
                    return emptyList()
                }
                else -> {

                }
            }
        }

        return emptyList()

    }


}
