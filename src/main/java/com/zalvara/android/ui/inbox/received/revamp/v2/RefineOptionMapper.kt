/*
 * Maps between the received inbox's refine types, the sort sheet's filters, the tracking events,
 * the empty-state redirections and the listing profile types. Most mappings are when expressions
 * without an else branch, so adding a RefineType constant breaks compilation until each of those
 * covers it. The chained helpers at the end combine the single steps: a stored option's profile
 * type becomes a refine type and then a sheet filter, and a sheet filter becomes a refine type and
 * then a listing. The getTracking extensions pair each choice on the received, sent and deleted
 * tabs with its listing and event, and nothing here holds state.
 */
package com.zalvara.android.ui.inbox.received.revamp.v2

import com.zalvara.android.ui.inbox.received.revamp.RefineOption
import com.zalvara.android.ui.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel.Filter
import com.zalvara.android.ui.inbox.refine.DeletedRefineType
import com.zalvara.android.ui.inbox.refine.SentRefineType
import com.zalvara.android.ui.inbox.stack.InboxEmptyNavigationUseCase
import com.zalvara.android.ui.inbox.stack.StackInboxViewModel.RefineType
import com.zalvara.android.ui.inbox.trackings.InboxReceivedFiltersTracking.Events
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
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
        // Three types fold into one filter, so a round trip loses them: preferred gives
        // Filter.all, and toRefineType(Filter.all) gives RefineType.all rather than preferred.
        RefineType.all, RefineType.preferred, RefineType.expiring -> Filter.all
        RefineType.premium -> Filter.by_premium
        RefineType.online -> Filter.by_online
        RefineType.phone_verfied -> Filter.by_phone_verified
        RefineType.with_photo -> Filter.by_photo
        RefineType.filtered -> Filter.by_filtered_out
    }

    /**
     * Each of the six filters has exactly one refine type, so going from a filter to a refine type
     * and back with toSortFilter returns the same filter.
     */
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
        // The two enums name the same tabs differently: received lands on the INBOX sub tab and
        // requested lands on REQUEST.
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_ACCEPTED -> AppConstants.REQUEST_SUB_TABS.ACCEPTED
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_RECEIVED -> AppConstants.REQUEST_SUB_TABS.INBOX
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_REQUESTED -> AppConstants.REQUEST_SUB_TABS.REQUEST
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_FILTERED_OUT -> AppConstants.REQUEST_SUB_TABS.FILTERED_OUT
        // Both statuses give null, so a caller that needs to tell matches apart from none must
        // check the status itself and cannot rely on this result.
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_MATCHES, InboxEmptyNavigationUseCase.Status.NONE -> null
    }

    /**
     * The received listing behind each refine type; all is the whole received inbox.
     */
    fun toProfileType(type: RefineType): ProfileTypeConstants = when (type) {
        RefineType.all -> ProfileTypeConstants.received_inbox
        RefineType.premium -> ProfileTypeConstants.received_premium
        RefineType.preferred -> ProfileTypeConstants.received_matching
        RefineType.expiring -> ProfileTypeConstants.received_expiring
        RefineType.filtered -> ProfileTypeConstants.received_filtered_out
        RefineType.with_photo -> ProfileTypeConstants.received_with_photo
        RefineType.online -> ProfileTypeConstants.received_online
        RefineType.phone_verfied -> ProfileTypeConstants.received_phone_verified
    }

    /**
     * A listing that is no refined received listing, and null, give all.
     */
    fun toRefineType(profileType: ProfileTypeConstants?): RefineType =
        RefineType.values().firstOrNull { it != RefineType.all && toProfileType(it) == profileType } ?: RefineType.all

    /**
     * Only the viewed and unviewed sent listings select a refine type; sent_inbox, any other
     * listing and null give all, which getTracking maps back to sent_inbox.
     */
    fun toSentRefineType(profileType: ProfileTypeConstants?): SentRefineType = when (profileType) {
        ProfileTypeConstants.sent_viewed_by_profile -> SentRefineType.viewed
        ProfileTypeConstants.sent_unviewed_by_profile -> SentRefineType.not_viewed
        else -> SentRefineType.all
    }

    /**
     * Same pattern as the sent tab: deleted_inbox, any listing not named here and null give all,
     * which getTracking maps back to deleted_inbox.
     */
    fun toDeletedRefineType(profileType: ProfileTypeConstants?): DeletedRefineType = when (profileType) {
        ProfileTypeConstants.deleted_by_member -> DeletedRefineType.decline_by_me
        ProfileTypeConstants.deleted_by_profile -> DeletedRefineType.decline_by_them
        ProfileTypeConstants.deleted -> DeletedRefineType.deleted
        else -> DeletedRefineType.all
    }

    /**
     * Example: an option holding received_matching is looked up as RefineType.preferred, which
     * toSortFilter folds into Filter.all; a null option also ends at Filter.all.
     */
    fun toFilterFromState(option: RefineOption?): Filter = toSortFilter(toRefineType(option?.profileType))

    /**
     * Example: Filter.by_photo becomes RefineType.with_photo and then received_with_photo, and
     * Filter.all becomes received_inbox.
     */
    fun toProfileTypeConstants(filter: Filter): ProfileTypeConstants = toProfileType(toRefineType(filter))
}

/**
 * The listing that a choice in the received refine sheet loads, and the event it is tracked with.
 */
fun RefineType.getTracking(): Pair<ProfileTypeConstants, Events> = Pair(
    RefineOptionMapper.toProfileType(this),
    when (this) {
        // These are the sheet's events, without the _stack suffix that toTrackingEvents adds. The
        // grouping is the same, though: online, phone-verified and with-photo still report all.
        RefineType.premium -> Events.premium
        RefineType.preferred -> Events.matching_preference
        RefineType.expiring -> Events.expiring_soon
        RefineType.filtered -> Events.filtred_out
        RefineType.all, RefineType.online, RefineType.phone_verfied, RefineType.with_photo -> Events.all
    }
)

/**
 * Unlike the received tab, each sent choice has both its own listing and its own event.
 */
fun SentRefineType.getTracking(): Pair<ProfileTypeConstants, Events> = when (this) {
    SentRefineType.all -> Pair(ProfileTypeConstants.sent_inbox, Events.all_sent_list)
    SentRefineType.viewed -> Pair(ProfileTypeConstants.sent_viewed_by_profile, Events.viewed_sent_list)
    SentRefineType.not_viewed -> Pair(ProfileTypeConstants.sent_unviewed_by_profile, Events.not_viewed_sent_list)
}

/**
 * Each deleted choice likewise has its own listing and event, and all maps to deleted_inbox.
 */
fun DeletedRefineType.getTracking(): Pair<ProfileTypeConstants, Events> = when (this) {
    DeletedRefineType.all -> Pair(ProfileTypeConstants.deleted_inbox, Events.all_deleted_list)
    DeletedRefineType.decline_by_me -> Pair(ProfileTypeConstants.deleted_by_member, Events.declined_by_me_deleted_list)
    DeletedRefineType.decline_by_them -> Pair(ProfileTypeConstants.deleted_by_profile, Events.declined_by_him_her_deleted_list)
    DeletedRefineType.deleted -> Pair(ProfileTypeConstants.deleted, Events.deleted_deleted_list)
}
