/*
 * Declares what a matches list screen offers: loading a listing by profile type with tracking
 * data, showing progress, empty and error states, refreshing or replacing items, refine actions,
 * and LiveData streams for UI state, loading, items and match filters. It also inherits the
 * section, resource, title and profile-completion listener contracts.
 */
package com.zalvara.android.ui.matches.revamp

import androidx.lifecycle.LiveData
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.complete_your_profile.CompleteYourProfileListener
import com.zalvara.android.ui.matches.revamp.data.MatchesListState
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener
import com.zalvara.android.ui.profile.pager.ResourceObserver
import com.zalvara.android.ui.profile.pager.TitleSource
import com.zalvara.android.ui.shared.list.ListItem

interface MatchesListView: SectionActionListener, ResourceObserver, TitleSource, CompleteYourProfileListener {
    fun loadListing(profileTypeConstants:ProfileTypeConstants, tracking:EventTrackingData)

    fun showProgress()
    fun hideProgress()
    fun showEmptyState()
    fun setCurrentPosition(position:Int)
    fun refreshList()
    fun observeUiState(): LiveData<MatchesListState>
    fun showError(reason:String)
    fun updateList(list:List<ListItem>)
    fun deleteOldProfile()
    fun observeLoading(): LiveData<Boolean>
    fun observeMatches(): LiveData<List<ListItem>>
    fun refine()
    fun removeRefine()
    fun observeMatchFilters(): LiveData<List<PremiumProfileData>>
}
