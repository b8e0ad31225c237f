/*
 * Keeps the refine screen's pending and applied sort and filter, and turns each Action given to
 * onAction into a run of ViewState values on a shared flow. A StartAction should come first,
 * because until then both counts read as zero and the applied pair stays newest and all. Sort and
 * filter actions change only the pending pair; each handler posts EnableState changes, then the
 * button states and a SelectState. The counts decide whether only filtered-out items exist, and
 * that mode narrows both the options offered and the default.
 */
package com.zalvara.android.ui.inbox.received.revamp.sorting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvara.android.ui.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel.Action.FilterByAction
import com.zalvara.android.ui.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel.Action.SortByAction
import com.zalvara.android.ui.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel.Action.StartAction
import com.zalvara.android.ui.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel.Filter.all
import com.zalvara.android.ui.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel.Filter.by_filtered_out
import com.zalvara.android.ui.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel.Filter.by_online
import com.zalvara.android.ui.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel.Filter.by_phone_verified
import com.zalvara.android.ui.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel.Filter.by_photo
import com.zalvara.android.ui.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel.Filter.by_premium
import com.zalvara.android.ui.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel.ViewState.ButtonStates
import com.zalvara.android.ui.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel.ViewState.EnableState
import com.zalvara.android.ui.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel.ViewState.SelectState
import com.zalvara.android.ui.inbox.received.revamp.sorting.Sort.newest
import com.zalvara.android.ui.inbox.received.revamp.sorting.Sort.oldest
import com.zalvara.android.ui.inbox.received.revamp.sorting.Sort.relevant
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class InboxReceivedRefineSortingViewModel : ViewModel() {

    /**
     * Created with no replay, so a state posted while nothing collects is dropped, and a new
     * collector sees only later states.
     */
    private val stateFlow = MutableSharedFlow<ViewState>()
    val state: SharedFlow<ViewState>
        get() = stateFlow

    //Counts
    private val totalKey = "total"
    private val filteredOutKey = "filtered_out"
    /**
     * Filled by handleStart and read through getCount, so a key not yet written counts as zero.
     */
    private val counts = mutableMapOf<String, Int>()

    //Sort and Filter
    private var sort = newest
    /**
     * sort and filter are the pending pair that actions change; the applied pair changes only when
     * a StartAction carries both values.
     */
    private var appliedSort = newest
    private var filter = all
    private var appliedFilter = all

    //Static Lists for Sorts and Filters
    private val sorts = listOf(relevant, newest, oldest)
    /**
     * Full lists for EnableState; the shorter lists used elsewhere name only the options that the
     * enable flag applies to.
     */
    private val filters = listOf(
        all, by_premium, by_online, by_phone_verified, by_photo, by_filtered_out
    )

    /**
     * The when is an expression over a sealed class, so a new Action subclass must be handled here
     * before the code compiles.
     */
    fun onAction(action: Action) = when (action) {
        is StartAction -> handleStart(action)
        is SortByAction -> handleSortBy(action)
        is FilterByAction -> handleFilterBy(action)
    }

    /**
     * Reset is on when the pending pair isn't the default from isDefaultSelection; Apply is on
     * when it differs from the applied pair.
     */
    private fun postButtonStates() {
        post(
            ButtonStates(
                isReset = isDefaultSelection().not(), isApply = hasChanged()
            )
        )
    }

    /**
     * Acts only for a reset start and always turns Reset off; Apply stays on if the pending pair
     * still differs, for example newest with by_filtered_out in filtered-out-only mode while the
     * applied pair is newest with all.
     */
    private fun updateButtonStates(action: StartAction) {
        if (action.isReset) {
            if (hasChanged()) {
                post(
                    ButtonStates(
                        isReset = false, isApply = true
                    )
                )
            } else {
                post(
                    ButtonStates(
                        isReset = false, isApply = false
                    )
                )
            }
        }
    }

    /**
     * handleStart follows this with a narrower EnableState that turns back on only what
     * filtered-out-only mode allows.
     */
    private fun postDisableSortAndFilter() {

        post(
            EnableState(
                sorts = sorts, enableSort = false, filters = filters, enableFilter = false
            )
        )
    }

    /**
     * Callers post any restriction after this call, since a later full enable would undo it.
     */
    private fun postEnableSortAndFilter() {

        post(
            EnableState(
                sorts = sorts, enableSort = true, filters = filters, enableFilter = true
            )
        )
    }

    private fun getCount(key: String): Int {
        return if (counts.containsKey(key)) {
            counts[key] ?: 0
        } else {
            0
        }
    }

    /**
     * Total 0 with filtered_out 5 gives true; total 3 with filtered_out 5, or both 0, gives false.
     */
    private fun isFilteredOutOnly(): Boolean {
        return getCount(totalKey) <= 0 && getCount(filteredOutKey) > 0
    }

    private fun hasChanged(): Boolean {
        return appliedSort != sort || appliedFilter != filter
    }

    /**
     * The default filter becomes by_filtered_out when only filtered-out items exist, otherwise
     * all; the sort is newest in both cases.
     */
    private fun isDefaultSelection(): Boolean {
        return if (isFilteredOutOnly()) {
            sort == newest && filter == by_filtered_out
        } else {
            sort == newest && filter == all
        }
    }

    /**
     * Keeps the relevant sort and the by_filtered_out filter apart: choosing by_filtered_out turns
     * relevant into newest and disables it, while another filter chosen with relevant selected
     * disables by_filtered_out.
     */
    private fun handleFilterBy(action: FilterByAction) {

        filter = action.filterBy

        when (filter) {
            by_filtered_out -> {
                sort = if (sort == relevant) {
                    newest
                } else {
                    sort
                }

                // In filtered-out-only mode nothing is posted, so the restricted options set by
                // handleStart stay.
                if (!isFilteredOutOnly()) {
                    postEnableSortAndFilter()
                    // Comes after the full enable, so relevant ends up disabled while every filter
                    // stays usable.
                    post(
                        EnableState(
                            sorts = listOf(relevant), enableSort = false, filters = filters, enableFilter = true
                        )
                    )
                }
            }
            else -> {
                postEnableSortAndFilter()
                // relevant is still selected, so by_filtered_out is disabled again after the full
                // enable.
                if (sort == relevant) {
                    post(
                        EnableState(
                            sorts = sorts, enableSort = true, filters = listOf(by_filtered_out), enableFilter = false
                        )
                    )
                }
            }
        }

        postButtonStates()
        postSelectState()
    }

    /**
     * Mirrors handleFilterBy from the sort side; choosing relevant disables the by_filtered_out
     * filter.
     */
    private fun handleSortBy(action: SortByAction) {
        sort = action.sortBy

        when (sort) {
            relevant -> {
                postEnableSortAndFilter()
                post(
                    EnableState(
                        sorts = sorts, enableSort = true, filters = listOf(by_filtered_out), enableFilter = false
                    )
                )
            }
            else -> {
                // If by_filtered_out is chosen or only filtered-out items exist, nothing is posted
                // and the earlier restriction stays.
                if (!isFilteredOutOnly() && filter != by_filtered_out) {
                    post(
                        EnableState(
                            sorts = sorts, enableSort = true, filters = filters, enableFilter = true
                        )
                    )
                }
            }
        }
        postButtonStates()
        postSelectState()
    }

    /**
     * Stores the counts and the applied pair, then sets up the options for one of two cases: only
     * filtered-out items, or some ordinary items or none at all.
     */
    private fun handleStart(action: StartAction) {

        // A normal start clears both buttons first; a reset start sets them at the end through
        // updateButtonStates.
        if (!action.isReset) {
            post(ButtonStates(false, false))
        }

        counts[totalKey] = action.nonFilterCount
        counts[filteredOutKey] = action.filteredCount
        // True only when the counts sum to 0, as with 0 and 0; this lets an empty inbox take the
        // ordinary path below.
        val isCountsEmpty = (getCount(totalKey) + getCount(filteredOutKey)) == 0
        val startWithoutDefault = action.sort == null || action.filter == null
        // A default is used only if both are given; otherwise the applied pair is left as it was.
        if (action.sort != null && action.filter != null) {

            appliedSort = action.sort
            appliedFilter = action.filter

            sort = appliedSort
            filter = appliedFilter

            // Both pairs are now equal, so Apply is off here.
            postButtonStates()
        }

        if (isFilteredOutOnly()) {
            //No count and filteredOut > 0
            if (startWithoutDefault) {
                // The applied pair is not touched, so hasChanged can become true.
                sort = newest
                filter = by_filtered_out
            }

            // All options are disabled first, then only newest, oldest and by_filtered_out are
            // turned back on; relevant stays off.
            postDisableSortAndFilter()

            post(
                EnableState(
                    sorts = listOf(newest, oldest), enableSort = true, filters = listOf(by_filtered_out), enableFilter = true
                )
            )
        }

        // The ordinary path, for nonFilterCount 4 or both counts 0; nonFilterCount 0 with
        // filteredCount 5 takes only the block above.
        if (action.nonFilterCount > 0 || isCountsEmpty) {
            //Reset to default if none was given and enable sort and filter
            if (startWithoutDefault) {
                sort = newest
                filter = all
            }

            postEnableSortAndFilter()

            // A relevant default keeps by_filtered_out disabled, as in handleSortBy.
            if (sort == relevant) {
                post(
                    EnableState(
                        sorts = sorts, enableSort = true, filters = listOf(by_filtered_out), enableFilter = false
                    )
                )
            }

            // A by_filtered_out default keeps relevant disabled, as in handleFilterBy.
            if (filter == by_filtered_out) {
                post(
                    EnableState(
                        sorts = listOf(relevant), enableSort = false, filters = filters, enableFilter = true
                    )
                )
            }
        }

        postSelectState()
        // Runs last so that a reset's buttons reflect the final pending pair.
        updateButtonStates(action)
    }

    /**
     * Each state gets its own coroutine in viewModelScope, so callers don't suspend, and posting
     * stops once the ViewModel is cleared.
     */
    private fun post(viewState: ViewState) {
        viewModelScope.launch {
            stateFlow.emit(viewState)
        }
    }

    private fun postSelectState() {
        post(SelectState(sort, filter))
    }

    /**
     * Inputs to onAction; each subclass compares by value through hand-written equals and
     * hashCode.
     */
    sealed class Action {
        /**
         * The two counts fill counts, isReset chooses which button states are posted, and sort and
         * filter are the applied pair.
         */
        class StartAction(
            val nonFilterCount: Int, val filteredCount: Int, val isReset: Boolean, val sort: Sort?, val filter: Filter?
        ) : Action() {
            override fun toString(): String {
                return "Start(nonFilterCount=$nonFilterCount, filteredCount=$filteredCount, reset=$isReset, defaultSort=$sort, defaultFilter=$filter)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is StartAction) return false
                if (nonFilterCount != other.nonFilterCount) return false
                if (filteredCount != other.filteredCount) return false
                if (isReset != other.isReset) return false
                if (sort != other.sort) return false
                return filter == other.filter
            }

            /**
             * Combines the same five fields that equals compares, using 31 as the multiplier; a
             * null sort or filter adds 0.
             */
            override fun hashCode(): Int {
                var result = nonFilterCount
                result = 31 * result + filteredCount
                result = 31 * result + (if (isReset) 1 else 0)
                result = 31 * result + (sort?.hashCode() ?: 0)
                result = 31 * result + (filter?.hashCode() ?: 0)
                return result
            }
        }

        class SortByAction(val sortBy: Sort) : Action() {
            override fun toString(): String {
                return "SortBy(sortBy=$sortBy)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SortByAction) return false

                if (sortBy != other.sortBy) return false

                return true
            }

            override fun hashCode(): Int {
                return sortBy.hashCode()
            }
        }

        class FilterByAction(val filterBy: Filter) : Action() {
            override fun toString(): String {
                return "FilterBy(filterBy=$filterBy)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is FilterByAction) return false

                if (filterBy != other.filterBy) return false

                return true
            }

            override fun hashCode(): Int {
                return filterBy.hashCode()
            }
        }
    }


    /**
     * Outputs on state, posted in sequence; an EnableState posted later can narrow one posted
     * earlier.
     */
    sealed class ViewState {

        /**
         * enableSort applies to each option in sorts and enableFilter to each option in filters.
         */
        class EnableState(
            val sorts: List<Sort>, val enableSort: Boolean, val filters: List<Filter>, val enableFilter: Boolean
        ) : ViewState() {
            override fun toString(): String {
                return "Enable(sorts=$sorts, enableSort=$enableSort, filter=$filters, enableFilter=$enableFilter)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is EnableState) return false
                if (sorts != other.sorts) return false
                if (enableSort != other.enableSort) return false
                if (filters != other.filters) return false
                return enableFilter == other.enableFilter
            }

            override fun hashCode(): Int {
                var result = sorts.hashCode()
                result = 31 * result + (if (enableSort) 1 else 0)
                result = 31 * result + filters.hashCode()
                result = 31 * result + (if (enableFilter) 1 else 0)
                return result
            }
        }

        class ButtonStates(val isReset: Boolean, val isApply: Boolean) : ViewState() {
            override fun toString(): String {
                return "ButtonStates(reset=$isReset, apply=$isApply)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ButtonStates) return false

                if (isReset != other.isReset) return false
                if (isApply != other.isApply) return false

                return true
            }

            override fun hashCode(): Int {
                var result = if (isReset) 1 else 0
                result = 31 * result + (if (isApply) 1 else 0)
                return result
            }
        }

        /**
         * The pending pair, posted at the end of every handler.
         */
        class SelectState(val sort: Sort, val filter: Filter) : ViewState() {
            override fun toString(): String {
                return "SelectState(sort=$sort, filter=$filter)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SelectState) return false

                if (sort != other.sort) return false
                if (filter != other.filter) return false

                return true
            }

            override fun hashCode(): Int {
                var result = sort.hashCode()
                result = 31 * result + filter.hashCode()
                return result
            }
        }
    }

    /**
     * The constant names are sent unchanged in tracking labels, so renaming one changes the
     * tracked value.
     */
    enum class Filter {
        all, by_premium, by_online, by_phone_verified, by_photo, by_filtered_out
    }
}
