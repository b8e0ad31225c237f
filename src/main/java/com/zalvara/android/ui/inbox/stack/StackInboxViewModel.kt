/*
 * Drives the swipeable stack of received profiles in the inbox: it picks which listing to load,
 * tracks how far the user has moved through it, and turns paging results into a stream of
 * StackInboxViewState events. The deque listingsPendingToBeLoaded is the state most methods share.
 * Its head is the listing being shown; it starts as received_inbox followed by
 * received_filtered_out, and a refine replaces it with a single listing. Position changes and
 * blocked actions lead to checkForUpdate or switchSource, which load another page, move on to
 * filtered-out profiles, or post an empty state. Queries run as one job that onQuery cancels and
 * restarts, and onDataUpdate maps each paging Resource into view states emitted on _state from
 * viewModelScope coroutines.
 */
package com.zalvara.android.ui.inbox.stack

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.di.itsamatch.ExperimentBucketChecker
import com.zalvara.android.di.itsamatch.InboxDesignVisibility
import com.zalvara.android.repo.counts.CountRepo
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.ui.inbox.received.revamp.sorting.Sort
import com.zalvara.android.ui.inbox.stack.accepts.IAcceptedProfiles
import com.zalvara.android.ui.profile.detail.PagerShouldLoadChecker
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.profile.itsamatch.ItsAMatchUseCase2
import java.util.ArrayDeque
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class StackInboxViewModel(
    val experimentBucket: ExperimentBucket,
    private val acceptProfileUseCase : IAcceptedProfiles.UseCase,
    internal val pagerShouldLoadChecker: PagerShouldLoadChecker,
    internal val stackRepo: IStackInbox.Repo,
    private val emptyCaseNavigationUsecase: InboxEmptyNavigationUseCase,
    val countRepo: CountRepo,
    private val itsAMatchUseCase: ItsAMatchUseCase2,
    private val preference: IPreferenceHelper,
    private val inboxFiltersCase: InboxDesignVisibility,
    private val inboxSortingCase: ExperimentBucketChecker
) : ViewModel(), IStackInbox.Actions {

    private val TAG = StackInboxViewModel::class.simpleName

    /**
     * Options offered by openFilters when the user is not limited to filtered-out profiles, in
     * display order; all is left out. Built once on first use and reused after that.
     */
    private val defaultRefineTypes by lazy {
        val types: ArrayList<RefineType> = ArrayList()
        types.add(RefineType.premium)
        types.add(RefineType.online)
        types.add(RefineType.preferred)
        types.add(RefineType.with_photo)
        types.add(RefineType.expiring)
        types.add(RefineType.phone_verfied)
        types.add(RefineType.filtered)
        types
    }

    /**
     * Queue of listings to show, with the head as the current one. getCurrentListingType and
     * getRefineType read the head, and falling back to filtered-out profiles pops the inbox entry
     * off the front. When it is empty, getCurrentListingType treats it as received_inbox.
     */
    private val listingsPendingToBeLoaded: ArrayDeque<ProfileTypeConstants> = ArrayDeque()

    /**
     * The running data job started by onQuery. Keeping it lets a new query or the auto-redirect
     * cancel it, so at most one job started here is alive at a time.
     */
    private var mJob: Job? = null
    /**
     * Set once the stack demo has been shown or skipped, so a later successful load in this
     * ViewModel goes straight to the tooltip check and does not replay the demo.
     */
    private var mStackDemoChecked = false
    /**
     * True while the user has a single refine listing selected. It decides whether exhaustion and
     * empty results give refine-specific states and whether the filter is reported as active.
     */
    private var isRefineEnabled = false
    private var externalEvent: IStackInbox.IStackEventListener? = null
    /**
     * Index of the card the user is on within the current listing. getHeaderCount subtracts it
     * from the total, and switchSource compares it with the total to detect the end.
     */
    var currentStackPosition: Int = 0

    init {
        // Seeds the deque before anything reads it, so the first query loads received_inbox and
        // received_filtered_out stays queued behind it.
        applyDefaultListings(listingsPendingToBeLoaded)
        pagerShouldLoadChecker.setThreshold(5)
    }

    /**
     * User intents from the stack screen. setAction handles each one in its own viewModelScope
     * coroutine.
     */
    sealed class Actions {
        object BlockedAction : Actions()
        object CancelRefineAction : Actions()
        object StackDemoFinishedAction : Actions()
        data class Refine(val type: RefineType) : Actions()
        data class RefineAndSort(val type: RefineType, val sort: Sort) : Actions()
        object OpenFilterAction : Actions()
        object ShownTooltipForSwitcher : Actions()
    }

    private var mSort : Sort? = null

    /**
     * Filter choices shown to the user. getProfileTypeByRefine and toRefineOption map them to
     * listing types and back, and all stands for the plain inbox.
     */
    enum class RefineType {
        all,
        premium,
        filtered,
        preferred,
        expiring,
        online,
        phone_verfied,
        with_photo,
    }

    private var mStackFilterTooltipCheck = false

    internal var allowFilteredOutProfiles = false
    /**
     * With no replay or buffer, emit suspends until every current collector has taken the value,
     * and states emitted while nobody collects are dropped.
     */
    internal val _state = MutableSharedFlow<StackInboxViewState>()

    /**
     * Hands out the mutable flow itself, so a caller can also emit into it.
     */
    override fun subscribeToStackViewState(): MutableSharedFlow<StackInboxViewState> {
        return _state
    }
    override fun setExternalEventListener(eventListener: IStackInbox.IStackEventListener) {
        externalEvent = eventListener
    }

    /**
     * In bucket B the invitation is accepted at once through the use case, before the launched
     * acceptProfileAction runs. The free celebration check happens only for non-premium users.
     */
    override fun acceptProfile(input: IStackInbox.InputsForProfileActionV2) {

        if (experimentBucket == ExperimentBucket.B) {
            acceptProfileUseCase.acceptProfileInvitation(input.profileId)
        }

        viewModelScope.launch {
            acceptProfileAction(input)
        }
        if (isCurrentUserPremium().not()) {
            checkAndFireAcceptCelebrationFree(input)
        }

    }

    /**
     * Does nothing when the free celebration is disabled. Otherwise it fetches it for the profile
     * and shows it only if both the result and its first element are non-null and a listener has
     * been set.
     */
    private fun checkAndFireAcceptCelebrationFree(input: IStackInbox.InputsForProfileActionV2) {
        if (itsAMatchUseCase.isCelebrationFreeEnabled()) {
            viewModelScope.launch {
                itsAMatchUseCase.getCelebrationFree(profileId = input.profileId)?.first
                        ?.let { itsAMatchInput ->
                            externalEvent?.showAcceptCelebrationFree(itsAMatchInput)
                        }
            }
        }
    }

    override fun declineAcceptedProfile(profileId: String) {
        acceptProfileUseCase.declineAcceptedProfile(profileId)
    }

    override fun declineProfile(input: IStackInbox.InputsForProfileActionV2) {

        viewModelScope.launch {
            declineProfileAction(input)
        }
    }

    /**
     * Always asks the repo for paginated profiles of the given listing with the sort chosen at
     * call time, so a sort set later needs a new call to take effect.
     */
    fun getData(profileTypeConstants: ProfileTypeConstants) =
            stackRepo.getProfilesPaginated(profileTypeConstants, true, getSort()).asFlow()


    /**
     * Cards still ahead in the current listing, for example a total of 20 at position 7 gives 13.
     * Nothing clamps it, so it can go negative if the position passes the total.
     */
    override fun getHeaderCount(): Int {
        return pagerShouldLoadChecker.getTotalCount() - currentStackPosition
    }

    override fun isCurrentUserPremium(): Boolean {
        return  stackRepo.isCurrentUserPremium()
    }

    override fun allowFilterOutProfiles(allow: Boolean) {
        allowFilteredOutProfiles = allow
        emptyCaseNavigationUsecase.allowNavigationToFilterOut(false)
    }

    /**
     * Resets the position before runStart so the header count starts from the full total.
     */
    override fun start() {
        currentStackPosition = 0

        viewModelScope.launch {
            runStart()
        }
    }

    /**
     * Marks the checker as loading before requesting the next page of the current head listing.
     */
    private fun loadMore() {
        pagerShouldLoadChecker.markLoading()
        stackRepo.loadMore(getCurrentListingType())
    }

    /**
     * Reaching the end takes priority, and more pages are requested only when the end has not been
     * reached.
     */
    internal suspend fun checkForUpdate() {
        if (pagerShouldLoadChecker.hasReachedEnd()) {
            switchSource()
        } else if (pagerShouldLoadChecker.shouldLoadMore()) {
            loadMore()
        }
    }

    /**
     * Acts only when the position equals the total exactly; any other position returns without
     * emitting. With a refine active it pops that listing and reports it as exhausted. Otherwise
     * it moves to filtered-out profiles only when allowed, when both default listings are still
     * queued (size at least 2, so the inbox is still the head) and when at least one filtered-out
     * profile exists. In every other case it posts the empty state.
     */
    internal suspend fun switchSource() {
        if (currentStackPosition == pagerShouldLoadChecker.getTotalCount()) {
            if (isRefineEnabled) {
                val removedType = listingsPendingToBeLoaded.pop()
                val refineType = toRefineOption(removedType)
                send(_state, StackInboxViewState.ExhaustedRefineCase(refineType))
            } else {
                if (allowFilteredOutProfiles && listingsPendingToBeLoaded.size >= 2
                        &&
                        stackRepo.getFilteredOutCount().total >= 1

                ) {
                    switchToFilterOutListing()
                } else {
                    postEmptyState()
                }

            }
        }
    }

    /**
     * Emits the checking state and resets the position, then waits 2 seconds before popping the
     * inbox so that received_filtered_out becomes the head and a new query starts. The header
     * count is then taken from the local count for that listing, or from getHeaderCount when no
     * local count exists.
     */
    internal suspend fun switchToFilterOutListing() {
        send(_state, StackInboxViewState.CheckingFilteredOut)
        resetCurrentStackPosition()
        delay(2000)
        pointSourcesToFilteredOut()
        val countSummary = countRepo.getLocalCounts(listOf(listingsPendingToBeLoaded.peek()))
        val currentSourcecountSummary = countSummary?.get(listingsPendingToBeLoaded.peek())

        val count = currentSourcecountSummary?.total ?: getHeaderCount()
        send(_state, StackInboxViewState.CountChangeState(count, getRefineType(),
                isRefineEnabled, getEnabledStateForFilterButton()))
    }

    /**
     * The pop has to come before onQuery, because the new job reads the head to pick the listing
     * it loads.
     */
    internal fun pointSourcesToFilteredOut() {
        listingsPendingToBeLoaded.pop()
        pagerShouldLoadChecker.markLoading()
        onQuery()
    }

    private fun resetCurrentStackPosition() {
        currentStackPosition = 0
    }

    /**
     * A SUCCESS with a zero total goes down the empty path, and a SUCCESS with null data is only
     * logged. A non-empty page shows the profiles, waits one second, shows the header, updates the
     * count and hides the shimmer, then either plays the stack demo once or goes on to the
     * switcher tooltip. An ERROR is treated as an empty list when either the filters or the
     * sorting experiment is in bucket B, and shown as an error otherwise.
     */
    internal suspend fun onDataUpdate(state: MutableSharedFlow<StackInboxViewState>,
                                      it: Resource<PaginatedList<String>?>,
                                      type: ProfileTypeConstants) {
        when (it.status) {

            Status.LOADING -> {
                send(state, StackInboxViewState.LoadingState)
            }

            Status.SUCCESS -> {

                val data = it.data
                data?.let { paginatedList ->
                    if (paginatedList.totalItemsAvailable == 0) {
                        onEmptyList(state, type)
                    } else {
                        val totalCount = paginatedList.totalItemsAvailable

                        send(state, StackInboxViewState.LoadProfileState(paginatedList.data, totalCount,
                                "", type))
                        delay(1000)
                        send(state, StackInboxViewState.ShowHeader)
                        postCountChanged()
                        send(state, StackInboxViewState.HideShimmer)

                        // The demo runs at most once per ViewModel even if the preference still
                        // allows it, because mStackDemoChecked is set on both branches.
                        if(preference.shouldShowInboxAnimation() && mStackDemoChecked.not()) {
                            mStackDemoChecked = true
                            delay(1000)
                            send(state, StackInboxViewState.ShowStackDemo)
                        } else  {
                            mStackDemoChecked = true
                            attemptToShowFilterTooltip()
                        }
                    }
                } ?: run {
                    Log.d("FLOW", "Data Null")
                }

            }

            Status.ERROR -> {
                if(inboxFiltersCase.isInBucketB() || inboxSortingCase.isInBucketB()) {
                    onEmptyList(state, type)
                } else {
                    send(state, StackInboxViewState.ErrorState(it.message))
                }
            }
            else -> {}
        }
    }

    /**
     * Needs the filters experiment in bucket B, the preference still allowing the tooltip, and no
     * ShownTooltipForSwitcher received yet in this ViewModel.
     */
    internal suspend fun attemptToShowFilterTooltip() {
        if(inboxFiltersCase.isInBucketB()) {
            if (preference.shouldShowTooltipForSwitcher() && mStackFilterTooltipCheck.not()) {
                send(_state, StackInboxViewState.ShowTooltipForSwitcher)
            }
        }
    }

    /**
     * With a refine active the empty listing is shown as an empty refine result under a visible
     * header. Otherwise it reports the general empty list with the navigation status and a count
     * whose last flag is forced to false.
     */
    internal suspend fun onEmptyList(state: MutableSharedFlow<StackInboxViewState>, type: ProfileTypeConstants) {
        if (isRefineEnabled) {
            send(state, StackInboxViewState.ShowHeader)
            postCountChanged()
            send(state, StackInboxViewState.HideShimmer)
            send(state, StackInboxViewState.EmptyRefineCase(toRefineOption(type)))
        } else {
            send(state, StackInboxViewState.EmptyProfileList(emptyCaseNavigationUsecase.getNavigationStatus()))
            send(state, StackInboxViewState.CountChangeState(getHeaderCount(), toRefineOption(type),
                    isRefineEnabled, false))
            send(state, StackInboxViewState.HideShimmer)
            send(state, StackInboxViewState.ShowHeader)
        }
    }

    /**
     * Listing to refine option. Any listing not in the refine set, such as received_inbox, maps to
     * all, so toRefineOption(getProfileTypeByRefine(all)) gives back all.
     */
    private fun toRefineOption(type: ProfileTypeConstants): RefineType {
        type.let {
            return when (it) {
                ProfileTypeConstants.received_premium -> {
                    RefineType.premium
                }
                ProfileTypeConstants.received_matching -> {
                    RefineType.preferred
                }
                ProfileTypeConstants.received_expiring -> {
                    RefineType.expiring
                }
                ProfileTypeConstants.received_filtered_out -> {
                    RefineType.filtered
                }
                ProfileTypeConstants.received_with_photo -> {
                    RefineType.with_photo
                }
                ProfileTypeConstants.received_online -> {
                    RefineType.online
                }
                ProfileTypeConstants.received_phone_verified -> {
                    RefineType.phone_verfied
                }
                else -> {
                    RefineType.all
                }
            }
        }
    }

    /**
     * Each action runs in its own coroutine, so a nested setAction call starts a separate
     * coroutine and is not awaited.
     */
    fun setAction(action: Actions) {
        viewModelScope.launch {
            when (action) {
                is Actions.BlockedAction -> {
                    // Skipping a blocked card advances the position without going through
                    // setCurrentPosition. switchSource still does nothing unless the position
                    // equals the total exactly.
                    currentStackPosition++
                    if (currentStackPosition >= pagerShouldLoadChecker.getTotalCount()) {
                        switchSource()
                    } else if (pagerShouldLoadChecker.shouldLoadMore()) {
                        loadMore()
                    }
                }
                is Actions.Refine -> {
                    // Choosing all is handled as cancelling the refine.
                    if (RefineType.all == action.type) {
                        setAction(Actions.CancelRefineAction)
                        return@launch
                    }
                    // A refine is ignored while the user is on the filtered-out fallback with no
                    // refine active.
                    if(hasFilteredOutRequestOnly()) {
                        return@launch
                    }
                    onRefineAction(action.type)
                }

                is Actions.CancelRefineAction -> {
                    // Restores both default listings and restarts from position 0, so the inbox
                    // loads again even if the stack had fallen through to filtered-out profiles.
                    isRefineEnabled = false
                    listingsPendingToBeLoaded.clear()
                    applyDefaultListings(listingsPendingToBeLoaded)
                    start()
                    postCountChanged()
                }

                is Actions.StackDemoFinishedAction -> {
                    preference.setShouldShowInboxAnimation(false)
                    mStackDemoChecked = true
                    attemptToShowFilterTooltip()
                }
                is Actions.ShownTooltipForSwitcher -> {
                    mStackFilterTooltipCheck = true
                    preference.setShouldShowTooltipForSwitcher(false)
                }
                is Actions.OpenFilterAction -> {
                    if(inboxSortingCase.isInBucketB()) {
                        openFiltersAndSort()
                        return@launch
                    }
                    openFilters()
                }
                is Actions.RefineAndSort -> {
                    mSort = action.sort // set the sort first.
                   // Choosing all, or being on the filtered-out fallback, cancels the refine
                   // instead; the new sort is kept in both cases.
                   if(RefineType.all != action.type && hasFilteredOutRequestOnly().not()) {
                       onRefineAction(action.type)
                   } else {
                       setAction(Actions.CancelRefineAction)
                   }
                }
            }
        }
    }

    /**
     * Fills in the default the first time it is read, so mSort is non-null after that and the !!
     * cannot fail.
     */
    private fun getSort(): Sort {
        if(mSort == null) {
            mSort = getDefaultSort()
        }
        return mSort!!
    }

    /**
     * Both branches return newest, so the result is the same in every bucket.
     */
    private fun getDefaultSort(): Sort {
        if(inboxSortingCase.isInBucketB()) {
            if(hasFilteredOutRequestOnly()) {
                // load newest if filters filtered out request
                return Sort.newest
            }
        }
      return Sort.newest
    }

    private fun getDefaultRefineTypes(): List<RefineType> {
        return defaultRefineTypes
    }

    /**
     * On the filtered-out fallback the inbox count is sent as 0 with the filtered option.
     * Otherwise the remaining inbox count is clamped at zero, for example an inbox total of 3 at
     * position 5 gives 0 instead of -2.
     */
    internal suspend fun openFiltersAndSort() {
        val inboxCounts = countRepo.getLocalCounts(listOf(ProfileTypeConstants.received_inbox, ProfileTypeConstants.received_filtered_out))
        val inboxCount = inboxCounts?.get(ProfileTypeConstants.received_inbox)?.total ?: 0
        val filteredCount = inboxCounts?.get(ProfileTypeConstants.received_filtered_out)?.total ?: 0
        if(hasFilteredOutRequestOnly()) {
            send(_state, StackInboxViewState.ShowFiltersAndSort(0, filteredCount, RefineType.filtered, getSort()))
            return
        }
        val availableHeaderCount = (inboxCount - currentStackPosition).let {
            if(it < 0) {
                0
            } else {
                it
            }
        }
        send(_state, StackInboxViewState.ShowFiltersAndSort(availableHeaderCount, filteredCount, getRefineType(), getSort()))
    }

    /**
     * On the filtered-out fallback the only option offered is filtered, and it is also the
     * selected one.
     */
    internal suspend fun openFilters() {
        if(hasFilteredOutRequestOnly()) {
            send(_state, StackInboxViewState.ShowFilters(listOf(RefineType.filtered), RefineType.filtered))
            return
        }
        send(_state, StackInboxViewState.ShowFilters(getDefaultRefineTypes(), getRefineType()))
    }

    /**
     * True only when no refine is active and the head is received_filtered_out, which is the case
     * after switchToFilterOutListing has popped the inbox.
     */
    private fun hasFilteredOutRequestOnly(): Boolean {
        return isRefineEnabled.not() && ProfileTypeConstants.received_filtered_out == getCurrentListingType()
    }

    internal suspend fun send(flow: MutableSharedFlow<StackInboxViewState>, state: StackInboxViewState) {
        flow.emit(state)
    }

    /**
     * The flag is set and the deque reduced to the one refine listing before onQuery, because the
     * new job reads the head. The position is reset so the header counts from the start of the new
     * listing.
     */
    internal suspend fun onRefineAction(refineType: RefineType) {
        send(_state, StackInboxViewState.HideHeader)
        send(_state, StackInboxViewState.ShowShimmer)
        isRefineEnabled = true
        listingsPendingToBeLoaded.clear()
        resetCurrentStackPosition()
        listingsPendingToBeLoaded.add(getProfileTypeByRefine(refineType))
        onQuery()
    }

    internal suspend fun postCountChanged() {
        // The third argument marks filtering as active when a refine is on or when the chosen sort
        // differs from the default one.
        send(_state, StackInboxViewState.CountChangeState(getHeaderCount(), getRefineType(), isRefineEnabled || getSort() != getDefaultSort(), getEnabledStateForFilterButton()))
    }

    fun getEnabledStateForFilterButton(): Boolean {
        return true
    }

    /**
     * Cancels the previous data job before starting a new one, so results from an old listing stop
     * coming in.
     */
    internal fun onQuery() {
        mJob?.cancel()
        mJob = getJob()
    }

    private fun getJob(): Job {
        return viewModelScope.launch {
            getJobAction()
        }
    }

    /**
     * The return inside let exits the method directly, so the fallback all is used only when the
     * deque is empty.
     */
    private fun getRefineType(): RefineType {
        return listingsPendingToBeLoaded.peek()?.let {
           return toRefineOption(it)
        } ?: RefineType.all
    }

    internal fun getCurrentListingType(): ProfileTypeConstants {
        return listingsPendingToBeLoaded.peek() ?: (ProfileTypeConstants.received_inbox)
    }

    /**
     * Inverse of toRefineOption. It covers every RefineType, so all maps to received_inbox.
     */
    private fun getProfileTypeByRefine(refineType: RefineType): ProfileTypeConstants {
        return when (refineType) {
            RefineType.premium -> {
                ProfileTypeConstants.received_premium
            }
            RefineType.filtered -> {
                ProfileTypeConstants.received_filtered_out
            }
            RefineType.preferred -> {
                ProfileTypeConstants.received_matching
            }
            RefineType.expiring -> {
                ProfileTypeConstants.received_expiring
            }
            RefineType.with_photo -> {
                ProfileTypeConstants.received_with_photo
            }
            RefineType.online -> {
                ProfileTypeConstants.received_online
            }
            RefineType.phone_verfied -> {
                ProfileTypeConstants.received_phone_verified
            }
            RefineType.all -> {
                ProfileTypeConstants.received_inbox
            }
        }
    }

    private fun applyDefaultListings(listingsPendingToBeLoaded: ArrayDeque<ProfileTypeConstants>) {
        listingsPendingToBeLoaded.add(ProfileTypeConstants.received_inbox)
        listingsPendingToBeLoaded.add(ProfileTypeConstants.received_filtered_out)
    }

    /**
     * The header is shown or hidden depending on the filters experiment bucket. The general count
     * is posted first and then overridden by a zero count for the head listing, if there is one,
     * before the immediate empty state.
     */
    internal suspend fun postEmptyState() {
        if(inboxFiltersCase.isInBucketB()) {
            send(_state, StackInboxViewState.ShowHeader)
        } else {
            send(_state, StackInboxViewState.HideHeader)
        }
        postCountChanged()
        send(_state, StackInboxViewState.HideShimmer)
        listingsPendingToBeLoaded.peek()?.let {
            send(_state, StackInboxViewState.CountChangeState(0, toRefineOption(it), false, false))
        }
        send(_state, StackInboxViewState.EmptyProfileListNow(emptyCaseNavigationUsecase.getNavigationStatus()))
    }

    /**
     * Emits the final empty state with a zero count and the all option, then cancels the data job
     * so that later paging results cannot replace it.
     */
    override fun onAutoRedirectForEmptyStateComplete() {
        viewModelScope.launch {
            send(_state, StackInboxViewState.EmptyProfileList(emptyCaseNavigationUsecase.getNavigationStatus()))
            if(inboxFiltersCase.isInBucketB()) {
                send(_state, StackInboxViewState.ShowHeader)
            } else {
                send(_state, StackInboxViewState.HideHeader)
            }
            send(_state, StackInboxViewState.HideShimmer)
            send(_state, StackInboxViewState.CountChangeState(0, RefineType.all, false, false))
            mJob?.cancel()
        }
    }

    /**
     * The checker is updated before the position is stored and the count posted, so the load and
     * end checks in checkForUpdate see the new index.
     */
    fun setCurrentPosition(i: Int) {
        viewModelScope.launch {
            pagerShouldLoadChecker.updatePosition(i)
            currentStackPosition = i
            postCountChanged()
            checkForUpdate()
        }
    }

}
