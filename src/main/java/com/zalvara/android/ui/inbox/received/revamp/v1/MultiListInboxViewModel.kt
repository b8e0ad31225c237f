/*
 * Drives an inbox screen that shows several profile listings one after another in a single list.
 * Listings wait in pendingListings. Only the head is loaded from profileDetailRepo and observed
 * through uiStateLiveData, and the queue moves on when the head is empty or paged to its end. Each
 * repo update is stored per type in listDataByType. On the disk IO dispatcher it is flattened into
 * headers, profile items, banners and end or empty markers, and posted as
 * InboxListModel.ListState. Header, sort, refine, error and navigation signals go out through
 * eventFlow. initialize must run first, since screen, refineOptionList and eventJourney are
 * lateinit and the action, page and refine callbacks read them.
 */
package com.zalvara.android.ui.inbox.received.revamp.v1

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.di.itsamatch.ExperimentBucketChecker
import com.zalvara.android.di.itsamatch.InboxDesignVisibility
import com.zalvara.android.factory.GlobalBroadcast
import com.zalvara.android.model.profile.menu.IProfileOption
import com.zalvara.android.model.relationship.ACTIONS
import com.zalvara.android.model.relationship.ActionResponse
import com.zalvara.android.repo.counts.ProfileListCountRepo
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.inbox.received.InboxRefineTitleProvider
import com.zalvara.android.ui.inbox.received.revamp.CoachMarkPreferences
import com.zalvara.android.ui.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.ui.inbox.received.revamp.InboxAction
import com.zalvara.android.ui.inbox.received.revamp.InboxCountsUpdater
import com.zalvara.android.ui.inbox.received.revamp.InboxEvent
import com.zalvara.android.ui.inbox.received.revamp.InboxFilter
import com.zalvara.android.ui.inbox.received.revamp.InboxItemsBuilder
import com.zalvara.android.ui.inbox.received.revamp.InboxListModel
import com.zalvara.android.ui.inbox.received.revamp.PagePositionListener
import com.zalvara.android.ui.inbox.received.revamp.RefineListener
import com.zalvara.android.ui.inbox.received.revamp.RefineOption
import com.zalvara.android.ui.inbox.received.revamp.ScreenSelectionListener
import com.zalvara.android.ui.inbox.received.revamp.delegates.EmptyCaseData
import com.zalvara.android.ui.inbox.received.revamp.delegates.EmptyRefineCaseData
import com.zalvara.android.ui.inbox.received.revamp.delegates.EndOfListCaseObject
import com.zalvara.android.ui.inbox.received.revamp.delegates.EndOfRefineListCaseData
import com.zalvara.android.ui.inbox.received.revamp.delegates.FilterSectionItem
import com.zalvara.android.ui.inbox.received.revamp.delegates.SingletonAdapterItem
import com.zalvara.android.ui.inbox.received.revamp.sorting.Sort
import com.zalvara.android.ui.inbox.received.revamp.v2.MultiInboxListingFragmentV2
import com.zalvara.android.ui.inbox.stack.InboxEmptyNavigationUseCase
import com.zalvara.android.ui.matches.revamp.data.BannerId
import com.zalvara.android.ui.matches.revamp.data.Header
import com.zalvara.android.ui.matches.revamp.data.InboxProfileId
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.detail.PagerShouldLoadChecker
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener
import com.zalvara.android.ui.profile.pager.message.ActionMessages
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.AppCoroutineDispatchers
import java.util.ArrayDeque
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch

/**
 * Implements the pager, action-state, refine and section-action callbacks, so the UI forwards page
 * changes, profile action results and menu taps straight to this view model.
 */
