/*
 * Maps a ProfileTypeConstants value to what a matches screen logs and shows for it: the tracking
 * screen logger, the header text, whether the list is locked, and the empty-state texts. Each
 * function is a when over the type with a fallback. Types not listed therefore get null, an empty
 * header, locked, or the generic empty state. NoResultData carries the two empty-state texts and
 * compares by value.
 */
package com.zalvara.android.ui.matches.revamp

import android.content.Context
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.tracking.TrackingHelper
import com.sikhshaadi.android.R

object MatchesUiMapper {
    /**
     * Several types share one logger; for example, preferred, premium and near_by_profiles all log
     * as PREFERREDMATCHES. Any unlisted type returns null, so callers must handle having no
     * logger.
     */
    fun getScreenLogger(profileType: ProfileTypeConstants): TrackingHelper.SCREENLOGGER? {
        return when (profileType) {

            ProfileTypeConstants.preferred,
            ProfileTypeConstants.premium,
            ProfileTypeConstants.near_by_profiles -> TrackingHelper.SCREENLOGGER.PREFERREDMATCHES

            ProfileTypeConstants.matches_you_may_like -> TrackingHelper.SCREENLOGGER.MYMAYBE

            ProfileTypeConstants.recent_visitors -> TrackingHelper.SCREENLOGGER.DISCOVER_RECENTVISITORS

            ProfileTypeConstants.shc,
            ProfileTypeConstants.shc_premium,
            ProfileTypeConstants.schroes -> TrackingHelper.SCREENLOGGER.BROADERMATCHES

            ProfileTypeConstants.reverse_new_matches,
            ProfileTypeConstants.reverse,
            ProfileTypeConstants.reverse_explore -> TrackingHelper.SCREENLOGGER.REVERSEMATCHES

            ProfileTypeConstants.recently_joined,
            ProfileTypeConstants.recently_joined_premium,
            ProfileTypeConstants.recently_joined_tab -> TrackingHelper.SCREENLOGGER.DISCOVER_RECENTLYJOINED

            ProfileTypeConstants.whats_new,
            ProfileTypeConstants.advance_search,
            ProfileTypeConstants.search -> TrackingHelper.SCREENLOGGER.DISCOVER_PREMIUMMATCHES

            ProfileTypeConstants.ignored -> TrackingHelper.SCREENLOGGER.IGNOREDMEMBERS
            ProfileTypeConstants.viewed -> TrackingHelper.SCREENLOGGER.PROFILESVIEWED
            ProfileTypeConstants.blocked -> TrackingHelper.SCREENLOGGER.BLOCKEDMEMBERS

            else -> null
        }
    }
    /**
     * Equality and hash use both texts, as a data class would, and toString follows the same form.
     */
    class NoResultData(val labelText: String, val buttonText: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NoResultData) return false

            if (labelText != other.labelText) return false
            if (buttonText != other.buttonText) return false

