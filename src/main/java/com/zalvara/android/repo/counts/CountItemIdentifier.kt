package com.zalvara.android.repo.counts

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants.*

// The "has...Types" checks decide on the first type of the list only.
class CountItemIdentifier {
    // Returns at the first element, so a broader type later in the list is missed; an empty list
    // gives false.
    fun hasBroaderTypes(types: List<ProfileTypeConstants>): Boolean {
        for (profileType in types) {
            return when (profileType) {
                broader, broader_unviewed, broader_viewed -> true
                else -> false
            }
        }
        return false
    }

    // Scans the whole list and returns true on any shortlisted entry.
    fun containsShortlisted(types: List<ProfileTypeConstants>): Boolean {
        for (profileType in types) {
            return if (profileType == shortlisted)
                true
            else
                continue
        }

        return false
    }

    // First element only; an inbox type after a non-inbox one is not counted.
    fun hasInboxTypes(types: List<ProfileTypeConstants>): Boolean {
        for (profileType in types) {
            return when (profileType) {
                received_inbox,
                deleted_inbox,
                inbox_phone_book,
                accepted_inbox,
                sent_inbox,
                received_filtered_out,
                request_inbox -> true
                else -> false
            }
        }
        return false
    }

    // First element only, like the other has checks.
    fun hasRecentVisitorTypes(types: List<ProfileTypeConstants>): Boolean {
        for (profileType in types) {
            return when (profileType) {
                recent_visitors, recently_viewed -> true
                else -> false
            }
        }
        return false
    }

    // First element only; recently_joined and both discovery variants count.
    fun hasRecentlyJoinedTypes(types: List<ProfileTypeConstants>): Boolean {
        for (profileType in types) {
            return when (profileType) {
                discovery_recently_joined, discovery_recently_joined_unviewed, recently_joined -> true
                else -> false
            }
        }
        return false
    }

    // Scans the whole list for daily recommendations.
    fun containsDailyRecommendations(types: List<ProfileTypeConstants>): Boolean {
        for (profileType in types) {
            return if (profileType == daily_recommendations)
                true
            else
                continue
        }

        return false
    }

    // Same test as containsShortlisted; one drives the shortlist item, the other near me.
    fun containsShortlistedType(types: List<ProfileTypeConstants>): Boolean {
        for (profileType in types) {
            return if (profileType == shortlisted)
                true
            else
                continue
        }

        return false
    }
}
