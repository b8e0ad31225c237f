/*
 * Closed set of inbox actions: start with listings and an optional sort, refine by profile type
 * with or without a sort, request a header for a position, refresh, or open a profile at a
 * position.
 */
package com.zalvara.android.ui.inbox.received.revamp

import com.zalvara.android.ui.inbox.received.revamp.sorting.Sort
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

sealed class InboxAction
{
    data class StartAction(val listings: List<ProfileTypeConstants>,val sort:Sort?):InboxAction()
    data class RefineAction(val profileTypeConstants: ProfileTypeConstants):InboxAction()
    data class RefineSortAction(val profileTypeConstants: ProfileTypeConstants,val sort: Sort):InboxAction()
    data class RequestHeaderAction(val position: Int):InboxAction()
    object RefreshAction:InboxAction()
    data class OpenProfileAction(val profileId:String,val position: Int):InboxAction()
}
