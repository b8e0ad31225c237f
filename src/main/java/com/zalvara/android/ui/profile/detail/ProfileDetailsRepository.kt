/*
 * Declares the profile detail data source, where refreshProfile takes an id and DECORATOR and
 * returns nothing. The other three methods return LiveData of Resource: full details, details for
 * section listings, and contact details, each looked up by profile id.
 */
package com.zalvara.android.ui.profile.detail

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.ui.profile.detail.data.ContactDetails
import com.zalvara.android.ui.profile.detail.data.Profile

interface ProfileDetailsRepository {
    fun refreshProfile(id: String, type: DECORATOR)
    fun getProfileDetails(profileId: String): LiveData<Resource<Profile>>
    fun getProfileDetailsForSectionListing(profileId: String): LiveData<Resource<Profile>>
    fun getContactDetails(profileId: String): LiveData<Resource<ContactDetails>>
}
