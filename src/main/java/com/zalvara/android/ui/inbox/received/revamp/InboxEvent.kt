/*
 * Closed set of inbox event types, each carrying just the data its case needs: refine or sort
 * choices with counts, header text and flags, upgrade or photo-upload prompts, toasts, errors, and
 * a profile to open.
 */
package com.zalvara.android.ui.inbox.received.revamp

import com.zalvara.android.model.relationship.ACTIONS
import com.zalvara.android.ui.inbox.received.revamp.sorting.Sort
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

sealed class InboxEvent
{
    data class ShowRefineOptions(val refineOptionList: List<RefineOption>, val defaultSelection:RefineOption?):InboxEvent()
    data class ShowSortAndRefineOptions(val totalCount:Int,val totalFilteredOutCount:Int,val defaultFilter: RefineOption?, val sort: Sort):InboxEvent()
    data class UpdateHeader(val headerText: String, val showFilter: Boolean, val showFilterIndicator: Boolean, val enabledFilter: Boolean):InboxEvent()
    // The map defaults to null, so this event can be sent with no data.
    data class ShowProfileUpgradeState(val data: Map<String, String>?=null):InboxEvent()
    data class ShowContextualPhotoUpload(val profileId: String): InboxEvent()
    data class ToastNotify(val actions: ACTIONS): InboxEvent()
    data class ErrorState(val title:String?,val msg:String): InboxEvent()
    object ErrorDismissed:InboxEvent()
    data class OpenProfileEvent(val profileId: String,val position: Int,val profileTypeConstants: ProfileTypeConstants):InboxEvent()

}
