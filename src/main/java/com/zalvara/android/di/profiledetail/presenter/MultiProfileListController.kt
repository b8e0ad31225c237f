package com.zalvara.android.di.profiledetail.presenter

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

/**
 * Loads several profile listings one after another and publishes their results
 * together as a single map keyed by profile type.
 */
interface MultiProfileListController {
    /**
     * Only the listing at the head of the queue is requested again.
     */
    fun refreshCurrent()
    /**
     * Every call returns the same LiveData, which is reset with the new types.
     */
    fun loadListings(requestDTO: RequestDTO): LiveData<Map<ProfileTypeConstants, Resource<PaginatedList<String>>>>
}
