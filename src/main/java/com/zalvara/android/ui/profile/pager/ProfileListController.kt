/*
 * Declares what a profile list source offers: setup for a profile type, the paginated ids, the
 * premium carousel ids and the most-preferred toggle as LiveData, plus commands to load more,
 * refresh, refine, remove refinement and react to the list going away.
 */
package com.zalvara.android.ui.profile.pager

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

interface ProfileListController {
    fun init(profileType : ProfileTypeConstants)
    fun getProfileIdsForSpecifiedType(): LiveData<Resource<PaginatedList<String>>>
    fun getPremiumCarouselData(): LiveData<List<String>>
    fun getMostPreferredToggleState(): LiveData<Boolean>
    fun isRefine(): Boolean
    fun deleteOldProfile()
    fun loadMoreProfilesOfType()
    fun triggerNudgeDismiss()
    fun refresh()
    fun refine()
    fun removeRefine()
    fun onListGone()
    fun updateWithLatestData()
}