            return true
        }

        override fun hashCode(): Int {
            // Uses the usual 31-multiplier combination, so instances with equal texts hash alike.
            var result = labelText.hashCode()
            result = 31 * result + buttonText.hashCode()
            return result
        }

        override fun toString(): String {
            return "NoResultData(labelText=$labelText, buttonText=$buttonText)"
        }
    }

    /**
     * Looks up a string resource only when the type has a header; for other types no lookup
     * happens and the initial value is returned.
     */
    fun getHeaderText(context: Context, profileType: ProfileTypeConstants): String {
        var headerText = ""
        val stringID = when (profileType) {
            ProfileTypeConstants.preferred -> R.string.matches_header_preffered
            ProfileTypeConstants.premium -> R.string.matches_header_preffered
            ProfileTypeConstants.near_by_profiles -> R.string.matches_header_preffered

            ProfileTypeConstants.whats_new -> R.string.matches_header_premium_matches

            ProfileTypeConstants.near_by_profiles_tab -> R.string.matches_header_near_me
            ProfileTypeConstants.shortlisted -> R.string.matches_header_shortlisted
            ProfileTypeConstants.recent_visitors -> R.string.matches_header_recent_visitors

            ProfileTypeConstants.matches_you_may_like -> R.string.matches_header_may_like
            ProfileTypeConstants.other_profiles -> R.string.matches_header_may_like
            ProfileTypeConstants.people_you_may_like -> R.string.matches_header_may_like

            ProfileTypeConstants.reverse_new_matches -> R.string.matches_header_reverse
            ProfileTypeConstants.reverse -> R.string.matches_header_reverse
            ProfileTypeConstants.reverse_tab -> R.string.matches_header_reverse
            // reverse_explore uses the new matches header, unlike the other reverse types.
            ProfileTypeConstants.reverse_explore	-> R.string.matches_header_new_matches

            ProfileTypeConstants.recently_joined -> R.string.matches_header_recently_joined
            ProfileTypeConstants.recently_joined_premium -> R.string.matches_header_recently_joined
            ProfileTypeConstants.recently_joined_tab -> R.string.matches_header_recently_joined

            ProfileTypeConstants.shc -> R.string.matches_header_premium_matches
            ProfileTypeConstants.shc_premium -> R.string.matches_header_premium_matches
            ProfileTypeConstants.schroes -> R.string.matches_header_premium_matches

            // blocked and ignored reuse the search header, while blocked_tab has its own.
            ProfileTypeConstants.blocked -> R.string.matches_header_search
            ProfileTypeConstants.ignored -> R.string.matches_header_search

            ProfileTypeConstants.ignore_people -> R.string.matches_header_ignore

            ProfileTypeConstants.viewed -> R.string.matches_header_recently_viewed

            ProfileTypeConstants.blocked_tab -> R.string.matches_header_blocked
            else -> null
        }
        if (null != stringID) {
            headerText = context.getString(stringID)
        }
        return headerText
    }

    /**
     * Only four types are unlocked; every other type, including any added to the enum later,
     * counts as locked.
     */
    fun isLockedForType(profileType: ProfileTypeConstants) = when (profileType) {
        ProfileTypeConstants.preferred -> false
        ProfileTypeConstants.near_by_profiles -> false
        ProfileTypeConstants.premium -> false
        ProfileTypeConstants.people_you_may_like -> false
        else -> true
    }

    /**
     * Never returns null: unlisted types get the generic pair, whose button text differs from the
     * first group's.
     */
    fun getEmptyState(context: Context, profileType: ProfileTypeConstants): NoResultData {
        return when (profileType) {
            // Gives the same texts as the group below, although it is listed on its own.
            ProfileTypeConstants.blocked -> NoResultData(
                context.getString(R.string.no_matches_this_section),
                context.getString(R.string.discover_more_matches))
            ProfileTypeConstants.near_by_profiles_tab,
            ProfileTypeConstants.people_you_may_like,
            ProfileTypeConstants.premium ,
            ProfileTypeConstants.shc_premium ,
            ProfileTypeConstants.whats_new ,
            ProfileTypeConstants.preferred,
            ProfileTypeConstants.shc,
            ProfileTypeConstants.schroes -> NoResultData(
                context.getString(R.string.no_matches_this_section),
                context.getString(R.string.discover_more_matches))

            // All three reverse types share the fallback's search button but have their own label.
            ProfileTypeConstants.reverse_new_matches,
            ProfileTypeConstants.reverse,
            ProfileTypeConstants.reverse_explore -> NoResultData(
                context.getString(R.string.no_reverse_matches),
                context.getString(R.string.search_for_profiles))

            ProfileTypeConstants.recently_joined -> NoResultData(
                context.getString(R.string.there_no_new_matches),
                context.getString(R.string.check_ur_matches))

            // These two tab types share the suggestion to change search criteria, while
            // recently_joined without the suffix has its own texts.
            ProfileTypeConstants.viewed_tab,
            ProfileTypeConstants.recently_joined_tab -> NoResultData(
                context.getString(R.string.no_matches_search_suggest),
                context.getString(R.string.change_search_criteria))

            else -> NoResultData(
                context.getString(R.string.no_matches_this_section),
                context.getString(R.string.search_for_profiles))
        }
    }
}
