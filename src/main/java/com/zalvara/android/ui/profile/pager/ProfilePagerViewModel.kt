/*
 * Joins section action and link handling, resource change callbacks, a title and a message feed
 * into one contract for the pager view model. It also publishes UI states, actions, navigation
 * icons and profile ids, and takes commands to set up, scroll, record card height and refresh.
 */
package com.zalvara.android.ui.profile.pager

import androidx.lifecycle.LiveData
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener
import com.zalvara.android.ui.profile.detail.injection.SectionLinkListener

interface ProfilePagerViewModel : SectionActionListener, ResourceObserver, TitleSource, MessageProvider, SectionLinkListener {
    val uiStates: LiveData<PagerUiState>
    val actions2: LiveData<PagerAction>
    val navigationIcon: LiveData<NavigationIconState>
    val profileList: LiveData<List<String>>
    fun initProfiles(
         type: ProfileTypeConstants,  selectedId: String?,
         list: List<String>?,  isStatic: Boolean,  eventJourney: EventTrackingData
    )

    fun scrollToItem(index: Int,  type: ProfileTypeConstants)
    fun setHeightProfileCard(heightProfileCard: Int?)
    fun refreshProfiles()
}
