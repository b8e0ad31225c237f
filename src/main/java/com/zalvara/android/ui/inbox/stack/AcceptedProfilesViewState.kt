package com.zalvara.android.ui.inbox.stack

import com.zalvara.android.ui.shared.list.ListItem
import i.h.h_2

sealed class AcceptedProfilesViewState {
    /**
     * Carries the count, whether to animate it, and the paged list to render.
     */
    data class AcceptedProfilesListState(
        val acceptedProfilesCount: Int,
        val runCountAnimation: Boolean,
        val profileList: h_2<ListItem>
    ) : AcceptedProfilesViewState()
}
