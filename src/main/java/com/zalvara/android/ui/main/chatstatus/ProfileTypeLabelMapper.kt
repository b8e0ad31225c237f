/*
 * Turns each profile list type into two display labels: a short name from getName and a longer
 * heading from getHeading. Some labels are loaded through stringLoader using resource ids from
 * stringConstants. Others are fixed English text. The recently joined name also depends on the
 * experiment bucket given at construction. Types that neither method lists get an empty string.
 * TabCountViewModel uses the name as a tab title and the heading as its subtitle.
 */
package com.zalvara.android.ui.main.chatstatus

import com.zalvara.android.ui.profile.card.ProfileStringConstants
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.main.refine.RefineDataProvider
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.stringloader.IStringLoader

/**
 * The experiment bucket is fixed for the life of the instance, so every recently joined name it
 * returns uses the same bucket. String resources, by contrast, are requested from stringLoader on
 * every call.
 */
class ProfileTypeLabelMapper(private val stringLoader : IStringLoader,
                             private val stringConstants : ProfileStringConstants,
                             private val experimentBucket: ExperimentBucket) : RefineDataProvider {

    /**
     * A list's refine header shows the list's heading.
     */
    override fun getRefineData(profileType: ProfileTypeConstants): String = getHeading(profileType)

    /**
     * Headings for near_me, preferred and most_preferred come from string resources, and the rest are
     * fixed English text.
     */
    fun getHeading(profileType: ProfileTypeConstants) : String {
        // The viewed and unviewed variants of the broader, reverse, discovery recently joined and
        // discovery premium types share their base type's heading. Any type not listed falls to
        // else and gets an empty string. Examples are daily_recommendations and the inbox types. A
        // caller cannot tell that empty string from a deliberately blank heading.
        return when(profileType) {
            ProfileTypeConstants.broader, ProfileTypeConstants.broader_viewed,
            ProfileTypeConstants.broader_unviewed -> "Other profiles you might like"
            ProfileTypeConstants.reverse, ProfileTypeConstants.reverse_viewed,
            ProfileTypeConstants.reverse_unviewed -> "Members looking for matches like you"
            // The three resource-backed headings use ids O, W and S. getName uses different ids
            // for the same types, so the heading and the name of near_me, preferred and
            // most_preferred are separate resources.
            ProfileTypeConstants.near_me -> stringLoader.getStringResource(stringConstants.getStringIdO())
            ProfileTypeConstants.featured -> "Premium + members as per your Preferences"
            ProfileTypeConstants.preferred -> stringLoader.getStringResource(stringConstants.getStringIdW())
            ProfileTypeConstants.shortlisted -> "Shortlisted Members"
            ProfileTypeConstants.recent_visitors -> "Members who visited your Profile"
            ProfileTypeConstants.most_preferred -> stringLoader.getStringResource(stringConstants.getStringIdS())
            ProfileTypeConstants.recently_joined, ProfileTypeConstants.discovery_recently_joined,
            ProfileTypeConstants.discovery_recently_joined_viewed, ProfileTypeConstants.discovery_recently_joined_unviewed -> "Members who joined recently"
            ProfileTypeConstants.discovery_premium, ProfileTypeConstants.discovery_premium_viewed,
            ProfileTypeConstants.discovery_premium_unviewed -> "Recently upgraded Premium members"
            ProfileTypeConstants.search_by_criteria -> "Members matching your search criteria"
            ProfileTypeConstants.ignored -> "Profiles you Ignored"
            ProfileTypeConstants.blocked -> "Profiles you Blocked"
            ProfileTypeConstants.recently_viewed -> "Profiles you recently Viewed"
            else -> ""
        }
    }

    /**
     * This set of types differs from getHeading, so a type can have a name but an empty heading,
     * for example daily_recommendations.
     */
    fun getName(profileType: ProfileTypeConstants) : String {
        // As in getHeading, unlisted types fall through to an empty string. When a type has a name
        // here but no heading, a single-type TabInfo gets a title and an empty subtitle.
        return when(profileType) {
            ProfileTypeConstants.featured -> "Premium Matches"
            ProfileTypeConstants.near_me -> stringLoader.getStringResource(stringConstants.getStringIdE())
            ProfileTypeConstants.preferred -> stringLoader.getStringResource(stringConstants.getStringIdP())
            ProfileTypeConstants.shortlisted -> "Shortlisted"
            ProfileTypeConstants.most_preferred -> stringLoader.getStringResource(stringConstants.getStringIdH())
            // The recently joined types share a label that depends on the experiment bucket, and only
            // ACTIVE_B gets "New Matches".
            ProfileTypeConstants.recently_joined, ProfileTypeConstants.discovery_recently_joined,
            ProfileTypeConstants.discovery_recently_joined_viewed, ProfileTypeConstants.discovery_recently_joined_unviewed -> when (experimentBucket) {
                    ExperimentBucket.ACTIVE_B -> "New Matches"
                    else -> "Recently Joined"
                }
            ProfileTypeConstants.reverse, ProfileTypeConstants.reverse_viewed,
            ProfileTypeConstants.reverse_unviewed -> "Members looking for me"
            ProfileTypeConstants.broader, ProfileTypeConstants.broader_viewed,
            ProfileTypeConstants.broader_unviewed -> "Members you may like"
            ProfileTypeConstants.recent_visitors -> "Recent Visitors"
            // featured and the discovery premium types share the name "Premium Matches", so only
            // their headings tell them apart.
            ProfileTypeConstants.discovery_premium, ProfileTypeConstants.discovery_premium_viewed,
            ProfileTypeConstants.discovery_premium_unviewed -> "Premium Matches"
            ProfileTypeConstants.search_by_criteria -> "Search Results"
            ProfileTypeConstants.ignored -> "Ignored Members"
            ProfileTypeConstants.blocked -> "Blocked Members"
            ProfileTypeConstants.recently_viewed -> "Recently Viewed Members"
            ProfileTypeConstants.daily_recommendations -> "Today's Matches"
            // The inbox, buddy list and matches types from here down have names only, and
            // getHeading returns an empty string for each of them.
            ProfileTypeConstants.accepted_inbox -> "Accepted"
            ProfileTypeConstants.received_inbox -> "Received"
            ProfileTypeConstants.request_inbox -> "Requests"
            ProfileTypeConstants.inbox_phone_book -> "Contacts"
            ProfileTypeConstants.deleted_inbox -> "Deleted"
            ProfileTypeConstants.sent_inbox -> "Sent Items"
            ProfileTypeConstants.received_filtered_out -> "Filtered Out"
            ProfileTypeConstants.buddylist_accepted -> "Accepted Members"
            ProfileTypeConstants.matches -> "My Matches"
            else -> ""
        }
    }
}
