/*
 * Drives the more-matches screen by observing a paged list of unviewed profile ids and, when that
 * list succeeds empty with zero items available, switching to the viewed profile type, whose ids
 * are expanded into profile items and posted as a see-again banner. LiveData from the repository
 * feeds stateLiveData, a MediatorLiveData whose sources only run while getState() is observed, and
 * the handlers post the profile list and the loading, error, empty and navigation states. Tab
 * counts follow the same switch from the unviewed to the viewed source. init must run first, on
 * the main thread, because it sets the unviewed type and registers the sources.
 */
package com.zalvara.android.ui.matches.more

import androidx.annotation.NonNull
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.tracking.journey.JourneyTrackerFactory
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.ui.main.chatstatus.TabCountViewModel
import com.zalvara.android.ui.main.chatstatus.TabInfo
import com.zalvara.android.ui.matches.revamp.TrackingScreenInfo
import com.zalvara.android.ui.matches.revamp.adapters.LoaderListItem
import com.zalvara.android.ui.matches.revamp.data.ProfileId
import com.zalvara.android.ui.profile.detail.PagerShouldLoadChecker
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.dao.ProfileListItem
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking
import kotlinx.coroutines.launch

class MoreMatchViewModel(
    private val profileDetailRepo: ProfileDetailActions,
    internal val pagerShouldLoadChecker: PagerShouldLoadChecker,
    private val profileListTabStatusUseCase: TabCountViewModel,
    private val rvGatingCarouselBannerHelper: ProfileTypeFilter,
    private val eventCompat: JourneyTrackerFactory,
    private val experimentActualMatchPoolCount: ExperimentBucket
) :
    ViewModel() {

    private val logTag = "MMVM"

    /**
     * Set only by init; any method that reads it before init has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var unViewedProfileType: ProfileTypeConstants
    /**
     * Null means there is no viewed list: loadViewedList then posts the empty state, and
     * showViewed and onProfileClicked do nothing.
     */
    private var viewedProfileType: ProfileTypeConstants? = null

    /**
     * lazy accepts the factory object because it implements the initializer function type; the
     * LiveData is created on first access.
     */
    private val profileListLiveData: MutableLiveData<List<ListItem>> by lazy(ProfileListLiveDataFactory)

    private val tabStatusLiveData: MutableLiveData<TabInfo> by lazy(TabStatusLiveDataFactory)
    /**
     * Held so loadViewedList and onCleared can remove the forever-observers attached to these
     * sources.
     */
    private var unViewedTabStatus: LiveData<TabInfo>? = null
    private var viewedTabStatus: LiveData<TabInfo>? = null

    private var selectedTab: TAB? = null

    /**
     * Must be assigned before trackKeyEvent is called.
     */
    lateinit var trueViewTracking: TrueViewTracking

    /**
     * Kept so loadViewedList can detach the unviewed source from stateLiveData when it switches
     * lists.
     */
    private var unViewedResource: LiveData<Resource<PaginatedList<String>>>? = null
    private var viewedResource: LiveData<Resource<PaginatedList<String>>>? = null

    /**
     * Both tab observers forward any non-null TabInfo to tabStatusLiveData; at most one is
     * attached at a time, the unviewed one first and the viewed one after the switch.
     */
    private val viewedTabStatusObserver: Observer<TabInfo> = Observer<TabInfo> {
        it?.let {
            tabStatusLiveData.postValue(it)
        }
    }

    private val unViewedTabStatusObserver: Observer<TabInfo> = Observer {
        it?.let {
            tabStatusLiveData.postValue(it)
        }
    }
    /**
     * Call on the main thread, because observeForever and addSource require it, and before any
     * other method that reads the unviewed type.
     */
    fun init(unViewedProfileList: ProfileTypeConstants, viewedProfileList: ProfileTypeConstants?) {
        this.unViewedProfileType = unViewedProfileList
        this.viewedProfileType = viewedProfileList
        observeSources()
    }

    private val unViewedIdsLiveData: MutableLiveData<List<String>> by lazy(StringListLiveDataFactory)

    /**
     * Each new id list from unViewedIdsLiveData swaps in a fresh one-shot mediator from
     * buildProfileItems, and switchMap stops listening to the previous one.
     */
    private val profileItemsLiveData: LiveData<List<ProfileListItem>> by lazy {
        Transformations.switchMap(unViewedIdsLiveData) {
            buildProfileItems(it)

        }
    }

    /**
     * Set from the viewed list's total before its ids are posted, so the banner built from those
     * ids carries that total.
     */
    private var totalItemsAvailable = 0

    /**
     * Its sources deliver only while getState() has an active observer; the type is nullable so
     * that clearState can reset it.
     */
    private val stateLiveData = MediatorLiveData<MoreMatchState?>()

    fun getProfileList(): MutableLiveData<List<ListItem>> = profileListLiveData
    fun getState(): MediatorLiveData<MoreMatchState?> = stateLiveData
    fun getTabStatus(): MutableLiveData<TabInfo> = tabStatusLiveData

    /**
     * The anonymous getTabID reads selectedTab each time it is called, so a later setTabId is
     * visible to it.
     */
    fun trackKeyEvent(@NonNull keyEvent: String, @NonNull id : String) {
        val journeyMeta = eventCompat.createJourney(EventTrackingData(), object :
            TrackingScreenInfo {
            override fun getProfileType() = unViewedProfileType
            override fun getScreenID() = SCREEN.MORE_MATCHES
            override fun getTabID() = getTabId()
        })
        trueViewTracking.track(journeyMeta, keyEvent, id)
    }

    fun clearState() {
        // Observers of getState() receive null here and must accept it.
        stateLiveData.postValue(null)
    }

    /**
     * Only the unviewed type is asked to load more, even after the screen has switched to the
     * viewed list.
     */
    fun onPageChanged(position: Int) {
        pagerShouldLoadChecker.updatePosition(position)
        if (pagerShouldLoadChecker.shouldLoadMore())
            profileDetailRepo.updateProfileFilters(unViewedProfileType, emptyMap())
    }

    fun getTabId(): TAB? {
        return selectedTab
    }

    fun setTabId(tab: TAB) {
        selectedTab = tab
    }

    fun getLogTag(): String {
        return logTag
    }

    /**
     * Handles each unviewed-list resource. Example: SUCCESS with no ids and totalItemsAvailable 0
     * switches to the viewed list, while SUCCESS with no ids but a total of 5 posts an empty list
     * and clears loading.
     */
    private fun processUnViewedList(result: Resource<PaginatedList<String>>) {
        // Missing data or a missing inner list both become an empty list.
        var data: List<ListItem> = result.data?.data?.map {
            ProfileId(it)
        } ?: emptyList()

        when (result.status) {
            com.melvozo.helpers.arch.Status.SUCCESS -> {
                if (data.isEmpty() && result.data?.totalItemsAvailable == 0)
                    loadViewedList()
                else {
                    // With the carousel banner the list is filtered in a coroutine;
                    // setLoading(false) below does not wait for it, so loading can clear before
                    // the filtered list is posted.
                    if (pagerShouldLoadChecker.shouldShowCarouselBanner()) {
                        viewModelScope.launch {
                            val tmpData =
                                rvGatingCarouselBannerHelper.filter(data, unViewedProfileType)
                            profileListLiveData.postValue(tmpData)
                        }
                    } else
                        profileListLiveData.postValue(data)
                    setLoading(false)
                }
            }

            com.melvozo.helpers.arch.Status.LOADING -> {
                if (data.isNotEmpty()) {
                    // minus drops only the first LoaderListItem in the list, if there is one; a
                    // non-empty list is shown without turning loading on.
                    data = data.minus(LoaderListItem)
                } else {
                    setLoading(true)
                }
                profileListLiveData.postValue(data)
            }

            // Ids already loaded stay on screen alongside the server error header and message;
            // with none, the screen resets to the empty state.
            com.melvozo.helpers.arch.Status.ERROR, com.melvozo.helpers.arch.Status.EXCEPTION -> {
                if (data.isNotEmpty()) {
                    profileListLiveData.postValue(data)
                    stateLiveData.postValue(
                        ServerErrorState(
                            result.errorModel?.header,
                            result.errorModel?.message
                        )
                    )
                } else
                    showEmptyState()
            }
            else -> {}
        }
    }

    /**
     * Handles viewed-list resources from ViewedListObserver; unlike the unviewed path, a
     * successful list is not shown directly but posted as ids, which end up as the see-again
     * banner.
     */
    internal fun processViewedList(result: Resource<PaginatedList<String>>) {
        val data: List<ListItem> = result.data?.data?.map {
            ProfileId(it)
        } ?: emptyList()

        when (result.status) {
            com.melvozo.helpers.arch.Status.SUCCESS -> {
                // Example: SUCCESS with no ids and a total of 0 shows the empty state, since this
                // path has no further list to fall back to.
                if (data.isEmpty() && result.data?.totalItemsAvailable == 0)
                    showEmptyState()
                else {
                    totalItemsAvailable = result.data?.totalItemsAvailable ?: 0
                    unViewedIdsLiveData.postValue(result.data?.data)
                }
            }

            com.melvozo.helpers.arch.Status.LOADING -> {
                // Loading is turned on for every LOADING resource, whether or not ids are already
                // present.
                setLoading(true)
            }

            com.melvozo.helpers.arch.Status.ERROR, com.melvozo.helpers.arch.Status.EXCEPTION -> {
                if (data.isNotEmpty()) {
                    profileListLiveData.postValue(data)
                    stateLiveData.postValue(
                        ServerErrorState(
                            result.errorModel?.header,
                            result.errorModel?.message
                        )
                    )
                } else
                    showEmptyState()
            }
            else -> {}
        }
    }


    private fun showEmptyState() {
        stateLiveData.postValue(ResetAll)
    }

    private fun setLoading(isLoading: Boolean) {
        stateLiveData.postValue(LoadingState(isLoading))
    }

    fun showUnViewedTab() {
        stateLiveData.postValue(OpenProfileListing(unViewedProfileType))
    }

    private fun observeSources() {

        // Observed forever, so it keeps posting until loadViewedList or onCleared removes the
        // observer.
        unViewedTabStatus = createTabStatusSource()
        unViewedTabStatus?.observeForever(unViewedTabStatusObserver)

        unViewedResource = profileDetailRepo.observeProfileDetailsPaged(unViewedProfileType)
        unViewedResource?.let {
            stateLiveData.addSource(it, Observer<Resource<PaginatedList<String>>?> { resource ->
                resource?.let {
                    // The checker gets the resource before the list is processed.
                    pagerShouldLoadChecker.updateState(resource)
                    processUnViewedList(it)
                }
            })
        }
        // Attached from the start, but it only emits after processViewedList posts ids into
        // unViewedIdsLiveData.
        stateLiveData.addSource(profileItemsLiveData, object : Observer<List<ProfileListItem>> {
            override fun onChanged(t: List<ProfileListItem>?) {
                t?.let {
                    // Each built item list becomes a SeeViewedAgainBanner with a fixed message and
                    // the most recently stored viewed total.
                    stateLiveData.postValue(
                        SeeViewedAgainBanner(
                            it,
                            "Looks like you have viewed all the matches here, but some of them are definitely worth a second look!",
                            totalItemsAvailable
                        )
                    )
                }
            }
        })

    }

    private fun createTabStatusSource(): LiveData<TabInfo>? {
         // Bucket B asks for a comma-separated count; any other bucket uses the fixed request
         // type, which the viewed tab source also uses.
         return if (experimentActualMatchPoolCount == ExperimentBucket.B) {
            profileListTabStatusUseCase.getTabInfoForType(unViewedProfileType,
                isCommaSeparated = true)
        }else
             profileListTabStatusUseCase.getTabInfoForType(unViewedProfileType,
                 MY_MATCHES_TAB_COUNT_REQUEST_TYPE)
    }

    /**
     * The observer removes the section source after its first non-null list, so each mediator
     * emits at most once per id list.
     */
    private fun buildProfileItems(profileIds: List<String>): LiveData<List<ProfileListItem>> {
        val mediator = MediatorLiveData<List<ProfileListItem>>()
        val sourceLiveData = profileDetailRepo.observeSectionItems(profileIds)
        mediator.addSource(sourceLiveData, ProfileIdListObserver(mediator, sourceLiveData))
        return mediator
    }

    /**
     * Swaps the tab observer first, then replaces the unviewed resource source with the viewed
     * one, so later unviewed updates no longer reach processUnViewedList. Without a viewed type
     * the empty state is shown; without a viewed resource it is shown too, after the tab swap has
     * already happened.
     */
    private fun loadViewedList() {
        this.viewedProfileType?.let { viewedType ->
            unViewedTabStatus?.removeObserver(unViewedTabStatusObserver)
            viewedTabStatus = profileListTabStatusUseCase.getTabInfoForType(viewedType,
                MY_MATCHES_TAB_COUNT_REQUEST_TYPE)
            viewedTabStatus?.observeForever(viewedTabStatusObserver)
            viewedResource = profileDetailRepo.observeProfileDetailsPaged(viewedType)

            viewedResource?.let {
                unViewedResource?.let { unViewed -> stateLiveData.removeSource(unViewed) }
                stateLiveData.addSource(it, ViewedListObserver(viewedType, this))
            } ?: showEmptyState()
        } ?: showEmptyState()
    }

    fun showViewed() {
        this.viewedProfileType?.let {
            stateLiveData.postValue(
                OpenProfileListing(it)
            )
        }
    }

    /**
     * Uses the viewed profile type for both the journey and the navigation state; does nothing
     * when there is no viewed type.
     */
    fun onProfileClicked(profileId: String) {
        this.viewedProfileType?.let {
            val journey = eventCompat.createJourney(EventTrackingData(), ProfileTrackingParams(it, this, profileId))
            stateLiveData.postValue(
                OpenProfile(profileId,it, eventJourney = journey)
            )
        }
    }

    /**
     * Forever-observers are not tied to a lifecycle, so both are removed here; removing one that
     * was never attached has no effect.
     */
    override fun onCleared() {
        unViewedTabStatus?.removeObserver(unViewedTabStatusObserver)
        viewedTabStatus?.removeObserver(viewedTabStatusObserver)
        super.onCleared()
    }

    companion object {
        private const val MY_MATCHES_TAB_COUNT_REQUEST_TYPE = 3
    }
}
