package com.zalvara.android.ui.matches.revamp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.di.factory.ProfileSettingsViewModel
import com.zalvara.android.factory.GlobalBroadcast
import com.zalvara.android.model.profile.menu.IProfileOption
import com.zalvara.android.model.relationship.ACTIONS
import com.zalvara.android.model.relationship.ActionResponse
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.app_rating.AppRatingEvent
import com.zalvara.android.ui.app_rating.AppRatingLauncher
import com.zalvara.android.ui.complete_your_profile.CompleteProfileCard
import com.zalvara.android.ui.complete_your_profile.model.NoEducationDetailsCardData
import com.zalvara.android.ui.complete_your_profile.model.NoEmployerDetailsCardData
import com.zalvara.android.ui.complete_your_profile.model.NoEmploymentDetailsCardData
import com.zalvara.android.ui.complete_your_profile.model.Profile
import com.zalvara.android.data.network.models.Education
import com.zalvara.android.data.network.models.profile.Profession
import com.zalvara.android.ui.matches.more.ProfileTypeFilter
import com.zalvara.android.ui.matches.revamp.data.ErrorState
import com.zalvara.android.ui.matches.revamp.data.LoadingState
import com.zalvara.android.ui.matches.revamp.data.MatchesListState
import com.zalvara.android.ui.matches.revamp.data.ProfileId
import com.zalvara.android.ui.matches.revamp.data.ShowFreeItsAMatch
import com.zalvara.android.ui.matches.revamp.data.SuccessState
import com.zalvara.android.ui.profile.detail.PagerShouldLoadChecker
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.itsamatch.ItsAMatchUseCase
import com.zalvara.android.ui.profile.pager.ProfileListController
import com.zalvara.android.ui.profile.pager.message.ActionMessages
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.launch

/**
 * View model of a matches list: the profile ids of one profile type become list items, filtered
 * for the type, with the premium carousel beside them, and actions taken on the listed profiles
 * come back as messages, its-a-match celebrations and menu actions.
 */
