/*
 * Declares lookup of one profile listing by profile id and listing type, and saving of a single
 * listing.
 */
package com.zalvara.android.profile.listing.data

import com.zalvara.android.profile.listing.data.model.ProfileListing
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

interface ProfileListingDataSource {
    /**
     * Nullable result: a lookup may find no listing.
     */
    fun getProfileListing(profileId: String, profileListingType: ProfileTypeConstants): ProfileListing?
    fun saveProfileListing(profileListing: ProfileListing)
}
