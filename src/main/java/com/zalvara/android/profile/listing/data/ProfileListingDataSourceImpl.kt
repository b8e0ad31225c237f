/*
 * Keeps a repository reference and delegates each call, converting the type enum to text for
 * lookups and wrapping single saves.
 */
package com.zalvara.android.profile.listing.data

import com.zalvara.android.di.factory.ProfileTypeRepository
import com.zalvara.android.profile.listing.data.model.ProfileListing
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

/**Reads and saves profile listings through the profile listing DAO*/
class ProfileListingDataSourceImpl(private val profileListingDao: ProfileTypeRepository) :
    ProfileListingDataSource {

    override fun getProfileListing(
        profileId: String,
        profileListingType: ProfileTypeConstants
    ): ProfileListing? {
        // The type is matched by its toString() text, so stored type values must use that same
        // text.
        return profileListingDao.findProfileEntity(profileId, profileListingType.toString())
    }

    override fun saveProfileListing(profileListing: ProfileListing) {
        // Wrapped in a one-element list because the repository setter takes a list.
        profileListingDao.setProfileEntities(listOf(profileListing))
    }
}
