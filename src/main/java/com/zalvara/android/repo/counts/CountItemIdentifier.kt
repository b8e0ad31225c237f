package com.zalvara.android.repo.counts

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants.*

// The "has...Types" checks scan the whole list.
class CountItemIdentifier {
    // Scans the whole list and returns true on any broader type; an empty list
    // gives false.
    fun hasBroaderTypes(types: List<ProfileTypeConstants>): Boolean {
        for (profileType in types) {
            return when (profileType) {
                broader, broader_unviewed, broader_viewed -> true
                else -> continue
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

    // Scans the whole list; an inbox type after a non-inbox one is counted too.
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
                else -> continue
            }
        }
        return false
    }

    // Scans the whole list, like the other has checks.
    fun hasRecentVisitorTypes(types: List<ProfileTypeConstants>): Boolean {
        for (profileType in types) {
            return when (profileType) {
                recent_visitors, recently_viewed -> true
                else -> continue
            }
        }
        return false
    }

    // Scans the whole list; recently_joined and both discovery variants count.
    fun hasRecentlyJoinedTypes(types: List<ProfileTypeConstants>): Boolean {
        for (profileType in types) {
            return when (profileType) {
                discovery_recently_joined, discovery_recently_joined_unviewed, recently_joined -> true
                else -> continue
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
