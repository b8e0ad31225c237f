/*
 * A single-variant sealed state carrying the accepted-profile count, whether to animate that
 * count, and the paged profile list.
 */
package com.zalvara.android.ui.inbox.stack

import com.zalvara.android.ui.shared.list.ListItem
import androidx.paging.PagedList

sealed class AcceptedProfilesViewState {
    data class AcceptedProfilesListState(
        val acceptedProfilesCount: Int,
        val runCountAnimation: Boolean,
        val profileList: PagedList<ListItem>
    ) : AcceptedProfilesViewState()
}
