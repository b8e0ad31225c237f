/*
 * Screen states for the meets log: a list of items, or an empty, permission-missing, error or
 * loading state.
 */
package com.zalvara.android.ui.chat.meet_tab

import com.zalvara.android.ui.shared.list.ListItem

sealed class MeetsLogStateViewState {
    data class MeetsLogState(val list: List<ListItem>): MeetsLogStateViewState()
    object EmptyState: MeetsLogStateViewState()
    object PermissionNotGrantedState: MeetsLogStateViewState()
    object ErrorState: MeetsLogStateViewState()
    object Loading: MeetsLogStateViewState()

}
