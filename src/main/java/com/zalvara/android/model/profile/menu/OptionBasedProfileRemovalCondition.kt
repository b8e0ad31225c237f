/*
 * Tells whether a menu action on a profile takes it out of a given listing, as a boolean per
 * listing type and action string.
 */
package com.zalvara.android.model.profile.menu

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

class OptionBasedProfileRemovalCondition {

    val nonChangingListings = listOf(
        ProfileTypeConstants.featured,
        ProfileTypeConstants.inbox_phone_book,
        ProfileTypeConstants.daily_recommendations
    )

    /**
     * Unknown actions give false; for example block on shortlisted gives true, while block on
     * featured gives false because featured is in nonChangingListings.
     */
    operator fun invoke(listing: ProfileTypeConstants, action: String) = when (action) {
        "un_shortlist" -> listing == ProfileTypeConstants.shortlisted
        "unblock" -> listing == ProfileTypeConstants.blocked
        "block", "report" -> !nonChangingListings.contains(listing) && listing != ProfileTypeConstants.blocked
        "dont_show_again" -> !nonChangingListings.contains(listing) && listing != ProfileTypeConstants.ignored
        else -> false
    }

}