class MatchesListViewModel(
    private val logic: ProfileListController,
    private val checker: PagerShouldLoadChecker,
    private val itsAMatchUseCase: ItsAMatchUseCase,
    private val profileOptionsUseCase: IProfileOption.UseCase,
    private val profileActionMessages: ActionMessages,
    private val appRatingLauncher: AppRatingLauncher,
    private val preferenceHelper: IPreferenceHelper,
    private val dataSource: ProfileSettingsViewModel,
    private val profileTypeFilter: ProfileTypeFilter,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val globalBroadcast: GlobalBroadcast
) : ViewModel(), MatchesListView {

    private lateinit var profileType: ProfileTypeConstants
    private var eventJourney: EventTrackingData = EventTrackingData()
    private var initialized = false
    private var reportedProfileId: String? = null
    private val seenIds = mutableSetOf<String>()

    private val matches = MutableLiveData<List<ListItem>>()
    private val state = MediatorLiveData<MatchesListState>()
    private val loading = MutableLiveData<Boolean>()
    private val snackbarMessage = MutableLiveData<String>()
    private val searchRequest = MutableLiveData<Triple<String, Int, CompleteProfileCard>>()

    // Menu actions (report, block, shortlist, ...) on a listed profile, run by the options use case.
    private val optionClick = MutableLiveData<IProfileOption.UseCase.ProfileOptionDataHolder>()
    private val menuOptionResult: LiveData<Resource<String>> by lazy {
        optionClick.switchMap { profileOptionsUseCase.onProfileMenuOptionClick(it) }
    }

    private val premiumItems: LiveData<List<PremiumProfileData>> by lazy {
        logic.getPremiumCarouselData().map { ids -> ids.map { PremiumProfileData(ProfileId(it)) } }
    }

    // The last action message, as the title the list shows for it.
    override val title: LiveData<String> get() = snackbarMessage

    /**
     * Later calls, for example after a configuration change, are ignored so the sources are not
     * added twice.
     */
    fun init(profileType: ProfileTypeConstants, eventJourney: EventTrackingData) {
        if (initialized) return
        initialized = true
        this.profileType = profileType
        this.eventJourney = eventJourney
        logic.init(profileType)
        state.addSource(logic.getProfileIdsForSpecifiedType()) { resource ->
            resource ?: return@addSource
            checker.updateState(resource)
            when (resource.status) {
                Status.LOADING -> showProgress()
                Status.SUCCESS -> resource.data?.let { page ->
                    viewModelScope.launch(appCoroutineDispatchers.computation) {
                        updateList(profileTypeFilter.filter(page.data.map { ProfileId(it) }, profileType))
                    }
                    hideProgress()
                    state.postValue(SuccessState(logic.isRefine()))
                }
                else -> {
                    loading.postValue(false)
                    resource.errorModel?.let { error ->
                        if (!error.message.isNullOrBlank()) state.postValue(ErrorState(error.header, error.message!!))
                    }
                }
            }
        }
        state.addSource(menuOptionResult) { it?.let { result -> onResourceChanged(result) } }
    }

    override fun loadListing(profileTypeConstants: ProfileTypeConstants, tracking: EventTrackingData) =
        init(profileTypeConstants, tracking)

    fun getMatchesList(): LiveData<List<ListItem>> = matches

    fun getPremiumList(): LiveData<List<PremiumProfileData>> = premiumItems

    fun getState(): LiveData<MatchesListState> = state

    fun getMyMatchesToggle(): LiveData<Boolean> = logic.getMostPreferredToggleState()

    fun getSnackbarMessage(): LiveData<String> = snackbarMessage

    override fun observeUiState(): LiveData<MatchesListState> = state

    override fun observeLoading(): LiveData<Boolean> = loading

    override fun observeMatches(): LiveData<List<ListItem>> = matches

    override fun observeMatchFilters(): LiveData<List<PremiumProfileData>> = premiumItems

    override fun showProgress() {
        loading.postValue(true)
        state.postValue(LoadingState())
    }

    override fun hideProgress() {
        loading.postValue(false)
        state.postValue(LoadingState(false))
    }

    override fun showEmptyState() {
        updateList(emptyList())
        hideProgress()
    }

    override fun showError(reason: String) {
        loading.postValue(false)
        state.postValue(ErrorState(null, reason))
    }

    override fun updateList(list: List<ListItem>) {
        matches.postValue(list)
    }

    override fun setCurrentPosition(position: Int) = onScrolledToPosition(position)

    /**
     * The next page is asked for once the bound position comes within the checker's threshold of
     * the end; the request is marked first so repeat binds do not ask again.
     */
    fun onScrolledToPosition(position: Int) {
        checker.updatePosition(position)
        if (checker.shouldLoadMore()) {
            checker.markLoading()
            logic.loadMoreProfilesOfType()
        }
    }

    /**
     * Profiles seen for the first time are broadcast once, as their ids, for whoever follows what
     * the member has seen.
     */
    fun markItemsSeen(items: List<ListItem>) {
        val newIds = items.filterIsInstance<ProfileId>().map { it.id }.filter { seenIds.add(it) }
        if (newIds.isNotEmpty()) globalBroadcast.broadcast(newIds)
    }

    fun refresh() = logic.refresh()

    override fun refreshList() = refresh()

    fun fetchLatest() = logic.updateWithLatestData()

    override fun refine() = logic.refine()

    override fun removeRefine() = logic.removeRefine()

    override fun deleteOldProfile() = logic.deleteOldProfile()

    fun onNudgeDismissed() = logic.triggerNudgeDismiss()

    /**
     * The celebration is shown once: the list goes back to its plain success state.
     */
    fun onItsAMatchShown() {
        state.postValue(SuccessState(logic.isRefine()))
    }

    /** The profile a report misuse screen was opened for; its result is reported on it. */
    fun setReportedProfile(profileId: String) {
        reportedProfileId = profileId
    }

    fun performAction(action: String, params: Map<String, String>?, fromForeground: Boolean, source: String) =
        onSectionAction(action, params, fromForeground, source)

    /**
     * Only these menu actions reach the options use case, for the reported profile; any other
     * action type, or no reported profile, is ignored.
     */
    override fun onSectionAction(action: String, params: Map<String, String>?, fromForeground: Boolean, source: String) {
        val profileId = reportedProfileId ?: return
        when (action) {
            "dont_show_again",
            "shortlist",
            "un_shortlist",
            "report",
            "unblock",
            "block" -> optionClick.postValue(
                IProfileOption.UseCase.ProfileOptionDataHolder(profileId, action, params, eventJourney)
            )
        }
    }

    override fun trackSectionEvent(eventName: String) {
        globalBroadcast.broadcast(mapOf("event_type" to eventName) + eventJourney.toTrackingMap())
    }

    /** Keeps the latest request to open the search for a card's field, with its position. */
    override fun openSearchActivity(type: String, pos: Int, card: CompleteProfileCard) {
        searchRequest.postValue(Triple(type, pos, card))
    }

    /**
     * Saves the profile section that a complete-your-profile card holds once its search has
     * filled it (the employment card once both what the member works with and, when working, the
     * occupation are given); null while there is nothing to save yet.
     */
    fun saveProfileCard(card: CompleteProfileCard): LiveData<Resource<Profile?>>? {
        val profile = when (card) {
            is NoEducationDetailsCardData -> Profile(education = Education().apply { college1 = card.getData("colleges") })
            is NoEmployerDetailsCardData -> Profile(profession = Profession().apply { employer = card.getData("employers") })
            is NoEmploymentDetailsCardData -> if (!card.isValid) return null else Profile(profession = Profession().apply {
                workingWith = card.getData("working_with")
                occupation = card.getData("industry_occupation")
                industry = card.industry
            })
            else -> return null
        }
        return dataSource.updateProfile(profile, card.type)
    }

    fun onActionResult(resource: Resource<*>) = onResourceChanged(resource)

    /**
     * A successful action shows its message; an accept is celebrated when the free celebration is
     * on and counts towards the app rating, as a connect does.
     */
    override fun onResourceChanged(resource: Resource<*>) {
        if (resource.status != Status.SUCCESS) return
        profileActionMessages.getMessage(resource.data)?.let { snackbarMessage.postValue(it) }
        val response = resource.data as? ActionResponse ?: return
        when (response.actions) {
            ACTIONS.ACCEPT -> {
                appRatingLauncher.handleEvent(AppRatingEvent.Accept)
                if (itsAMatchUseCase.isCelebrationFreeEnabled()) {
                    viewModelScope.launch(appCoroutineDispatchers.networkIO) {
                        itsAMatchUseCase.getCelebrationFree(response.profileId)?.let {
                            state.postValue(ShowFreeItsAMatch(it.first))
                        }
                    }
                }
            }
            ACTIONS.CONNECT -> appRatingLauncher.handleEvent(AppRatingEvent.Connect)
            else -> Unit
        }
    }
}
