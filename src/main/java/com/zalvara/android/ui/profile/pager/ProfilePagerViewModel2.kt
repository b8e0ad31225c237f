/*
 * Drives a swipeable pager of profile ids. It merges the ids handed in at start with the pages
 * delivered by ProfileListController, tracks the selected position and prefetches decorated
 * profiles around it. It also turns menu option clicks and action results into UI states, actions
 * and messages. initProfiles must run first, because it sets profileType, eventJourney and
 * currentList, which later calls read; it takes effect only once per ViewModel. Pages flow from
 * profileIds through applyPage into currentList, and scrollToItem then updates the position, the
 * navigation icons, the menu source and the load-more checker.
 */
package com.zalvara.android.ui.profile.pager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.model.profile.menu.IProfileOption
import com.zalvara.android.model.profile.menu.ProfileMenu
import com.zalvara.android.model.relationship.ACTIONS
import com.zalvara.android.model.relationship.ActionResponse
import com.zalvara.android.model.relationship.MembershipTagEnum
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.detail.PagerShouldLoadChecker
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.factory.GlobalBroadcast
import com.zalvara.android.di.factory.ProfilePagingCache
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.profile.pager.message.ActionMessages
import com.zalvara.android.ui.profile.pager.message.ProfileMessagesTypeModel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Class with functionality acting as [ProfilePagerViewModel]
 */
