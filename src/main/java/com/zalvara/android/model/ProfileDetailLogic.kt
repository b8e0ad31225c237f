/*
 * Implements ProfileDetailsRepository by forwarding each call to a ProfileDetailActions instance,
 * and exposes a TrackerManager for click tracking. It adds no logic of its own.
 */
package com.zalvara.android.model

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.ProfileDetailsRepository
import com.zalvara.android.ui.profile.detail.data.ContactDetails
import com.zalvara.android.ui.profile.detail.data.Profile

class ProfileDetailLogic : ProfileDetailsRepository {

    val repo: ProfileDetailActions
    val tracker: TrackerManager

    constructor(repo: ProfileDetailActions, tracker: TrackerManager) {
        this.repo = repo
        this.tracker = tracker
    }

    override fun getContactDetails(profileId: String): LiveData<Resource<ContactDetails>> {
        return repo.getContactDetails(profileId)
    }

    override fun getProfileDetails(profileId: String): LiveData<Resource<Profile>> {
        return repo.getProfileDetails(profileId)
    }

    /**
     * This is backed by observeProfileDetails, unlike getProfileDetails, which calls
     * repo.getProfileDetails for the same id.
     */
    override fun getProfileDetailsForSectionListing(profileId: String): LiveData<Resource<Profile>> {
        return repo.observeProfileDetails(profileId)
    }

    /**
     * Returns nothing, so callers get no result here; the id and decorator go straight to
     * repo.updateProfileDecorator.
     */
    override fun refreshProfile(profileId: String, decorator: DECORATOR) {
        repo.updateProfileDecorator(profileId, decorator)
    }

    /**
     * The map is passed unchanged to tracker.dispatch.
     */
    fun sendClickActionTracking(data: Map<String, Any>) {
        tracker.dispatch(data)
    }
}
