/*
 * Models every state the stack inbox screen can be given as one closed hierarchy, so a Kotlin when
 * over StackInboxViewState can cover all cases without an else branch. States without parameters
 * are singleton objects, compared by identity. States that carry data are data classes, so two
 * emissions with equal fields compare equal.
 */
package com.zalvara.android.ui.inbox.stack

import com.zalvara.android.ui.inbox.received.revamp.sorting.Sort
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

sealed class StackInboxViewState {
    object LoadingState : StackInboxViewState()
    /**
     * Unless the caller passes one, profileTypeConstants defaults to
     * ProfileTypeConstants.received_inbox.
     */
    data class LoadProfileState(
        val list: List<String>,
        val count: Int,
        val receivedTime: String,
        val profileTypeConstants: ProfileTypeConstants = ProfileTypeConstants.received_inbox
    ) : StackInboxViewState()

    /**
     * ActionAcceptState and ActionDeclineState carry no data, so every emission of either one is
     * the same instance.
     */
    object ActionAcceptState : StackInboxViewState()
    object ActionDeclineState : StackInboxViewState()
    data class EmptyProfileList(val navigateToStatus: InboxEmptyNavigationUseCase.Status) :
        StackInboxViewState()

    object LogOutState : StackInboxViewState()
    object CheckingFilteredOut : StackInboxViewState()
    object ShowShimmer : StackInboxViewState()
    object HideHeader : StackInboxViewState()
    object ShowHeader : StackInboxViewState()
    object HideShimmer : StackInboxViewState()
    object ShowStackDemo : StackInboxViewState()
    object ShowTooltipForSwitcher : StackInboxViewState()
    data class EmptyProfileListNow(val navigateToStatus: InboxEmptyNavigationUseCase.Status) :
        StackInboxViewState()

    data class NetworkErrorState(val errorMessage: String) : StackInboxViewState()
    /**
     * Unlike NetworkErrorState, the message here may be null.
     */
    data class ErrorState(val errorMessage: String?) : StackInboxViewState()

    data class EmptyRefineCase(val refineType: StackInboxViewModel.RefineType) :
        StackInboxViewState()

    data class ExhaustedRefineCase(val refineType: StackInboxViewModel.RefineType) :
        StackInboxViewState()
    data class CountChangeState(
        val count: Int,
        val type: StackInboxViewModel.RefineType,
        val showRefineIndicator: Boolean,
        val enableFilterButton: Boolean
    ) : StackInboxViewState()

    data class ShowFilters(
        val availableFilterTypes: List<StackInboxViewModel.RefineType>,
        val defaultSelection: StackInboxViewModel.RefineType
    ) : StackInboxViewState()

    /**
     * total and filteredOut are independent Ints, and nothing here requires filteredOut to be at
     * most total.
     */
    data class ShowFiltersAndSort(
        val total: Int,
        val filteredOut: Int,
        val defaultSelection: StackInboxViewModel.RefineType,
        val defaultSort: Sort
    ) : StackInboxViewState()
}
