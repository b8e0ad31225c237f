package com.zalvara.android.ui.inbox.received.revamp.v2

import com.zalvara.android.ui.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel.Filter
import com.zalvara.android.ui.inbox.stack.InboxEmptyNavigationUseCase
import com.zalvara.android.ui.inbox.stack.StackInboxViewModel.RefineType
import com.zalvara.android.ui.inbox.trackings.InboxReceivedFiltersTracking.Events
import com.zalvara.android.utils.constants.AppConstants

/**
 * Translates between the stack's refine types, the filters of the refine-and-sort sheet, the
 * stack's filter tracking events and the request sub tabs that an empty list redirects to.
 */
object RefineOptionMapper {

    /**
     * The sheet has no filter for matching preferences or expiring requests: both open it on all.
     */
    fun toSortFilter(type: RefineType): Filter = when (type) {
        RefineType.all, RefineType.preferred, RefineType.expiring -> Filter.all
        RefineType.premium -> Filter.by_premium
        RefineType.online -> Filter.by_online
        RefineType.phone_verfied -> Filter.by_phone_verified
        RefineType.with_photo -> Filter.by_photo
        RefineType.filtered -> Filter.by_filtered_out
    }

    fun toRefineType(filter: Filter): RefineType = when (filter) {
        Filter.all -> RefineType.all
        Filter.by_premium -> RefineType.premium
        Filter.by_online -> RefineType.online
        Filter.by_phone_verified -> RefineType.phone_verfied
        Filter.by_photo -> RefineType.with_photo
        Filter.by_filtered_out -> RefineType.filtered
    }

    /**
     * Online, phone-verified and with-photo have no stack event of their own and are tracked as
     * all.
     */
    fun toTrackingEvents(type: RefineType): Events = when (type) {
        RefineType.premium -> Events.premium_stack
        RefineType.preferred -> Events.matching_preference_stack
        RefineType.expiring -> Events.expiring_soon_stack
        RefineType.filtered -> Events.filtred_out_stack
        RefineType.all, RefineType.online, RefineType.phone_verfied, RefineType.with_photo -> Events.all_stack
    }

    /**
     * Null where the redirection is not to a request sub tab (matches, or none).
     */
    fun toRedirectionSubTab(status: InboxEmptyNavigationUseCase.Status): AppConstants.REQUEST_SUB_TABS? = when (status) {
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_ACCEPTED -> AppConstants.REQUEST_SUB_TABS.ACCEPTED
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_RECEIVED -> AppConstants.REQUEST_SUB_TABS.INBOX
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_REQUESTED -> AppConstants.REQUEST_SUB_TABS.REQUEST
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_FILTERED_OUT -> AppConstants.REQUEST_SUB_TABS.FILTERED_OUT
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_MATCHES, InboxEmptyNavigationUseCase.Status.NONE -> null
    }
}