class ProfilePagerViewModel2(
    private val logic: ProfileListController,
    private val checker: PagerShouldLoadChecker,
    private val profileOptionsUseCase: IProfileOption.UseCase,
    private val userMembershipTag: MembershipTagEnum,
    private val profileActionMessages: ActionMessages,
    private val profileRepo: ProfileDetailActions,
    private val pageRepo: ProfilePagingCache,
    private val tracker: TrackerManager,
    private val autoMoveExperiment: ExperimentBucket,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val globalBroadcast: GlobalBroadcast
) : ViewModel(), ProfilePagerViewModel {

    //properties
    private var eventJourney: EventTrackingData? = null
    private val logTag = "ProfilePagerViewModel"
    /**
     * Set only by the first initProfiles call; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var profileType: ProfileTypeConstants

    /**
     * Index into currentList of the profile on screen; currentProfileId reads currentList at this
     * index, so it must stay within currentList.indices.
     */
    private var currentPosition = 0
    /**
     * Size of currentList at the last applyPage or setHeightProfileCard; applyPage compares it
     * with the new size to tell whether a page added ids, and scrollToItem uses it for the next
     * icon.
     */
    private var listSize = 0
    /**
     * Together with scrollToId, this holds a requested start profile until applyPage runs; the
     * next applyPage call clears the flag whether or not the id was found.
     */
    private var scrollPending: Boolean = false
    private var scrollToId: String? = null
    /**
     * Guards initProfiles so a second call on the same ViewModel changes nothing.
     */
    private var initialized = false
    /**
     * False until the first scrollToItem, which then also prefetches the neighbours on both sides.
     */
    private var firstLoadDone = false
    /**
     * Lets the first scrollToItem track a view even when its position equals the default
     * currentPosition of 0.
     */
    private var viewTracked = false
    /**
     * Ids in pager order, without duplicates after a merge.
     */
    private lateinit var currentList: List<String>
    /**
     * Passed to getDecoratedProfile by prefetchProfile; setDecorator affects only later
     * prefetches.
     */
    private var decorator: DECORATOR = DECORATOR.PROFILE_PAGE
    //------------------

    //observable being observed by activity for messages
    val messageText: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    // The text of the last action message, as the title the pager shows for it.
    override val title: LiveData<String> get() = messageText
    //observable being observed by activity for message types
    private val actionMessages: MutableLiveData<ProfileMessagesTypeModel?> by lazy { MutableLiveData<ProfileMessagesTypeModel?>() }
    //observable being set from different fragments/sections
    val optionClick: MutableLiveData<IProfileOption.UseCase.ProfileOptionDataHolder> by lazy { MutableLiveData<IProfileOption.UseCase.ProfileOptionDataHolder>() }
    //observable which updates on changes happening in [optionClick]
    val menuOptionResult: LiveData<Resource<String>> by lazy {
        // switchMap drops the LiveData of the previous click when a new one is posted, so only the
        // latest click's result reaches observers.
        optionClick.switchMap {
            profileOptionsUseCase.onProfileMenuOptionClick(it)
        }
    }
    //observable delivering profile ids from [ProfileListController]
    private val profileIds: LiveData<Resource<PaginatedList<String>>> by lazy { logic.getProfileIdsForSpecifiedType() }
    //observable delivering profile list, to be shown finally
    private val currentListLive: MutableLiveData<List<String>> by lazy { MutableLiveData<List<String>>() }
    //observable being observed by activity for updating UI
    private val navigation: MediatorLiveData<PagerUiState> by lazy { MediatorLiveData<PagerUiState>() }
    //observable being observed by activity for updating UI
    private val state: MediatorLiveData<PagerAction> by lazy { MediatorLiveData<PagerAction>() }
    //observable being observed by activity for updating UI
    private val paginationState: MutableLiveData<NavigationIconState> by lazy { MutableLiveData<NavigationIconState>() }
    //observable to be sent to profileOptionsUseCase for futher functionality based on profileId
    private val currentProfileIdLive: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    //menu of the current profile, updated on changes happening in [currentProfileIdLive]
    private val menuLive: LiveData<List<ProfileMenu>> by lazy {
        // Loads the menu for each id that scrollToItem posts, while navigation, to which
        // observeProfiles adds this as a source, has active observers.
        currentProfileIdLive.switchMap { profileOptionsUseCase.getProfileMenu(it) }
    }

    // Only keeps [menuLive] active as a source of [navigation]
    private object MenuObserver: Observer<List<ProfileMenu>>{
        override fun onChanged(t: List<ProfileMenu>?) {

        }
    }

    init {
        // Every global broadcast event prefetches the current profile again, once a profile list
        // is set, for as long as the ViewModel lives.
        viewModelScope.launch {
            globalBroadcast.events().asFlow().collect{
                // initialized is checked first because currentList is lateinit until initProfiles
                // runs; the indices check keeps currentProfileId in range.
                if (initialized && currentPosition in currentList.indices) {
                    prefetchProfile(currentProfileId())
                }
            }
        }
    }
    /**
     * Called once from initProfiles. With refresh true, the pager shows only the ids handed in and
     * never adds profileIds as a source; the menu sources are wired in both cases.
     */
    private fun observeProfiles(refresh: Boolean) {
        // Merging currentList with itself only removes duplicates, and since listSize is still 0,
        // applyPage selects position 0 or the requested profile.
        if (currentList.isNotEmpty()) applyPage(PaginatedList(currentList, currentList.size))
        if (!refresh) {
            if(!pageRepo.hasReachedPage(profileType,1)) refreshProfiles2()
            // Every resource, including loading and error ones, updates the checker; only
            // resources carrying data are merged into the list.
            navigation.addSource(profileIds) {
                it?.let {
                    checker.updateState(it)
                    it.data?.let {
                        applyPage(it)
                    }
                }
            }
        }
        //Handle Profile Menu options
        navigation.addSource(menuLive, MenuObserver)
        navigation.addSource(menuOptionResult) {
            when (it?.status) {
                // On success, the result's data string becomes the action carried by
                // ScrollToNextState; nothing is posted when there is no data.
                Status.SUCCESS -> {
                    it.data?.let { action -> postNextAction(action) }
                }
                // While loading, the message for the pending data is shown and OnActionDone
                // carries that same data.
                Status.LOADING -> {
                    showActionMessage(it.data)
                    state.postValue(OnActionDone(it.data))
                }
                null -> Unit
                else -> it.errorModel?.let {
                    if (!it.message.isNullOrBlank())
                        navigation.postValue(ErrorState(it.header, it.message!!))
                }
            }
        }
    }

    /**
     * Sends nothing until initProfiles has stored eventJourney; the journey map is added last, so
     * its keys win over profile_id, position and event_type on a clash.
     */
    private fun trackProfileViewed(profileId: String, position: Int) {
        if (eventJourney != null) {
            val map = mapOf(
                "profile_id" to profileId,
                "position" to position,
                "event_type" to TrackableEvent.MARK_AS_VIEWED.name
            )
            tracker.dispatch(map + eventJourney!!.toTrackingMap())
        }
    }

    private companion object {
        const val DR_PHOTO_UPLOAD = "dr_photo_upload"
    }

    /**
     * Example: currentList [a, b] and page [b, c] give [a, b, c]; listSize goes from 2 to 3, so
     * scrollToItem runs again at the same position to refresh the next icon and the load-more
     * check.
     */
    private fun applyPage(list: PaginatedList<String>) {
        val allProfiles = mergeLists(list.data)
        currentList = allProfiles
        currentListLive.postValue(allProfiles)
        val addedSome = listSize != currentList.size
        listSize = currentList.size

        if (scrollPending) {
            scrollPending = false
            // indexOf gives -1 for an id not in the list, and the pending scroll is then dropped
            // with the position unchanged.
            val position = allProfiles.indexOf(scrollToId).takeIf { it >= 0 }
            if (position != null && position >= 0) {
                navigation.postValue(ScrollToItemState(position))
                // Setting currentPosition here lets the scrollToItem call below select the
                // requested profile when the page added ids.
                currentPosition = position
            }
        }
        if (addedSome) {
            scrollToItem(currentPosition, profileType)
        }
    }

    private fun mergeLists(data: List<String>): List<String> {
        // Keeps the existing order and appends only the ids it lacks, since distinct keeps first
        // occurrences.
        return (currentList + data).distinct()
    }

    private fun refreshProfiles2() {
        logic.refresh()
    }

    /**
     * False only for experiment bucket A together with a CONNECT action and a FREE membership; in
     * every other case onResourceChanged asks to move on.
     */
    private fun canPerformAction(action: ACTIONS): Boolean =
        autoMoveExperiment != ExperimentBucket.A || action != ACTIONS.CONNECT || MembershipTagEnum.FREE != userMembershipTag

    /**
     * The same message goes to messageText, which backs title, and to actionMessages together with
     * the action it came from.
     */
    private fun showActionMessage(action: Any?) {
        val message = profileActionMessages.getMessage(action)
        messageText.postValue(message)
        actionMessages.postValue(ProfileMessagesTypeModel(message, action))
    }

    private fun trackEvent(event: String, cache: Boolean) {
        val map = mapOf(
            "profile_id" to currentProfileId(),
            "event_type" to event
        )
        // The cache flag is sent as the string true or false and overrides same-named keys;
        // eventJourney must already be set, since !! throws on null.
        tracker.dispatch(map + eventJourney!!.toTrackingMap() + mapOf("cache" to cache.toString()))
    }

    fun loadMore() {
        logic.loadMoreProfilesOfType()
    }

    /**
     * Reads the profile with this pager's decorator from the server into the store, off the main
     * thread.
     */
    fun prefetchProfile(profileId: String) {
        // Each call launches its own coroutine in viewModelScope, which is cancelled with the
        // ViewModel; the result is not returned to the caller.
        viewModelScope.launch(appCoroutineDispatchers.networkIO) {
            profileRepo.getDecoratedProfile(profileId, decorator)
        }
    }

    /**
     * Throws IndexOutOfBoundsException when the list is empty or currentPosition is past its end.
     */
    fun currentProfileId() = currentList[currentPosition]

    fun setDecorator(newDecorator: DECORATOR) {
        decorator = newDecorator
    }

    /**
     * Method which returns liveData associated with [menuLive]
     */
    fun getProfileMenu(): LiveData<List<ProfileMenu>> = menuLive

    override fun initProfiles(
        profileType: ProfileTypeConstants,
        scrollToId: String?,
        profileList: List<String>?,
        refresh: Boolean,
        eventJourney: EventTrackingData
    ) {
        if (!initialized) {
            initialized = true
            this.profileType = profileType
            this.eventJourney = eventJourney
            // The controller gets the type before profileIds is first read, lazily, inside
            // observeProfiles.
            logic.init(profileType)
            if (scrollToId != null) {
                scrollPending = true
                this.scrollToId = scrollToId
            }
            currentList = profileList ?: listOf()
            observeProfiles(refresh)
        }
    }

    fun onActionSelected(actionType: String) {
        // Actions started by the pager itself carry no bundle, are not buttons and have empty view
        // text.
        onSectionAction(actionType, null, false, "")
    }

    override fun trackSectionEvent(eventType: String) {
        trackEvent(eventType, false)
    }

    // The pager reports its own events (scrolling, moving on) as links of the screen.
    override fun onLinkClicked(url: String) = trackSectionEvent(url)

    /**
     * Drops every DR_PHOTO_UPLOAD entry without posting the shorter list to profileList, then
     * reselects the given position, if there is one.
     */
    override fun setHeightProfileCard(position: Int?) {
        // listSize follows the size of currentList once the DR_PHOTO_UPLOAD entries are removed.
        currentList.toMutableList().let {
            it.removeAll { it.equals(DR_PHOTO_UPLOAD) }
            currentList = it
            listSize = it.size
        }
        position?.let {
            scrollToItem(it, profileType)
        }
    }

    override fun scrollToItem(position: Int, profileType: ProfileTypeConstants) {
        // Tracks on the first call and whenever the position changes, so repeated calls for the
        // same profile are not tracked twice.
        if (!viewTracked || currentPosition != position) {
            trackProfileViewed(currentList[position], position)
            viewTracked = true
        }
        // Example: a first call at position 3 of 10 prefetches the ids at 3, 2 and 4; later calls
        // prefetch only a newly selected id.
        if (!firstLoadDone) {
            prefetchProfile(currentList[position])
            if (position > 0) prefetchProfile(currentList[position - 1])
            if (position < (currentList.size - 1)) prefetchProfile(currentList[position + 1])
            firstLoadDone = true
        } else if (currentPosition != position) prefetchProfile(currentList[position])
        currentPosition = position
        currentProfileIdLive.postValue(currentProfileId())
        // Example: with listSize 5, position 0 gives flags false and true, and position 4 gives
        // true and false.
        paginationState.postValue(NavigationIconState(position > 0, position < (listSize - 1)))
        checker.updatePosition(position)
        // The checker gets the new position first; when it asks for more, it is marked loading
        // before loadMore runs.
        if (checker.shouldLoadMore()) {
            checker.markLoading()
            loadMore()
        }
    }

    override fun onSectionAction(
        actionType: String,
        bundle: Map<String, String>?,
        isButton: Boolean,
        viewText: String
    ) {
        // Only these six action types are handled; any other string is ignored. Each is posted to
        // optionClick, which menuOptionResult turns into a use case call for the current profile.
        when (actionType) {
            "dont_show_again",
            "shortlist",
            "un_shortlist",
            "report",
            "unblock",
            "block" -> optionClick.postValue(
                IProfileOption.UseCase.ProfileOptionDataHolder(
                    currentProfileId(),
                    actionType,
                    bundle,
                    eventJourney!!
                )
            )
        }
    }

    override val messages: LiveData<ProfileMessagesTypeModel?> get() = actionMessages

    override val uiStates: LiveData<PagerUiState> get() = navigation

    override val actions2: LiveData<PagerAction> get() = state

    override fun refreshProfiles() {
        // Posts null to actions2, so observers must accept a null PagerAction.
        state.postValue(null)
    }

    override val navigationIcon: LiveData<NavigationIconState> get() = paginationState

    override val profileList: LiveData<List<String>> get() = currentListLive

    override fun onResourceChanged(state: Resource<*>) {
        // Only SUCCESS is handled, and its data must be an ActionResponse, because the cast throws
        // otherwise; OnActionDone with empty text follows whether or not the pager moves on.
        when (state.status) {
            Status.SUCCESS -> {
                showActionMessage(state.data)
                (state.data as ActionResponse).actions.let {
                    if (canPerformAction(it)) {
                        postNextAction(it.toString())
                    }
                }
                this.state.postValue(OnActionDone(""))
            }
            else -> Unit
        }
    }

    /**
     * Moves the pager on after an action, unless the current profile is the last one.
     */
    private fun postNextAction(action: String) {

        // Example: with 4 profiles, positions 0 to 2 post ScrollToNextState and position 3 posts
        // nothing.
        if (currentPosition < currentList.size - 1) {
            navigation.postValue(ScrollToNextState(action))
        }
    }
}
