package com.zalvara.android.ui.main.chatstatus

import com.zalvara.android.ui.profile.card.ProfileStringConstants
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.main.refine.RefineDataProvider
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.stringloader.IStringLoader

/**
 * Maps each profile type to the label shown on its tab and the heading shown above its list.
 */
class ProfileTypeLabelMapper(private val stringLoader : IStringLoader,
                             private val stringConstants : ProfileStringConstants,
                             private val experimentBucket: ExperimentBucket) : RefineDataProvider {

    /**
     * A list's refine header shows the list's heading.
     */
    override fun getRefineData(profileType: ProfileTypeConstants): String = getHeading(profileType)

    /**
     * Headings for OFFERED, WAITING and STRONGMATCHES come from string resources, and the rest are
     * fixed English text.
     */
    fun getHeading(profileType: ProfileTypeConstants) : String {
        return when(profileType) {
            ProfileTypeConstants.CALLOUTS, ProfileTypeConstants.CALLOUTSG1,
            ProfileTypeConstants.CALLOUTSG2 -> "Other profiles you might like"
            ProfileTypeConstants.SEARCH_ING, ProfileTypeConstants.TAB_TODAY_I,
            ProfileTypeConstants.CONTACTS -> "Members looking for matches like you"
            ProfileTypeConstants.OFFERED -> stringLoader.getStringResource(stringConstants.getStringIdO())
            ProfileTypeConstants.PREMIUM -> "Premium + members as per your Preferences"
            ProfileTypeConstants.WAITING -> stringLoader.getStringResource(stringConstants.getStringIdW())
            ProfileTypeConstants.SHORTLISTED -> "Shortlisted Members"
            ProfileTypeConstants.VISITOR -> "Members who visited your Profile"
            ProfileTypeConstants.STRONGMATCHES -> stringLoader.getStringResource(stringConstants.getStringIdS())
            ProfileTypeConstants.TRENDING_ACTIVE_MATCHES, ProfileTypeConstants.RECENTLY_ACTIVE_MATCHES,
            ProfileTypeConstants.INITIAL_MATCHES -> "Members who joined recently"
            ProfileTypeConstants.TAB_RECENTLY_UPGRADED, ProfileTypeConstants.TAB_RECENTLY_UPGRADED_I,
            ProfileTypeConstants.TAB_RECENTLY_UPGRADED_II -> "Recently upgraded Premium members"
            ProfileTypeConstants.SEARCH -> "Members matching your search criteria"
            ProfileTypeConstants.IGNORED -> "Profiles you Ignored"
            ProfileTypeConstants.BLOCKED -> "Profiles you Blocked"
            ProfileTypeConstants.VIEWED -> "Profiles you recently Viewed"
            else -> ""
        }
    }

    /**
     * This set of types differs from getHeading, so a type can have a name but an empty heading,
     * for example TAB_TODAY.
     */
    fun getName(profileType: ProfileTypeConstants) : String {
        return when(profileType) {
            ProfileTypeConstants.PREMIUM -> "Premium Matches"
            ProfileTypeConstants.OFFERED -> stringLoader.getStringResource(stringConstants.getStringIdE())
            ProfileTypeConstants.WAITING -> stringLoader.getStringResource(stringConstants.getStringIdP())
            ProfileTypeConstants.SHORTLISTED -> "Shortlisted"
            ProfileTypeConstants.STRONGMATCHES -> stringLoader.getStringResource(stringConstants.getStringIdH())
            // These three types share a label that depends on the experiment bucket, and only
            // ACTIVE_B gets "New Matches".
            ProfileTypeConstants.TRENDING_ACTIVE_MATCHES, ProfileTypeConstants.RECENTLY_ACTIVE_MATCHES,
            ProfileTypeConstants.INITIAL_MATCHES -> when (experimentBucket) {
                    ExperimentBucket.ACTIVE_B -> "New Matches"
                    else -> "Recently Joined"
                }
            ProfileTypeConstants.SEARCH_ING, ProfileTypeConstants.TAB_TODAY_I,
            ProfileTypeConstants.CONTACTS -> "Members looking for me"
            ProfileTypeConstants.CALLOUTS, ProfileTypeConstants.CALLOUTSG1,
            ProfileTypeConstants.CALLOUTSG2 -> "Members you may like"
            ProfileTypeConstants.VISITOR -> "Recent Visitors"
            ProfileTypeConstants.TAB_RECENTLY_UPGRADED, ProfileTypeConstants.TAB_RECENTLY_UPGRADED_I,
            ProfileTypeConstants.TAB_RECENTLY_UPGRADED_II -> "Premium Matches"
            ProfileTypeConstants.SEARCH -> "Search Results"
            ProfileTypeConstants.IGNORED -> "Ignored Members"
            ProfileTypeConstants.BLOCKED -> "Blocked Members"
            ProfileTypeConstants.VIEWED -> "Recently Viewed Members"
            ProfileTypeConstants.TAB_TODAY -> "Today's Matches"
            ProfileTypeConstants.ACCEPTED_TAB -> "Accepted"
            ProfileTypeConstants.RECEIVED_TAB -> "Received"
            ProfileTypeConstants.REQUESTS_TAB -> "Requests"
            ProfileTypeConstants.CONTACTS_TAB -> "Contacts"
            ProfileTypeConstants.DELETED_TAB -> "Deleted"
            ProfileTypeConstants.SENTITEMS_TAB -> "Sent Items"
            ProfileTypeConstants.FILTEREDOUT -> "Filtered Out"
            ProfileTypeConstants.ACCEPTED -> "Accepted Members"
            ProfileTypeConstants.INITIAL_PREMIUM_MATCHES -> "My Matches"
            else -> ""
        }
    }
}