class MultiListInboxViewModel(
        private val profileDetailRepo: ProfileDetailActions
    ,private val pagerShouldLoadChecker: PagerShouldLoadChecker
    ,private val refineOptions: InboxItemsBuilder
    ,private val inboxBanner: ScreenSelectionListener
    ,private val coachMarkEntries: CoachMarkPreferences
    ,private val screenViewedHandler: InboxCountsUpdater
    ,private val shouldLaunchQuickInbox: InboxFilter
    ,private val profileOptionsUseCase: IProfileOption.UseCase
    ,private val appCoroutineDispatchers: AppCoroutineDispatchers
    ,private val profileActionMessages: ActionMessages
    ,private val countRepo: ProfileListCountRepo
    ,private val globalBroadcast: GlobalBroadcast
    ,private val inboxFiltersCase: InboxDesignVisibility
    ,private val inboxEmptyNavigationUseCase:InboxEmptyNavigationUseCase
    ,private val inboxRefineTitleProvider: InboxRefineTitleProvider
    ,private val inboxSortingCase: ExperimentBucketChecker
) : ViewModel(),
    PagePositionListener,
    ActionStateListener<Resource<ActionResponse>>,
    RefineListener,
    SectionActionListener{

    /**
     * Set by onScreenViewed; onCoachMarkShown only notifies the banner listener once this is true.
     */
    private var coachMarkShown = false
    /**
     * Set in initialize and read by onScreenViewed, onCoachMarkShown and the empty-case item, so
     * those throw if they run before initialize.
     */
    private lateinit var screen: INBOX_SCREEN
    /**
     * Sort chosen by StartAction or RefineSortAction; null makes buildSortParams and getSort fall
     * back to a default.
     */
    private var currentSort: Sort? = null
    lateinit var eventJourney: EventTrackingData
    /**
     * Built for the screen in initialize; an empty list makes headers non-clickable and makes
     * onRefineRequested post nothing.
     */
    private lateinit var refineOptionList: List<RefineOption>
    /**
     * Must be set through setProfileId before onSectionAction builds a menu-option holder,
     * otherwise reading it throws.
     */
    private lateinit var profileId: String
    /**
     * True after a refine selection and false after StartAction. It forces hasAnyResults to true,
     * lights the header indicator and picks the refine variants of the end and empty items.
     */
    private var refineActive = false
    /**
     * Makes the sent/deleted refine header bootstrap in refreshListingState happen once per view
     * model.
     */
    private var refineShownOnce = false

    init {
        // Threshold handed to the pager checker, whose shouldLoadMore and hasReachedEnd drive
        // paging in onPageChanged.
        pagerShouldLoadChecker.setThreshold(2)
        // Reload the current listings whenever a global broadcast arrives.
        viewModelScope.launch {
            // Each broadcast reruns resetListingQueue on whatever listings are current, clearing
            // banners and cached pages and loading them from the start.
            globalBroadcast.events().asFlow().collect {
                resetListingQueue(currentListings)
            }
        }
    }

    private val logTag = "MLInbox"

    /**
     * Read by buildHeaderList and flattenListings; only the enabled and inline modes add a Header
     * item.
     */
    private var headerMode =
        MultiInboxListingFragmentV2.InboxListingHeaderMode.enabled

    /**
     * CopyOnWriteArraySet iterates over a snapshot, so flattenListings on the disk IO dispatcher
     * walks a fixed set while insertBanner adds ids from another thread.
     */
    private val bannerIds: MutableSet<BannerId> = CopyOnWriteArraySet()
    /**
     * Holds the listing LiveData currently attached to uiStateLiveData, so observeListing can
     * detach it before attaching the next listing.
     */
    private val listingSources = mutableListOf<LiveData<*>>()
    /**
     * Listings of the latest reset, in display order; its first entry drives refine headers,
     * isSentOrDeleted and isCurrent.
     */
    private var currentListings : List<ProfileTypeConstants> = emptyList()
    /**
     * Queue of listings still to load; the head is the one being fetched and observed, and
     * advanceListing polls it off.
     */
    private val pendingListings: ArrayDeque<ProfileTypeConstants> by lazy(PendingListingsFactory)
    /**
     * Each posted holder feeds the switchMap below and so triggers one profile menu action.
     */
    private val profileOptionLiveData: MutableLiveData<IProfileOption.UseCase.ProfileOptionDataHolder> by lazy(ProfileOptionLiveDataFactory)

    /**
     * switchMap calls onProfileMenuOptionClick for every new holder and exposes that call's
     * result. It only runs while something observes it, which observeListing arranges by adding it
     * to uiStateLiveData.
     */
    private val profileOptionResultLiveData: LiveData<Resource<String>> by lazy {
        Transformations.switchMap(profileOptionLiveData) { holder ->
            profileOptionsUseCase.onProfileMenuOptionClick(holder) }
    }
    /**
     * Renames the JVM getter of this delegated property so it doesn't clash with the explicit
     * getUiStateLiveData() method, which has the same JVM signature.
     */
    @get:JvmName("lazyUiStateLiveData")
    private val uiStateLiveData: MediatorLiveData<InboxListModel> by lazy(ListingStateLiveDataFactory)
    /**
     * Created without replay or buffer: emit suspends until active collectors take the event, and
     * an event emitted while nothing collects is dropped.
     */
    private val eventFlow: MutableSharedFlow<InboxEvent?> by lazy(ActionFlowFactory)
    private val stringLiveData:MutableLiveData<String> by lazy (StringLiveDataFactory)


    /**
     * Exposes the mutable flow itself; the UI collects it for header, error, toast and navigation
     * events.
     */
    fun getActionFlow():MutableSharedFlow<InboxEvent?>{
        return eventFlow
    }

    /**
     * The mediator only observes its listing sources while it has an active observer, so list
     * state reaches nothing until the UI observes this.
     */
    fun getUiStateLiveData(): MediatorLiveData<InboxListModel> {
       return uiStateLiveData
    }

    /**
     * Page data per listing type. mutableMapOf keeps insertion order, which queueListings makes
     * match the queue order; listingForPosition and flattenListings rely on that order.
     */
    private val listDataByType: MutableMap<ProfileTypeConstants,
            com.zalvara.android.repo.profile.data.PaginatedList<ListItem>> by lazy(
        PaginatedListMapFactory
    )

    /**
     * Sets up the screen and starts loading the given listings.
     */
    fun initialize(listingsToBeLoaded: List<ProfileTypeConstants>,
                   screen: INBOX_SCREEN,
                   eventJourney: EventTrackingData,
                   isHeaderEnabled: MultiInboxListingFragmentV2.InboxListingHeaderMode){
        this.eventJourney = eventJourney
        this.screen = screen
        this.headerMode = isHeaderEnabled
        // Refine options must be loaded before postRefineState, which reads the lateinit
        // refineOptionList.
        loadRefineOptions(screen)
        // Sets currentListings before the header is computed, since hasAnyResults and the sort
        // checks read it.
        resetListingQueue(listingsToBeLoaded)
        // The header names the first listing with a positive count: inbox 0 and filtered-out 3
        // gives filtered-out; if every count is 0 it names the first listing.
        postRefineState(firstNonEmptyListing(listingsToBeLoaded))
    }

    /**
     * True when the given listing is the one at the head of the listings being shown.
     */
    fun isCurrent(profileType: ProfileTypeConstants): Boolean = currentListings.firstOrNull() == profileType

    /**
     * Forwards the screen selection only after onScreenViewed has run; before that the call does
     * nothing.
     */
    fun onCoachMarkShown(){
        if(coachMarkShown){
            inboxBanner.onScreenSelected(screen)
        }
    }

    fun onScreenViewed(){
        coachMarkShown = true

            // Needs screen, so initialize must have run.
            screenViewedHandler.updateCounts(screen)

    }

    /**
     * Each action runs in its own main-scope coroutine, so a later action can run while
     * StartAction waits in its delay.
     */
    fun setAction(action: InboxAction) {
        viewModelScope.launch {


                    when(action) {
                        is InboxAction.StartAction->{
                            // A null sort keeps the previously chosen one.
                            action.sort?.also { currentSort = it }
                            refineActive = false
                            // Dismisses any shown error before the new listings load.
                            postEvent(InboxEvent.ErrorDismissed)
                            resetListingQueue(action.listings)
                            // The header for the first listing is posted 500 ms after the reload
                            // starts; an empty listings list makes first() throw here.
                            delay(500)
                            postRefineState(action.listings.first())
                        }
                        is InboxAction.RefineAction->{
                            handleRefineSelection(action.profileTypeConstants)
                        }
                        is InboxAction.RequestHeaderAction->{
                            // Maps the adapter position to its listing and posts that listing's
                            // header.
                            postRefineState(listingForPosition(action.position))
                        }

                        InboxAction.RefreshAction -> {
                            // Refresh reopens the sort or refine sheet rather than reloading data.
                            onRefineRequested()
                        }
                        is InboxAction.RefineSortAction-> {
                            // Stored before any reload so loadListingPage sends the new sort.
                            currentSort = action.sort
                            val requestedListing = action.profileTypeConstants
                            // With received listings current: a request for inbox reloads inbox
                            // plus filtered-out, and otherwise, when inbox has no items but
                            // filtered-out does, only filtered-out reloads. Every other case
                            // becomes a refine selection of the requested listing.
                            if(hasReceivedListing()){
                                if(requestedListing == ProfileTypeConstants.received_inbox) {
                                    resetListingQueue(listOf(ProfileTypeConstants.received_inbox, ProfileTypeConstants.received_filtered_out))
                                    postRefineState(ProfileTypeConstants.received_inbox)
                                    // Ends only this action's coroutine.
                                    return@launch
                                }
                                if(shouldShowFilteredOut()) {
                                    resetListingQueue(listOf(ProfileTypeConstants.received_filtered_out))
                                    postRefineState(ProfileTypeConstants.received_filtered_out)
                                    return@launch
                                }
                            }
                            handleRefineSelection(requestedListing)
                        }
                        is InboxAction.OpenProfileAction -> {

                            // listingForPosition throws if no listing has been queued yet.
                            val profileType = listingForPosition(action.position)
                            postEvent(InboxEvent.OpenProfileEvent(action.profileId, action.position, profileType))

                        }


                    }

        }
    }

    private fun loadListingPage(profileType: ProfileTypeConstants) {
        // Sort params go only to received listings; every other listing gets an empty map.
        val sort = if (hasReceivedListing()) buildSortParams() else mapOf()
        profileDetailRepo.updateProfileFilters(profileType,sort)
        // The pager checker is reset after every page request.
        pagerShouldLoadChecker.reset()
    }

    /**
     * Builds the sort params, falling back to the default sort when none is selected.
     */
    private fun buildSortParams(): Map<String, Any> {
        // Bucket B defaults to relevant, every other bucket to newest.
        val defaultSort = if(inboxSortingCase.isInBucketB()) Sort.relevant else Sort.newest


            return mapOf("sort" to (currentSort ?: defaultSort))

    }

    /**
     * Posts UpdateHeader with the V2 title and count, whether refine is available, the indicator
     * flag and whether any results exist.
     */
    private fun postRefineState(type: ProfileTypeConstants){
        val name = refineTitleFor(type, InboxRefineTitleProvider.SupportedVersions.V2)
        val enableRefine = refineOptionList.isNotEmpty()
        // The indicator lights when a refine is active or the sort differs from the default;
        // getSort falls back to the default when currentSort is null.
        val showIndicator = refineActive || getSort() != getDefaultSort()
        postEvent(InboxEvent.UpdateHeader(name, enableRefine, showIndicator, hasAnyResults()))
    }
    /**
     * Loads refine options for the current screen.
     */
    private fun loadRefineOptions(screen: INBOX_SCREEN){
        refineOptionList = refineOptions.buildItems(screen)
    }

    /**
     * Determines whether refine options should be shown on first load for sent/deleted.
     */
    private fun needsRefineBootstrap(): Boolean {
       // True only when the first listing is sent or deleted, the bootstrap has not run yet and no
       // refine is active.
       return isSentOrDeleted() && !refineShownOnce && !refineActive
    }

    /**
     * Queues the listings with empty placeholders and starts loading the first one.
     */

    private fun queueListings(listingsToBeLoaded: List<ProfileTypeConstants>) {
        // Each listing gets an empty placeholder, so the map's key order follows the queue order.
        listingsToBeLoaded.forEach {
            pendingListings.add(it)
            listDataByType[it] = PaginatedList(emptyList())
        }

        // Only the head is loaded; later listings wait for advanceListing.
        loadNextListing()
    }

    /**
     * The observer is bound to one type, and its results are stored under that type.
     */
    private fun createListingObserver(type: ProfileTypeConstants):Observer<Resource<PaginatedList<ListItem>>>{
        return object: Observer<Resource<PaginatedList<ListItem>>>{
            override fun onChanged(resource: Resource<PaginatedList<ListItem>>) {
                // Without braces this guards only the next line: pager state follows just the head
                // listing, while the status handling below runs for any type.
                if(type == pendingListings.peek())
                pagerShouldLoadChecker.updateState(resource)
                when(resource.status){
                    Status.SUCCESS ->{
                        applyListingResult(type, resource)

                    }
                    Status.LOADING -> {
                        // Loading posts the items already stored, so the list stays visible while
                        // the next page is fetched.
                        postLoadingState()
                    }
                    Status.ERROR,
                    Status.NETWORK_ERROR -> {
                        // Posts the error state with the stored items, then a
                        // header-and-empty-case list, each from its own disk IO coroutine.
                        postErrorState(resource)
                        postEmptyState()
                        // When the error has no message the event is null, and that null is still
                        // emitted.
                        val event = resource.errorModel?.message?.let { message ->
                            InboxEvent.ErrorState(resource.errorModel?.header,message)
                        }

                        postEvent(event)

                    }
                    else -> {}
                }
            }


        }
    }

    /**
     * Resets repo buckets and cached data for the provided listings.
     */
    private fun resetListings(listingsToBeLoaded: List<ProfileTypeConstants>) {
        // Clears cached pages and the queue before the repo lists restart, so nothing from the
        // previous listings survives a reset.
        listDataByType.clear()
        pendingListings.clear()

        listingsToBeLoaded.forEach {
            // Each listing's repo list is reset, then started, in that order.
            profileDetailRepo.resetProfileList(it)
            profileDetailRepo.startProfileList(it)
        }
    }

    /**
     * A listing without a stored count counts as 0.
     */
    private fun countFor(key: ProfileTypeConstants): Int = countRepo.getCount(key)?.total ?: 0

    /**
     * Example: inbox holds 10 items and filtered-out follows, so position 9 maps to inbox and
     * position 10 to filtered-out. Position 0 or a single listing gives the first key. With three
     * or more listings, positions past the first listing map to the last key. Throws when the map
     * is empty.
     */
    private fun listingForPosition(position: Int): ProfileTypeConstants {
        var selectedListing = listDataByType.keys.first()
            if (position == 0) {
                selectedListing = listDataByType.keys.first()
            } else {
                if (listDataByType.size == 1) {
                    selectedListing = listDataByType.keys.first()
                } else {
                    val splitIndex = listDataByType[listDataByType.keys.first()]?.data?.size?:0
                    val isTheFirstKey = splitIndex > position
                    selectedListing = if (isTheFirstKey) {
                        listDataByType.keys.first()
                    } else {
                        listDataByType.keys.last()
                    }

                }
            }


        return selectedListing
    }

    private fun hasRefineOptions() = refineOptionList.isNotEmpty()

    private fun firstNonEmptyListing(listingsToBeLoaded: List<ProfileTypeConstants>): ProfileTypeConstants {
        // Throws on an empty list.
        return listingsToBeLoaded.firstOrNull {  countFor(it) > 0 } ?: listingsToBeLoaded.first()
    }

    /**
     * True only with the shortlist tab enabled, no refine active, filtered-out among the current
     * listings, an inbox count of 0 or less and a filtered-out count above 0.
     */
    private fun shouldShowFilteredOut(): Boolean = inboxFiltersCase.isShortlistTabEnabled() &&
            !refineActive &&
            currentListings.contains(ProfileTypeConstants.received_filtered_out) &&
                countFor(ProfileTypeConstants.received_inbox) <= 0 &&
                countFor(ProfileTypeConstants.received_filtered_out) > 0

    /**
     * Counts as the last listing when at most one is queued and the pager reports the end.
     */
    private fun isSingleListing():Boolean = pendingListings.size <= 1 && pagerShouldLoadChecker.hasReachedEnd()

    private fun hasAnyResults(): Boolean {
        val total = currentListings.sumOf { countFor(it) }
        // While refining, the results flag stays true even when the total is 0.
        return if (refineActive) {
            true
        } else {
            total > 0
        }
    }

    private fun hasReceivedListing():Boolean{
        // True when any of the eight received listing types is current; it gates sort params and
        // the sort sheet.
        return currentListings.contains(ProfileTypeConstants.received_inbox) ||
                currentListings.contains(ProfileTypeConstants.received_filtered_out) ||
                currentListings.contains(ProfileTypeConstants.received_matching) ||
                currentListings.contains(ProfileTypeConstants.received_expiring) ||
                currentListings.contains(ProfileTypeConstants.received_premium) ||
                currentListings.contains(ProfileTypeConstants.received_online) ||
                currentListings.contains(ProfileTypeConstants.received_phone_verified) ||
                currentListings.contains(ProfileTypeConstants.received_with_photo)
    }

    /**
     * Checks only the first listing; throws when currentListings is empty.
     */
    private fun isSentOrDeleted() = currentListings.first() == ProfileTypeConstants.sent_inbox ||
            currentListings.first() == ProfileTypeConstants.deleted_inbox

    private fun noOp() {

    }


    /**
     * Loads the next queued listing type and starts observing its pagination.
     */

    private fun loadNextListing() {
        // Does nothing once the queue is empty.
        val profileTypeConstants = pendingListings.peek()
        profileTypeConstants?.let {
            loadListingPage(it)
            observeListing(it)
        }

    }

    private fun observeListing(profileTypeConstants: ProfileTypeConstants) {
        // Repo ids become InboxProfileId items, and values equal to the previous one are dropped
        // before they reach the observer.
        val listingData = Transformations.map(profileDetailRepo.getProfileIdList(profileTypeConstants),ProfileIdListMapper())
        val distinctListingData = Transformations.distinctUntilChanged(listingData)
        // A source is added for each listing loaded; earlier listing sources are removed from the
        // mediator first.
        listingSources.forEach { uiStateLiveData.removeSource(it) }
        listingSources.clear()
        uiStateLiveData.addSource(distinctListingData, createListingObserver(profileTypeConstants))
        listingSources.add(distinctListingData)
        // The same NoOpResourceObserver instance is passed every time. MediatorLiveData accepts a
        // repeated addSource with the same observer but throws for a different one. This source
        // keeps the menu-option switchMap running while the mediator is observed.
        uiStateLiveData.addSource(profileOptionResultLiveData, NoOpResourceObserver)
    }

    private fun advanceListing() {
        noOp()
        // The finished listing's data stays in listDataByType, so it keeps showing above the next
        // listing.
        pendingListings.poll()
        loadNextListing()
    }

    /**
     * Builds the list shown when no listing has items: an optional header for the first listing,
     * then one empty-case item.
     */
    private fun buildHeaderList(listData: Map<ProfileTypeConstants,
            com.zalvara.android.repo.profile.data.PaginatedList<ListItem>>): List<ListItem> {
        val newList = mutableListOf<ListItem>()
        if(listData.isNotEmpty()) {
            val showIndicator = isHeaderEnabledWithRefine()

            when (headerMode) {
                MultiInboxListingFragmentV2.InboxListingHeaderMode.enabled,
                MultiInboxListingFragmentV2.InboxListingHeaderMode.inline -> {
                    val key = listData.keys.first()
                    newList += createHeader(key, showIndicator = showIndicator)

                }
                else ->{}
            }
        }
        // With refine active and the matches tab enabled, the empty item names the head listing;
        // otherwise it carries the screen and its navigation status.
        if(refineActive && inboxFiltersCase.isMatchesTabEnabled()){
            newList += EmptyRefineCaseData(pendingListings.peekFirst())
        }  else {
            newList += EmptyCaseData(
                    screen,
                    inboxEmptyNavigationUseCase.getNavigationStatus(screen)
            )
        }
        return newList
    }

    private fun createHeader(
            key: ProfileTypeConstants,
            value: PaginatedList<ListItem>? = null
            , showIndicator:Boolean
    ): Header {
        val headerTitle = refineTitleFor(
                key,
                InboxRefineTitleProvider.SupportedVersions.V1
        )
        // The header is clickable only when refine options exist.
        val refineButton = hasRefineOptions()
        return Header(heading = headerTitle, clickable = refineButton, indicator = showIndicator)
    }

    private fun refineTitleFor(key: ProfileTypeConstants, version: InboxRefineTitleProvider.SupportedVersions): String {
        // Appends the listing count in parentheses, using 0 when no count is stored.
        return "${inboxRefineTitleProvider.getTitle(key, version)} (${countFor(key)})"
    }

    /**
     * Flattens the per-listing pages into one adapter list, listing by listing in map order.
     */
    private fun flattenListings(listData: Map<ProfileTypeConstants, PaginatedList<ListItem>>): List<ListItem>{
        var isTheBundleAdded = false
        val newList = mutableListOf<ListItem>()
        val showIndicator = isHeaderEnabledWithRefine()

        // Iterates over a copy, so the map can change during the loop.
        listData.toMap()
            .forEach{ (key, value) ->
            val data = value.data ?: return@forEach
            if (data.isEmpty()) {
              return@forEach
            }
            // SingletonAdapterItem is inserted at most once, before the first listing whose ids
            // shouldLaunchQuickInbox matches, and only when the request tab is off.
            if (!inboxFiltersCase.isRequestTabEnabled() &&
              !isTheBundleAdded
            ) {
              if (shouldLaunchQuickInbox.matches(
                  key,
                  data.mapNotNull { it as? InboxProfileId }
                )
              ) {
                isTheBundleAdded = true
                newList += SingletonAdapterItem
              }
            }
            when (headerMode) {
              MultiInboxListingFragmentV2.InboxListingHeaderMode.enabled,
              MultiInboxListingFragmentV2.InboxListingHeaderMode.inline -> {

                newList += createHeader(key, value, showIndicator)

              }
              else -> {}

            }
          // FilterSectionItem goes before the filtered-out data. It requires no active refine and
          // at least one item already in the list, such as that listing's header.
          if (inboxFiltersCase.isFilterEnabled() &&
            ProfileTypeConstants.received_filtered_out == key &&
            !refineActive &&
            newList.size >= 1
          ) {
            newList += FilterSectionItem
          }
          newList += data
          if (bannerIds.isNotEmpty()) {
            // Each banner replaces the first InboxProfileId with its id; an id not in the list
            // gives index -1 and nothing changes. Example: [header, A, B] with a banner for B
            // becomes [header, A, banner B]. This reruns over the whole list after each listing.
            bannerIds.forEach { bannerData ->
              val index = newList.indexOfFirst { listItem ->
                listItem is InboxProfileId && listItem.id == bannerData.id
              }
              val replacedList = newList.mapIndexed { position, listItem -> if (position == index) bannerData else listItem }
              newList.clear()
              newList.addAll(replacedList)

            }

          }

        }
        return newList
    }


    /**
     * The next posted list shows plain profile items again.
     */
    fun clearBanners() {
        bannerIds.clear()
    }

    /**
     * While refining, ends the list with the refine end item for the head listing; otherwise it
     * uses the plain end-of-list marker.
     */
    private fun buildListingItems(listData: Map<ProfileTypeConstants, PaginatedList<ListItem>>): List<ListItem>{
        val newList = flattenListings(listData).toMutableList()

        if(refineActive){
            val currentListIng = pendingListings.peek()

            val refineOption = refineOptionList.firstOrNull { it.profileType == currentListIng }
            // Requires a refine option for the head listing; the cast throws when none matches.
            newList.add(EndOfRefineListCaseData(refineOption as RefineOption))
        }  else {
            newList +=EndOfListCaseObject
        }
        return newList
    }


    /**
     * The header indicator shows only while the refine-dot coach mark is still pending and refine
     * options exist.
     */
    private fun isHeaderEnabledWithRefine() = coachMarkEntries.isCoachMarkPending(
        CoachMarkPreferences.getRefineDotKey()) && hasRefineOptions()

    /**
     * Returns Sort.newest; postRefineState lights the indicator whenever the effective sort
     * differs from it, for example relevant.
     */
    private fun getDefaultSort():Sort {

        if(hasReceivedListing() && inboxSortingCase.isInBucketB()){
            val shouldShowFilteredOut  = shouldShowFilteredOut()
            if(shouldShowFilteredOut){

            }
        }
        return Sort.newest
    }

    private fun getSort(): Sort{
        // Without a chosen sort the default is returned and nothing is stored.
        return currentSort ?: getDefaultSort()
    }

    private fun postEmptyState() {
        // The map is copied on the calling thread before the disk IO coroutine builds items from
        // it; each posting method below does the same.
        val listData = listDataByType.toMap()
        viewModelScope.launch(appCoroutineDispatchers.diskIO) {
            uiStateLiveData.postValue(
                    InboxListModel.ListState(
                            Resource.success(buildHeaderList(listData)
                            )
                    )
            )
        }
    }

    private fun postErrorState(resource: Resource<PaginatedList<ListItem>>) {
        val listData = listDataByType.toMap()
        viewModelScope.launch(appCoroutineDispatchers.diskIO) {
            // The error resource goes through modifyData with the flattened stored items.
            uiStateLiveData.postValue(InboxListModel.ListState(resource.modifyData(
                    flattenListings(listData)

            )))
        }
    }

    private fun postLoadingState() {
        val listData = listDataByType.toMap()
        viewModelScope.launch(appCoroutineDispatchers.diskIO) {

            uiStateLiveData.postValue(InboxListModel.ListState(
                    Resource.loading(
                            flattenListings(listData)
                    )
            ))
        }
    }

    private fun postSuccessState() {
        val listData = listDataByType.toMap()
        viewModelScope.launch(appCoroutineDispatchers.diskIO) {
            // Success without an end marker, used while more listings or pages can follow.
            uiStateLiveData.postValue(InboxListModel.ListState(Resource.success(flattenListings(listData))))

        }
    }

    private fun postSuccessStateWithEndOfList() {
        val listData = listDataByType.toMap()
        viewModelScope.launch(appCoroutineDispatchers.diskIO) {
            // Success with an end marker; refreshListingState picks it only for the inbox design
            // on the last listing.
            uiStateLiveData.postValue(InboxListModel.ListState(Resource.success(
                    buildListingItems(listData)
            )))
        }
    }

    private fun postEvent(event: InboxEvent?) {
        viewModelScope.launch {
            // emit suspends inside this coroutine, so callers never wait for collectors.
            eventFlow.emit(event)
        }
    }

    private fun applyListingResult(
        profileTypeConstants: ProfileTypeConstants,
        resource: Resource<PaginatedList<ListItem>>,
    ) {


        // Example: the queue holds inbox then filtered-out and inbox returns no items, so inbox is
        // skipped and filtered-out loads, while inbox's empty placeholder remains. An empty page
        // for the last queued listing is stored and reaches refreshListingState.
        if (resource.data?.data?.isEmpty() == true && pendingListings.size > 1) {
            advanceListing()
        } else {

            // A resource without data stores an empty page.
            listDataByType[profileTypeConstants] = resource.data ?: PaginatedList(emptyList())

            refreshListingState()
        }
    }

    private fun handleRefineSelection(profileType: ProfileTypeConstants) {
        // The flag is set before the reset, so the new listing's results are built in refine mode.
        refineActive = true
        coachMarkEntries.dismissCoachMark(CoachMarkPreferences.getRefineDotKey())
        resetListingQueue(listOf(profileType))

    }

    private fun refreshListingState() {
        // Only listings with items count; if all are empty, the empty-case list is posted.
        val listData = listDataByType.values.filter { it.data.isNotEmpty() }

        if (listData.isEmpty()) {
            postEmptyState()

        } else {
            if(inboxFiltersCase.isInboxDesignEnabled() && isSingleListing()) postSuccessStateWithEndOfList()
            else postSuccessState()
        }
        // While refining, the header is refreshed after every update so its count follows the
        // data.
        if (refineActive) {
            postRefineState(currentListings.first())
        }

        if (needsRefineBootstrap()) {
            postRefineState(currentListings.first())
            refineShownOnce = true
        }
    }

    private fun resetListingQueue(listingsToBeLoaded: List<ProfileTypeConstants>) {
        noOp()
        // Banners belong to the old list and are cleared first.
        clearBanners()
        // Set before loading, so the hasReceivedListing check in loadListingPage sees the new
        // listings.
        currentListings = listingsToBeLoaded
        resetListings(listingsToBeLoaded)
        queueListings(listingsToBeLoaded)
    }

    override fun trackSectionEvent(actionType: String) {
        // Reuses onSectionAction with no bundle and an empty label.
        onSectionAction(actionType, null, false,"")
    }



    /**
     * Adds the banner and reposts the stored items with replacements applied, without an end
     * marker.
     */
    public fun insertBanner(bannerData: BannerId) {
        bannerIds.add(bannerData)
        val listData = listDataByType.toMap()
        viewModelScope.launch(appCoroutineDispatchers.diskIO) {
            uiStateLiveData.postValue(InboxListModel.ListState(Resource.success(
                    flattenListings(listData)
            )))

        }

    }

    /**
     * Only these six action types post a holder; others are ignored. The holder needs profileId
     * from setProfileId and eventJourney from initialize.
     */
    override fun onSectionAction(actionType: String, bundle: Map<String, String>?, isButton: Boolean, viewText: String) {
        when(actionType){
            "dont_show_again",
            "shortlist",
            "un_shortlist",
            "report",
            "unblock",
            "block"->{
                val holder =  IProfileOption.UseCase.ProfileOptionDataHolder(
                    profileId,
                    actionType,
                    bundle,
                    eventJourney

                )
                // The value is delivered on the main thread, and the switchMap then runs the use
                // case while uiStateLiveData is observed.
                profileOptionLiveData.postValue(holder)
            }

        }

    }

    fun formatActionLabel(action: Any?): String {
        // A null message becomes an empty string.
        return profileActionMessages.getMessage(action).orEmpty()
    }

    fun setProfileId(profileId: String) {
        this.profileId = profileId
    }

    /**
     * Returns true at once; the matching work runs later in a coroutine, and only for SUCCESS with
     * actions set.
     */
    public override fun onActionStateReceived(state: Resource<ActionResponse>): Boolean {
        viewModelScope.launch {
            if( state.status == Status.SUCCESS) {
               val data = state.data
                data?.actions?.let { action ->
                    when(action){

                        ACTIONS.photo_upload_viewed -> {
                            eventFlow.emit(InboxEvent.ShowContextualPhotoUpload(data.profileId))
                        }
                        ACTIONS.show_shortlist -> {
                            // show_shortlist replaces the profile's item with a banner.
                            insertBanner(BannerId(data.profileId))
                        }
                        ACTIONS.dont_show -> {
                            // Decrements counts and updates the repo for each listing holding this
                            // id; bannerIds is left unchanged.
                            removeBannerFromListings(data.profileId)
                        }
                        ACTIONS.delete -> {
                            eventFlow.emit(InboxEvent.ToastNotify(action))
                        }
                        else -> {}


                    }
                }
            }
        }
        return true //action handled here
    }

    public override fun onPageChanged(position: Int) {
      // At the end of the head listing the queue advances and the checker resets; near the end,
      // the head's next page is requested.
      pagerShouldLoadChecker.updatePosition(position)

        if(pagerShouldLoadChecker.hasReachedEnd()){
            advanceListing()
            pagerShouldLoadChecker.reset()
        } else if(pagerShouldLoadChecker.shouldLoadMore()){
            pendingListings.peek()?.let { loadListingPage(it) }
        }

    }

    override fun onRefineRequested() {

        val listing = currentListings.firstOrNull()
        // The selected option is reported only while refining, and only when it matches the first
        // listing.
        val selectedRefine = if (refineActive) refineOptionList.firstOrNull { item -> item.profileType == listing  } else null
        val shouldShowSort = hasReceivedListing()

        // Without refine options no sheet is shown.
        if(hasRefineOptions()) {
            // Bucket B with received listings opens the combined sort and refine sheet with inbox
            // and filtered-out counts and the current sort. When only filtered-out has items, its
            // option is preselected.
            if (inboxSortingCase.isInBucketB() && shouldShowSort) {
                if(shouldShowFilteredOut()) {
                    val shortlistOutRefineOption = refineOptionList.firstOrNull { item -> item.profileType == ProfileTypeConstants.received_filtered_out }
                    val shortlistOutOption = refineOptionList.firstOrNull { item -> item.profileType == ProfileTypeConstants.received_filtered_out } as RefineOption
                    val countReceived = countFor(ProfileTypeConstants.received_inbox)
                    val countShortlistOut = countFor(ProfileTypeConstants.received_filtered_out)
                    val currentSort = getSort()
                    postEvent(
                        InboxEvent.ShowSortAndRefineOptions(
                            countReceived,
                            countShortlistOut,
                            shortlistOutRefineOption,
                            currentSort
                        )
                    )
                } else {
                    val countReceived = countFor(ProfileTypeConstants.received_inbox)
                    val countShortlistOut = countFor(ProfileTypeConstants.received_filtered_out)
                    val currentSort = getSort()
                    postEvent(
                        InboxEvent.ShowSortAndRefineOptions(
                            countReceived,
                            countShortlistOut,
                            selectedRefine,
                            currentSort
                        )
                    )
                }
            }
                else{
                        // Otherwise only the refine sheet opens, listing just the filtered-out
                        // option when shouldShowFilteredOut holds and every option otherwise.
                        if(shouldShowFilteredOut()) {
                            val shortlistOutRefineOption = refineOptionList.firstOrNull { item -> item.profileType == ProfileTypeConstants.received_filtered_out }
                            // The cast requires a filtered-out option in refineOptionList and
                            // throws without one.
                            val shortlistOutOption = refineOptionList.firstOrNull { item -> item.profileType == ProfileTypeConstants.received_filtered_out } as RefineOption
                            postEvent(InboxEvent.ShowRefineOptions(listOf(shortlistOutOption), shortlistOutRefineOption))
                        } else {
                            postEvent(InboxEvent.ShowRefineOptions(refineOptionList, selectedRefine))
                        }
                    }
            }
    }

    private fun removeBannerFromListings(profileId: String) {
        listDataByType.forEach { (k, v) ->
            if(v.data.contains(InboxProfileId(profileId))){
                // Each listing whose page contains this id has its count decremented and is passed
                // to the repo with the id.
                countRepo.decrementCount(k)
                profileDetailRepo.setActiveProfileTypeList(profileId, listOf(k))
            }

        }
    }
}
