/*
 * Drives the bulk-interest listing screen: the UI sends ListingAction values to onAction and
 * observes one ListingState stream returned by getState. getState must be called first, because it
 * initialises the pager for the bulk_interest profile type and feeds the pager's id list into the
 * state stream through ProfileListObserver. That observer passes each resource to the load checker
 * and turns successful pages into empty or page-loaded states. Actions fan out to paging, refresh,
 * connect and exit handlers, which post new states and send onboarding, Kibana and true-view
 * tracking events. Connect handling splits on the member's premium flag: premium members get a
 * confirmation and direct connects, while others get a premium pitch.
 */
package com.zalvara.android.ui.bulk_interest.ui.listing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PremiumMessageProvider
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.model.ProfilePagerLogic
import com.zalvara.android.repo.onboarding.IOnboardingPostLoginApi
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.bulk_interest.OnBoardingKibanaTracking
import com.zalvara.android.ui.bulk_interest.data.BulkInterestRepo
import com.zalvara.android.ui.bulk_interest.ui.listing.relationship.LocalBulkConnectsUsecase
import com.zalvara.android.ui.on_boarding.OnBoardingTrackingEvent
import com.zalvara.android.ui.on_boarding.OnboardingRepo
import com.zalvara.android.ui.on_boarding.OnboardingTracker
import com.zalvara.android.ui.profile.detail.PagerShouldLoadChecker
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BulkInterestViewModel constructor(
    private val profilePagerLogic: ProfilePagerLogic,
    private val profilePageLoadChecker: PagerShouldLoadChecker,
    private val preferenceHelper: IPreferenceHelper,
    private val bulkInterestRepo: BulkInterestRepo,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val onBoardingPostLoginApi: IOnboardingPostLoginApi,
    private val onBoardingInterestTracking: OnboardingTracker,
    private val trueViewTracking: TrueViewTracking,
    private val onBoardingKibanaTracking: OnBoardingKibanaTracking,
    private val premiumMessageProvider: PremiumMessageProvider,
    private val bulkConnectPremiumUsecase: LocalBulkConnectsUsecase

) : ViewModel() {

    /**
     * Stays null until setEventJourney is called; while it is null, connect and bulk-view events
     * are not sent to true-view tracking.
     */
    private var eventTracker: EventTrackingData? = null
    /**
     * The only output the screen observes; every handler in this class posts its next state here.
     */
    private val stateLiveData = MediatorLiveData<ListingState>()
    /**
     * Profile ids already counted as connected in this ViewModel instance, so each id is sent to
     * true-view tracking at most once.
     */
    private val connectedProfileIds = mutableSetOf<String>()
    private val viewedProfileIds = mutableSetOf<String>()

    // Profile id list for the configured profile type.
    private fun loadProfileIds() = profilePagerLogic.getProfileIdsForSpecifiedType()

    /**
     * Bridges pager emissions into the state stream; it holds the ViewModel so it can reach that
     * instance's private checker and applyResource.
     */
    internal class ProfileListObserver constructor(
        private val stateLiveData: MediatorLiveData<ListingState>,
        private val viewModel: BulkInterestViewModel
    ) :
        Observer<Resource<PaginatedList<String>>> {

        override fun onChanged(resource: Resource<PaginatedList<String>>) {
            // The checker sees every resource before it is applied, so later shouldLoadMore checks
            // reflect the latest page result, including non-success statuses.
            viewModel.profilePageLoadChecker.updateState(resource)

            viewModel.applyResource(stateLiveData, resource)
        }
    }

    private fun publishExitState() {
        viewModelScope.launch(Dispatchers.Main) {
            // postValue delivers the state on the main thread later, so several posts in quick
            // succession can collapse, and the observer sees only the last one.
            stateLiveData.postValue(ListingState.ExitState)
        }
    }
    /**
     * Premium connects end by sending the screen to RefreshingState rather than a pitch.
     */
    private fun publishPremiumConnectedState() {
        viewModelScope.launch(Dispatchers.Main) {
            stateLiveData.postValue(ListingState.RefreshingState)
        }
    }

    private fun publishPremiumPitch(avatars: List<Pair<String, String>>) {
        viewModelScope.launch(Dispatchers.Main) {
            stateLiveData.postValue(
                ListingState.PremiumPitch(
                    avatars = avatars,
                    paymentReferral = getTrackingEventNameForSend(),
                )
            )
        }
    }

    private fun onRefresh() {
        // IdleState is posted before the pager is refreshed, so the observer sees idle before any
        // new pages arrive.
        stateLiveData.postValue(ListingState.IdleState)

        profilePagerLogic.refresh()
        viewModelScope.launch(coroutineDispatcher) {
            // Runs off the caller's thread on the injected dispatcher; the tracking calls below do
            // not wait for it to finish.
            onBoardingPostLoginApi.updateOnboardingShownPostLogin(
                preferenceHelper.getMemberLogin()
            )
        }
        // TRACKING
        onBoardingInterestTracking.trackOnboardingEvent(
            event = OnBoardingTrackingEvent.resurface_new,
            eventReferrer = getEventName(),
            profileIds = listOf()
        )
        onBoardingKibanaTracking.trackEvent(OnBoardingKibanaTracking.Events.viewed.name)

    }

    private fun trackConnect(profileId: String) {
        // An id is recorded even when eventTracker is null, so a tracker set later will not send
        // that id's connect.
        if (!connectedProfileIds.contains(profileId)) {
            connectedProfileIds.add(profileId)
            eventTracker?.let {
                trueViewTracking.track(it, "connect", profileId)
            }
        }

    }

    private fun trackBulkView(profileId: String) {
        if (!viewedProfileIds.contains(profileId)) {
            viewedProfileIds.add(profileId)
            eventTracker?.let {
                trueViewTracking.track(it, "bulk_view", profileId)
            }

        }
    }

    private fun onPositionChanged(position: Int) {
        // The position must reach the checker before shouldLoadMore is asked, because that
        // decision depends on where the user is in the list.
        profilePageLoadChecker.updatePosition(position)

        if (profilePageLoadChecker.shouldLoadMore()) {
            // Load the next page of profiles
            profilePagerLogic.loadMoreProfilesOfType()

            // Signal that more profiles are being loaded
            stateLiveData.postValue(ListingState.LoadingState)
        }
    }

    private fun applyResource(
        target: MediatorLiveData<ListingState>, resource:
        Resource<PaginatedList<String>>
    ) {
        // Only SUCCESS changes state; loading and error resources post nothing here, although the
        // checker has already seen them.
        when (resource.status) {
            Status.SUCCESS -> {
                // A missing payload or missing id list also posts nothing. For example, ids [a, b,
                // c] with moreAvailable null and totalItemsAvailable null give
                // PageLoadedState(profiles = [a, b, c], hasNextPage = false, totalCount = 0).
                resource.data?.data?.let {

                    // An empty first page yields the empty state
                    if (it.isEmpty()) {
                        target.postValue(ListingState.EmptyState)
                    } else {
                        target.postValue(
                            ListingState.PageLoadedState(
                                profiles = it,
                                hasNextPage = resource.data?.moreAvailable ?: false,
                                totalCount = resource.data?.totalItemsAvailable ?: 0,
                            )
                        )
                    }
                }
            }
            else -> Unit
        }
    }

    private fun getEventName() = "resurface_new"

    private fun getTrackingEventNameForSend() = getEventName()

    private fun getProfileTypeConstant() = ProfileTypeConstants.bulk_interest

    /**
     * Connects are sent to the repo first, then the tap is tracked, and only then does the flow
     * branch on the premium flag, all in one coroutine on the injected dispatcher.
     */
    private fun handleConnectAll(c: String) {
        viewModelScope.launch(coroutineDispatcher) {
            bulkInterestRepo.connectAll(c)
            onBoardingKibanaTracking.trackEvent(OnBoardingKibanaTracking.Events.connect_pressed.name)
            if (!preferenceHelper.isMemberPremium()) {
                // Non-premium members get the premium pitch with the profiles' avatars.
                val avatar = bulkInterestRepo.getAvatarUrlsForAllProfiles()
                publishPremiumPitch(avatars = avatar.avatarPairs)
            } else {
                // Premium members have their connects applied directly.
                bulkConnectPremiumUsecase.applyConnects()

                // Posted only after applyConnects returns inside the same coroutine.
                publishPremiumConnectedState()
            }
        }
    }

    private fun handleConnectIntent() {
        // Premium members get a confirmation built from a message and avatar list loaded off the
        // main thread. Non-premium members get InitialState straight away, posted from the calling
        // thread.
        if (preferenceHelper.isMemberPremium()) {
            viewModelScope.launch(coroutineDispatcher) {
                val msg = premiumMessageProvider.provideConnectMessage()
                val avatar = bulkInterestRepo.getAvatarUrlsForAllProfiles()
                viewModelScope.launch(Dispatchers.Main) {
                    stateLiveData.postValue(
                        ListingState.ConnectAllConfirmationPremium(
                            avatars = avatar,
                            message = msg,
                        )
                    )
                }
            }
        } else stateLiveData.postValue(ListingState.InitialState)
    }

    private fun handleUserExitAction() {
        // The skip events are sent before ExitState is published, inside the same coroutine.
        viewModelScope.launch(coroutineDispatcher) {
            onBoardingInterestTracking.trackOnboardingEvent(
                event = OnBoardingTrackingEvent.resurface_new_skipped,
                eventReferrer = getEventName(),
                profileIds = listOf()
            )
            onBoardingKibanaTracking.trackEvent(OnBoardingKibanaTracking.Events.skipped.name)
            publishExitState()
        }
    }

    /**
     * Single entry point for UI events; each ActionX value maps to one handler, and several of
     * these handlers only send a Kibana event.
     */
    fun onAction(actions: ListingAction) {

        when (actions) {
            // ActionIdle is what triggers a full refresh of the pager and the onboarding-shown
            // update.
            ListingAction.ActionIdle -> onRefresh()
            is ListingAction.ActionNextPage -> onPositionChanged(actions.position)

            is ListingAction.ActionConnectAll -> {
                handleConnectAll(actions.message)

            }

            is ListingAction.ActionRefresh -> {
                // ActionRefresh, ActionRetry and ActionBack all lead to ExitState.
                publishExitState()
            }

            is ListingAction.ActionRetry -> {
                publishExitState()
            }
            is ListingAction.RegisterConnect -> {
                // The connect is registered with the repo and tracked on every call. Only the
                // true-view event is deduplicated by profile id.
                bulkInterestRepo.registerConnect(actions.profileId)
                // TRACKING
                onBoardingInterestTracking.trackOnboardingEvent(
                    event = OnBoardingTrackingEvent.resurface_new_intsent,
                    eventReferrer = getEventName(),
                    profileIds = listOf(actions.profileId)
                )
                trackConnect(actions.profileId)
            }

            is ListingAction.ActionClear -> {
                handleUserExitAction()

            }

            is ListingAction.MarkAsViewed -> {
                trackBulkView(actions.profileId)
            }
            ListingAction.ActionDismiss -> {
                onBoardingKibanaTracking.trackEvent(OnBoardingKibanaTracking.Events.to_top_pressed.name)
            }
            ListingAction.ActionLoadMore -> {
                onBoardingKibanaTracking.trackEvent(OnBoardingKibanaTracking.Events.confirmation_layer_closed.name)
            }
            ListingAction.ActionSkip -> {
                onBoardingKibanaTracking.trackEvent(OnBoardingKibanaTracking.Events.confirmation_layer_cancelled.name)
            }
            ListingAction.ActionOpenProfile -> {
                // ActionOpenProfile starts the premium-dependent connect confirmation flow.
                handleConnectIntent()
            }

            ListingAction.ActionBack -> {
                publishExitState()
            }
        }
    }

    fun getState(): LiveData<ListingState> {
        // Initialises the pager for the bulk_interest type before its id list is attached as a
        // source, then returns the same stream that all handlers post to.
        profilePagerLogic.init(getProfileTypeConstant())
        stateLiveData.addSource(loadProfileIds(), ProfileListObserver(stateLiveData, this))
        return stateLiveData
    }

    fun setEventJourney(
        mTriggerType: OnboardingRepo.TriggerType,
        eventJourney: EventTrackingData?,
    ) {
        // Only the tracking data is stored; mTriggerType is not read here.
        this@BulkInterestViewModel.eventTracker = eventJourney
    }

}
