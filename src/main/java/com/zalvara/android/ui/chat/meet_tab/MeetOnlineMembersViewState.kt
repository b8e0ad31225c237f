/*
 * A closed set of states for the online-members section: a list with an optional heading, an empty
 * state with a header, or an error with a message. Every state carries showDrawer, which defaults
 * to false.
 */
package com.zalvara.android.ui.chat.meet_tab

import com.zalvara.android.ui.shared.list.ListItem

sealed class MeetOnlineMembersViewState {
    data class MeetsOnlineMembersState(
        val list : List<ListItem>,
        val heading : String?,
        val showDrawer : Boolean = false
    ): MeetOnlineMembersViewState()

   data class EmptyState (
        val header : String,
        val showDrawer : Boolean = false
    ) : MeetOnlineMembersViewState()

    data class ErrorState (
        val header : String?,
        val message : String,
        val showDrawer : Boolean = false
    ) : MeetOnlineMembersViewState()

}
