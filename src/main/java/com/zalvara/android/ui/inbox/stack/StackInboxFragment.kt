package com.zalvara.android.ui.inbox.stack

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Animatable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.transition.Scene
import androidx.transition.TransitionManager
import com.zalvara.android.R
import com.zalvara.android.databinding.LayoutStackInboxV3Binding
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.di.itsamatch.InboxDesignVisibility
import com.zalvara.android.di.itsamatch.InboxSubTabPolicy
import com.zalvara.android.model.relationship.ACTIONS
import com.zalvara.android.repo.profile.decorators.ProfileDecorator2
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.ui.app_rating.AppRatingEvent
import com.zalvara.android.ui.app_rating.AppRatingLauncher
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestCase
import com.zalvara.android.ui.inbox.received.revamp.sorting.InboxFilterAndSortKibanaTracking
import com.zalvara.android.ui.inbox.received.revamp.sorting.InboxReceivedRefineDialogFragment
import com.zalvara.android.ui.inbox.received.revamp.v2.RefineOptionMapper
import com.zalvara.android.ui.inbox.received.switcher.SwitcherCallbacks
import com.zalvara.android.ui.inbox.refine.InboxRefineBottomSheet
import com.zalvara.android.ui.inbox.stack.adapter.ICanProvideCardStatus
import com.zalvara.android.ui.inbox.stack.adapter.ICanProvideEventJourney
import com.zalvara.android.ui.inbox.stack.adapter.ICanProvideTopPosition
import com.zalvara.android.ui.inbox.stack.adapter.StackInboxAdapterV3
import com.zalvara.android.ui.inbox.trackings.InboxReceivedFiltersTracking
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.ui.matches.revamp.ICanProvideCurrentFragmentInPager
import com.zalvara.android.ui.matches.revamp.data.ShowFreeItsAMatch
import com.zalvara.android.ui.profile.detail.ProfileDetailsIntentHandler
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.profile.itsamatch.ItsAMatchCelebrationLauncher
import com.zalvara.android.ui.profile.itsamatch.ItsAMatchInput
import com.zalvara.android.ui.relationship.views.PremiumPitchType
import com.zalvara.android.ui.view_contact.ViewContactViewModel
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.extensions.applyFadeInAnimation
import com.zalvara.android.utils.extensions.applyFadeOutAnimation
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.github.florent37.viewanimator.AnimationListener
import com.github.florent37.viewanimator.ViewAnimator
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import com.yuyakaido.android.cardstackview.internal.CardStackState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StackInboxFragment : BaseFragment(), IStackInbox.IStackEventListener, ICanRefreshStack, ICanProvideCardStatus,
    ICanProvideTopPosition, ICanProvideEventJourney, IExtNavigationManager, ICanProvideCurrentFragmentInPager {

    companion object {
        const val ARGUMENT_ALLOW_FILTEREDOUT_PROFILE = "argument_allow_filteredout_profile"
    }

    private lateinit var viewModel: StackInboxViewModel
    private lateinit var manager: CardStackLayoutManager
    private lateinit var stackInboxAdapterV3: StackInboxAdapterV3
    lateinit var mRootView: LayoutStackInboxV3Binding
    private var mFilteroutLoaderScene: Scene? = null
    private var mFilterOutStack: Boolean = false
    private var isEventFromProfile: Boolean = false
    private var mCurrentProfileTypeConstant: ProfileTypeConstants =
        ProfileTypeConstants.received_inbox


    private var externalNavigationManager: IExtNavigationManager? = null
    private var acceptedListManager: IAcceptedBottomSheetManager? = null

    lateinit var headerScene: Scene

    @Inject
    lateinit var projectTracking: ProjectTracking

    @Inject
    lateinit var kafkaTracker: SnowPlowKafkaTracker

    @Inject
    lateinit var quickResponseExperiment: com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

    @Inject
    lateinit var declineButtonTitleBucket: com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

    @Inject
    lateinit var inboxFiltersCase: InboxDesignVisibility

    @Inject
    lateinit var inboxTabPositionUseCase: InboxSubTabPolicy

    @Inject
    lateinit var filterInInboxCase: InboxDesignVisibility

    @Inject
    lateinit var expiringInterestCase: ExpiringInterestCase

    @Inject
    lateinit var premiumPitchType: PremiumPitchType

    @Inject
    lateinit var quickResponseMessageStateWithWhiteUIBucket: com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var filterTracking: InboxReceivedFiltersTracking

    @Inject
    lateinit var profileDetailsIntentHandler: ProfileDetailsIntentHandler

    @Inject
    lateinit var profileDecorator: ProfileDecorator2

    @Inject
    lateinit var sortScreenTracking: InboxFilterAndSortKibanaTracking

    @Inject
    lateinit var appRatingLauncher: AppRatingLauncher

    @Inject
    lateinit var expiringUICase: ExpiringInterestCase


    @Inject
    lateinit var viewContactViewModel: ViewContactViewModel

    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper

    private var canSetCountFirstTimeOnly: Boolean = true
    private var canNotifyAapterOnce: Int = 0
    private var emptyStackRedirectJob: Job? = null

    val disposableTimers = mutableListOf<CountDownTimer>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.getInjector().inject(this)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(
            StackInboxViewModel::class.java
        )



        arguments?.apply {
            // Missing arguments or key default to not allowing filtered-out profiles.
            val mAllowFilteredOutProfiles: Boolean = getBoolean(ARGUMENT_ALLOW_FILTEREDOUT_PROFILE, false)
            viewModel.allowFilterOutProfiles(mAllowFilteredOutProfiles)
        }

        // Started in onCreate, before any view exists; states are collected from onViewCreated.
        viewModel.start()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mRootView = LayoutStackInboxV3Binding.inflate(inflater).apply {
            // Without the filter design the empty state's top margin is set to zero.
            if (!inboxFiltersCase.isFilterEnabled()) {
                //hardcoded the ConstraintLayout.LayoutParams
                val params: ConstraintLayout.LayoutParams =
                    emptyState.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = 0
                emptyState.layoutParams = params
            }
        }
        return mRootView.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Timers are also cancelled in onStop; this clears the flags for a later reuse of the
        // instance.
        disposeTimers()
        mFilterOutStack = false
        canNotifyAapterOnce = 0
    }

    override fun onStop() {
        super.onStop()
        disposeTimers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialize builds the adapter and manager, and subscribe links them; loadHeadingView
        // must create headerScene before any CountChangeState, ShowTooltipForSwitcher or
        // updateHeader reads it.
        initialize()
        loadHeadingView()
        subscribe()
    }


    private fun subscribe() {
        viewModel.setExternalEventListener(this)

        mRootView.apply {
            // Subscribe to accept and decline card callbacks
            cardStack.adapter = stackInboxAdapterV3
        }

        // Subscribe to accepted box instance
        acceptedListManager?.linkWithCardStackLayoutManager(manager)

        // States
        lifecycleScope.launch {
            subscribeToViewState(viewModel)
        }
    }

    // Initialize views and communication instances
    fun initialize() {

        // The accepted bottom sheet is set up only in bucket B; both buckets are logged.
        if (quickResponseExperiment == com.zalvara.android.ui.profile.itsamatch.ExperimentBucket.B) {
            FirebaseTracking.trackEvent(FirebaseTracking.QUICK_RESPONSE.quick_response_b.name)
            acceptedListManager?.setup(viewModel.isCurrentUserPremium())
        } else {
            FirebaseTracking.trackEvent(FirebaseTracking.QUICK_RESPONSE.quick_response_a.name)
        }

        setUpCardStack()

        hideHeading()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The accepted-list manager is taken from the activity only; a parent fragment is not
        // checked.
        if (context is IAcceptedBottomSheetManager) {
            acceptedListManager = context
        }
    }

    private fun getEventLocation(eventLocation: String): String {
        // Actions started from the profile screen are tracked under one fixed location instead of
        // the one the card passed in.
        return if (isEventFromProfile) "inbox-interest_stack_profile" else eventLocation
    }

    private fun acceptProfile(profileId: String, eventLocation: String) {
        val localUseEventLocation = getEventLocation(eventLocation)

        viewModel.acceptProfile(
            IStackInbox.InputsForProfileActionV2(
                profileId = profileId,
                personalizedMessage = "",
                eventLocation = localUseEventLocation,
                eventReferrer = "inbox-interest_stack",
                se = ""
            )
        )
        notifyAcceptToParent(profileId)
    }


    private fun gotoPaymentsPage(context: Context, reason: String) {
        val eventTrackingData = EventTrackingData(
            eventSource = reason,
            eventLocation = "quickresponse_accept",
            paymentSource = reason
        )
        ZalvaraUtils.showPaymentActivityReferral(requireContext(),
            "quickresponse_accept", "", PaymentUtils.getPaymentReferralModel(eventTrackingData))
    }

    private fun declineProfile(profileId: String, eventLocation: String) {
        val localUseEventLocation = getEventLocation(eventLocation)
        viewModel.declineProfile(
            IStackInbox.InputsForProfileActionV2(
                profileId = profileId,
                personalizedMessage = "",
                eventLocation = localUseEventLocation,
                eventReferrer = "inbox-interest_stack",
                se = ""
            )
        )
        notifyDeclineToParent(profileId)
    }


    private fun declineAcceptedProfile(profileId: String) {
        viewModel.declineAcceptedProfile(profileId)
    }

    private fun gotoProfileDetailsV2(matchId: String) {
        openProfileDetailSOA(matchId)
    }

    private fun switchToListing() {

        if (parentFragment is SwitcherCallbacks) {
            (parentFragment as SwitcherCallbacks).switchToListing()
        }
    }

    private fun broadcastEmptyState() {
        if (parentFragment is SwitcherCallbacks) {
            (parentFragment as SwitcherCallbacks).onEmptyState()
        }
    }

    /**
     *  Card Stack
     */

    private fun setUpCardStack() {

        stackInboxAdapterV3 = StackInboxAdapterV3(
            { topPosition, currentList -> onTopPositionChangedInStack(topPosition, currentList) },
            { memberId, eventLocation -> acceptProfile(memberId, eventLocation) },
            { memberId, eventLocation -> declineProfile(memberId, eventLocation) },
            { acceptClicked() },
            { memberId: String -> acceptClicked(memberId) },
            { declineClicked() },
            { memberId: String -> declineClicked(memberId) },
            { memberId -> gotoProfileDetailsV2(memberId) },
            declineButtonTitleBucket,
            { context: Context, reason: String -> gotoPaymentsPage(context, reason) },
            cardStateProvider = this,
            eventJourneyProvider = this,
            appCompatActivity = (requireActivity() as AppCompatActivity),
            positionProvider = this,
            profileDecorator = profileDecorator
        )

        initializeLayoutManager()

        mRootView.apply {
            cardStack.apply {
                layoutManager = manager
                adapter = stackInboxAdapterV3
                val direction = Direction.Left
                // The default swipe is 200 ms left; the click handlers replace this setting with
                // their own before swiping.
                val duration = 200
                val interpolator = AccelerateInterpolator()
                val setting = SwipeAnimationSetting.Builder().apply {
                    setDirection(direction)
                    setDuration(duration)
                    setInterpolator(interpolator)
                }.build()
                manager.setSwipeAnimationSetting(setting)
            }
        }
    }

    private fun initializeLayoutManager() {
        manager = CardStackLayoutManager(requireContext(), stackInboxAdapterV3).apply {
            setStackFrom(StackFrom.Top)
            // Three cards are drawn, each 8 units lower and scaled by 0.92 from the one above; a
            // card swiped past 20% of the width is thrown.
            setVisibleCount(3)
            setTranslationInterval(8.0f)
            setScaleInterval(0.92f)
            setSwipeThreshold(0.2f)
            setMaxDegree(60.0f)
            setDirections(Direction.HORIZONTAL)
            // Both scroll directions start off; loads and the coach demo enable horizontal swiping
            // later.
            setCanScrollHorizontal(false)
            setCanScrollVertical(false)
        }
    }

    // Callbacks
    private fun acceptClicked() {
        val setting = SwipeAnimationSetting.Builder().apply {
            setDirection(Direction.Right)
            setDuration(1000)
            setInterpolator(LinearInterpolator())
        }.build()
        manager.setSwipeAnimationSetting(setting)
        mRootView.cardStack.swipe()
    }

    /**
     * A 660 ms right swipe for a button on a given card; the parameterless version uses 1000 ms
     * and does not check which card is on top.
     */
    private fun acceptClicked(profileId: String) {
        if (isProfileOnTop(profileId)) {
            val setting = SwipeAnimationSetting.Builder().apply {
                setDirection(Direction.Right)
                setDuration(660)
                setInterpolator(LinearInterpolator())
            }.build()
            manager.setSwipeAnimationSetting(setting)
            mRootView.cardStack.swipe()
        }
    }

    private fun declineClicked() {
        val setting = SwipeAnimationSetting.Builder().apply {
            setDirection(Direction.Left)
            setDuration(1000)
            setInterpolator(LinearInterpolator())
        }.build()
        manager.setSwipeAnimationSetting(setting)
        mRootView.cardStack.swipe()
    }

    private fun declineClicked(profileId: String) {
        if (isProfileOnTop(profileId)) {
            val setting = SwipeAnimationSetting.Builder().apply {
                setDirection(Direction.Left)
                setDuration(660)
                setInterpolator(LinearInterpolator())
            }.build()
            manager.setSwipeAnimationSetting(setting)
            mRootView.cardStack.swipe()
        }
    }

    /**
     * Guards the per-member swipe: if the top position is past the list end or the list is empty,
     * no swipe happens, so a click from a card that is no longer on top is dropped.
     */
    private fun isProfileOnTop(profileId: String): Boolean {
        val top = getTopPosition()
        val list = stackInboxAdapterV3.currentList
        if (list.size > 0 && top < list.size) {
            val profile = list[top]
            return profile == profileId
        }
        return false
    }


    // Top position listener
    private fun onTopPositionChangedInStack(changedPosition: Int, currentList: List<String>) {
        // Top positions are 0-based; the view model receives a 1-based value, so the first card
        // reports 1.
        viewModel.setCurrentPosition(changedPosition + 1)
    }

    /**
     * View state changed
     */
    internal fun onViewStateChanged(state: StackInboxViewState) {
        when (state) {
            is StackInboxViewState.LoadProfileState -> {
                onLoadProfileState(state)
            }
            is StackInboxViewState.NetworkErrorState -> {
                makeShimmerGone()
            }
            is StackInboxViewState.ErrorState -> {
                makeShimmerGone()
            }
            is StackInboxViewState.ActionAcceptState -> {
                isEventFromProfile = false
                appRatingLauncher.handleEvent(AppRatingEvent.Accept)
                trackQRProject("accept")
            }

            is StackInboxViewState.ActionDeclineState -> {
                isEventFromProfile = false
                trackQRProject("decline")

            }
            is StackInboxViewState.EmptyProfileList -> {
                removeSceneForFilteroutSection()
                if (filterInInboxCase.isFilterEnabled()) {
                    val context: Context = requireContext()
                    val containerFrame: ViewGroup = mRootView.emptyState
                    val navigateToStatus = state.navigateToStatus
                    val scene: Scene = Scene.getSceneForLayout(
                        containerFrame,
                        R.layout.layout_stack_empty_filter_case,
                        context
                    )
                    TransitionManager.go(scene)
                    val txtAllHaveBeenViewed: TextView? =
                        scene.sceneRoot.findViewById(R.id.txtAllHaveBeenViewed)
                    val txtCheckoutNext: TextView? =
                        scene.sceneRoot.findViewById(R.id.txtCheckoutNext)
                    val btnGotoNext: TextView? = scene.sceneRoot.findViewById(R.id.btnGotoNext)
                    txtAllHaveBeenViewed?.text =
                        context.getString(R.string.no_pending_requests)
                    val emptyRefinedStackTextPair = navigateToStatus.getEmptyRefinedStackTextPair()
                    txtCheckoutNext?.text = emptyRefinedStackTextPair.first
                    btnGotoNext?.text = emptyRefinedStackTextPair.second
                    btnGotoNext?.setOnClickListener {
                        onRedirection(navigateToStatus)
                    }
                } else {
                    val context: Context = requireContext()
                    val containerFrame: ViewGroup = mRootView.emptyState
                    val navigateToStatus = state.navigateToStatus
                    val scene: Scene =
                        Scene.getSceneForLayout(containerFrame, R.layout.layout_stack_empty, context)
                    TransitionManager.go(scene)
                    val txtAllHaveBeenViewed: TextView? =
                        scene.sceneRoot.findViewById(R.id.txtAllHaveBeenViewed)
                    val txtCheckoutNext: TextView? =
                        scene.sceneRoot.findViewById(R.id.txtCheckoutNext)
                    val btnGotoNext: TextView? = scene.sceneRoot.findViewById(R.id.btnGotoNext)
                    val tick: ImageView? = scene.sceneRoot.findViewById(R.id.imageView12)
                    txtAllHaveBeenViewed?.text =
                        context.getString(R.string.you_have_viewed_all_received_requests)
                    val emptyStackTextPair = navigateToStatus.getEmptyStackTextPair()
                    if (tick != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            val avd: Animatable = tick.drawable as Animatable
                            avd.start()
                        }
                    }
                    txtCheckoutNext?.text = emptyStackTextPair.first
                    btnGotoNext?.text = emptyStackTextPair.second
                    btnGotoNext?.setOnClickListener {
                        onRedirection(navigateToStatus)
                    }
                }
                makeEmptyStateVisible()
                broadcastEmptyState()
            }
            is StackInboxViewState.LoadingState -> {
                enableLoaderBetweenPages(true)
            }

            is StackInboxViewState.EmptyProfileListNow -> {
                enableLoaderBetweenPages(false)
                configureEmptyStackMovingNow(state.navigateToStatus)
                makeEmptyStateVisible()
                // The tracked value tells whether the filtered-out stack or the normal one was
                // swiped through.
                if (mFilterOutStack)
                    trackFilteredoutInQRProject("swiped_all_filtered_out_invitations")
                else
                    trackFilteredoutInQRProject("swiped_invitations")
                broadcastEmptyState()
            }

            is StackInboxViewState.CheckingFilteredOut -> {
                // The adapter and layout manager are rebuilt so the filtered-out profiles start in
                // a fresh stack.
                setUpCardStack()

                if (filterInInboxCase.isFilterEnabled()) {
                    loadSceneForFilteroutSectionStartV2()
                } else loadSceneForFilteroutSectionStart()
                // Set after the loader scene so the heading and the EmptyProfileListNow tracking
                // refer to the filtered-out stack.
                mFilterOutStack = true

                trackFilteredoutInQRProject("loading_filtered_out")
            }
            is StackInboxViewState.CountChangeState -> {
                if (filterInInboxCase.isFilterEnabled()) {
                    headerScene.let {
                        val heading = it.sceneRoot.findViewById<TextView>(R.id.tv_heading)
                        // Heading shows the refine title and count, for example "Premium Requests
                        // (4)".
                        heading.text = "${getRefineTitle(state.type)} (${state.count})"
                        val filterIndicator = it.sceneRoot.findViewById<View>(R.id.img_filter_indicator)
                        filterIndicator.visibility = if (state.showRefineIndicator) View.VISIBLE else View.GONE
                        val btnFilter = it.sceneRoot.findViewById<View>(R.id.btn_filters) as Button
                        btnFilter.isEnabled = state.enableFilterButton
                    }
                } else {
                    // Without the filter design the heading text comes from the view model's
                    // header count.
                    updateHeader()
                }
            }


            is StackInboxViewState.EmptyRefineCase -> {
                removeSceneForFilteroutSection()
                makeEmptyStateVisible()
                hideCardStack()
                // Here the user leaves the refine by a click instead of a timer.
                configureRefineEmptyStack(state.refineType) {
                    // invoked when user press next
                    removeSceneForFilteroutSection()
                    viewModel.setAction(StackInboxViewModel.Actions.CancelRefineAction)
                }

            }
            is StackInboxViewState.ShowFilters -> {
                showFilterDialog(state.defaultSelection, state.availableFilterTypes)
            }
            is StackInboxViewState.ShowFiltersAndSort -> {
                val sheet = InboxReceivedRefineDialogFragment.newInstance(
                    state.total,
                    state.filteredOut,
                    RefineOptionMapper.toSortFilter(state.defaultSelection),
                    state.defaultSort,
                )
                sheet.callback = { filter, sort ->
                    viewModel.setAction(
                        StackInboxViewModel.Actions.RefineAndSort(
                            RefineOptionMapper.toRefineType(
                                filter
                            ), sort
                        )
                    )
                    sortScreenTracking.trackSortAndFilter(
                        InboxFilterAndSortKibanaTracking.ContextOf.Stack,
                        sort,
                        filter
                    )
                }
                sheet.show(childFragmentManager, "refine_sort_bottomsheet")
            }
            is StackInboxViewState.ExhaustedRefineCase -> {
                hideCardStack()
                // On timeout the adapter is reset before the refine is cancelled, so the unrefined
                // stack starts from an empty adapter.
                configureRefineEmptyStackMovingNow(state.refineType) {
                    stackInboxAdapterV3.reset()
                    viewModel.setAction(StackInboxViewModel.Actions.CancelRefineAction)
                }
                makeEmptyStateVisible()

            }
            is StackInboxViewState.LogOutState -> throw NotImplementedError()

            is StackInboxViewState.ShowShimmer -> {
                showStackShimmer()
                showHeadingShimmer()
                makeEmptyStateGone()

            }

            is StackInboxViewState.HideHeader -> {
                hideHeading()
            }

            is StackInboxViewState.ShowHeader -> {
                makeHeaderAndCrossVisible()
            }

            is StackInboxViewState.HideShimmer -> {
                hideStackShimmer()
                hideHeadingShimmer()
            }

            is StackInboxViewState.ShowStackDemo -> {
                animateCoach()
            }

            is StackInboxViewState.ShowTooltipForSwitcher -> {
                // The tooltip is shown only while the pager is on position 0 and this fragment is
                // visible and resumed; otherwise it is not marked as shown and can be offered
                // again.
                if (getCurrentPosition() == 0) {
                    if (isVisible && isResumed) {
                        createBalloon()
                        viewModel.setAction(StackInboxViewModel.Actions.ShownTooltipForSwitcher)
                    }
                }
            }

        }
    }

    private fun getRefineTitle(refine: StackInboxViewModel.RefineType): String {
        return when (refine) {
            StackInboxViewModel.RefineType.all -> "All Requests"
            StackInboxViewModel.RefineType.premium -> "Premium Requests"
            StackInboxViewModel.RefineType.filtered -> "Filtered out Requests"
            StackInboxViewModel.RefineType.preferred -> "Most relevant Requests"
            StackInboxViewModel.RefineType.expiring -> "Expiring Requests"
            StackInboxViewModel.RefineType.with_photo -> "Members with Photos"
            StackInboxViewModel.RefineType.online -> "Members online now"
            StackInboxViewModel.RefineType.phone_verfied -> "Phone verified Members"
        }
    }

    /**
     * Statuses other than Accepted, Requests and Matches, such as FilteredOut, lead nowhere.
     */
    internal fun onRedirection(navigationStatus: InboxEmptyNavigationUseCase.Status) {
        when (navigationStatus) {
            InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_ACCEPTED -> redirectTo(AppConstants.REQUEST_SUB_TABS.ACCEPTED)
            InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_REQUESTED -> redirectTo(AppConstants.REQUEST_SUB_TABS.REQUEST)
            InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_MATCHES -> redirectToMatches()
            else -> {
            }
        }
    }

    private fun configureRefineEmptyStack(refineType: StackInboxViewModel.RefineType, onClickAllRequest: () -> Unit) {
        val context: Context = requireContext()
        val containerFrame: ViewGroup = mRootView.emptyState
        val scene: Scene =
            Scene.getSceneForLayout(containerFrame, R.layout.layout_stack_refine_empty_filter, context)
        TransitionManager.go(scene)
        val txtAllHaveBeenViewed: TextView = scene.sceneRoot.findViewById(R.id.txtAllHaveBeenViewed)
        val txtCheckoutNext: TextView = scene.sceneRoot.findViewById(R.id.txtCheckoutNext)
        txtAllHaveBeenViewed.text = refineType.toEmptyRefineStackHeroText()
        txtCheckoutNext.setOnClickListener { onClickAllRequest() }
    }

    private fun configureRefineEmptyStackMovingNow(refineType: StackInboxViewModel.RefineType, onTimeOut: () -> Unit) {
        val context: Context = requireContext()
        val containerFrame: ViewGroup = mRootView.emptyState
        val scene: Scene = Scene.getSceneForLayout(
            containerFrame,
            R.layout.layout_stack_refine_empty_moving_now, context
        )
        TransitionManager.go(scene)
        val txtAllHaveBeenViewed: TextView = scene.sceneRoot.findViewById(R.id.txtAllHaveBeenViewed)
        val txtCheckoutNext: TextView = scene.sceneRoot.findViewById(R.id.txtCheckoutNext)
        val tick: ImageView = scene.sceneRoot.findViewById(R.id.imgTick)
        //stop the timer before creating a new one
        disposeTimers()
        // All and any other refine type get an empty hero line.
        txtAllHaveBeenViewed.text = when (refineType) {
            StackInboxViewModel.RefineType.premium -> "You\u2019ve viewed all Requests from \nPremium Members"
            StackInboxViewModel.RefineType.filtered -> "You\u2019ve viewed all Requests from \nFiltered Out Members"
            StackInboxViewModel.RefineType.preferred -> "You\u2019ve viewed all most relevant \nRequests"
            StackInboxViewModel.RefineType.expiring -> "You\u2019ve viewed all Requests \nthose were Expiring"
            StackInboxViewModel.RefineType.online -> "You\u2019ve viewed all Requests from \nMembers online now"
            StackInboxViewModel.RefineType.phone_verfied -> "You\u2019ve viewed all Requests from \nPhone verified Members"
            StackInboxViewModel.RefineType.with_photo -> "You\u2019ve viewed all Requests from \nMembers with Photos"
            else -> ""
        }
        txtCheckoutNext.text = getString(R.string.fetching_your_remaining_requests)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val avd: Animatable = tick.drawable as Animatable
            avd.start()
        }
        // After five seconds onTimeOut runs; the coroutine is tied to the fragment lifecycle, so
        // leaving the fragment first stops it.
        lifecycleScope.launch() {
            delay(5000)
            onTimeOut()
        }
    }

    private fun configureEmptyStackMovingNow(navigationStatus: InboxEmptyNavigationUseCase.Status) {
        val context: Context = requireContext()
        val containerFrame: ViewGroup = mRootView.emptyState
        val scene: Scene =
            Scene.getSceneForLayout(containerFrame, R.layout.layout_stack_empty_moving_now, context)
        TransitionManager.go(scene)
        val group: ConstraintLayout =
            scene.sceneRoot.findViewById(R.id.constRoot)
        val txtAllHaveBeenViewed: TextView =
            scene.sceneRoot.findViewById(R.id.txtAllHaveBeenViewed)
        val txtCheckoutNext: TextView =
            scene.sceneRoot.findViewById(R.id.txtCheckoutNext)
        if (filterInInboxCase.isFilterEnabled()){
            group.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
        val tick: ImageView? = scene.sceneRoot.findViewById(R.id.imgTick)
        txtAllHaveBeenViewed.text = getString(R.string.you_have_viewed_all_received_requests)
        // The "viewed all" text is set and then hidden, so only the "Moving to" line shows.
        txtAllHaveBeenViewed.visibility = View.GONE
        //stop the timer before creating a new one
        disposeTimers()
        // Unlisted statuses leave the line empty, and onRedirection then does nothing for them.
        val txtCheckoutNextText = when(navigationStatus){
            InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_ACCEPTED-> "Moving to Accepted Matches"
            InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_FILTERED_OUT-> "Moving to Filtered Out Requests"
            InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_MATCHES-> "Moving to My Matches"
            InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_REQUESTED-> "Moving to Requests"
            else -> ""
        }
        txtCheckoutNext.text = txtCheckoutNextText
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && tick != null) {
            val avd: Animatable = tick.drawable as Animatable
            avd.start()
        }
        // After five seconds the view model is told the auto redirect finished, then navigation
        // follows the status.
        emptyStackRedirectJob?.cancel()
        emptyStackRedirectJob = lifecycleScope.launchWhenStarted {
            delay(5000)
            viewModel.onAutoRedirectForEmptyStateComplete()
            onRedirection(navigationStatus)
        }
    }

    private fun createBalloon() {
        val anchorView = headerScene.sceneRoot.findViewById<Button>(R.id.btn_switcher)
        lateinit var balloon: Balloon
        balloon = Balloon.Builder(anchorView.context).apply {
            widthRatio = 0.875f
            layoutRes = R.layout.tooltip_text_with_cross
            arrowOrientation = ArrowOrientation.TOP
            arrowDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_tooltip_arrow)
            backgroundColor = ContextCompat.getColor(requireContext(), R.color.verification_popup_background)
            arrowSize = 20
            dismissWhenTouchOutside = false
            // Touches outside the balloon replace it with a new one.
            setOnBalloonOutsideTouchListener { view: View, motionEvent: MotionEvent ->
                balloon.dismiss()
                createBalloon()
            }
        }.build()
        balloon.getContentView().findViewById<TextView>(R.id.txt_message)?.text = "Tap to respond in list view."
        balloon.getContentView().findViewById<ImageButton>(R.id.btn_close)?.setOnClickListener {
            balloon.dismiss()
        }
        balloon.showAlignBottom(anchorView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the lower 16 bits are compared, so a code tagged in its upper bits by a parent or
        // fragment host still matches 2000 or 2024 here.
        when (requestCode.decodeRequestCode()) {
            2000 -> {
                // Result 255 from request 2000 declines an already accepted member; a null or
                // empty "member_id" is ignored.
                if (resultCode == 255) {
                    val memberId = data?.getStringExtra("member_id")
                    memberId?.let {
                        if (memberId.isNotEmpty()) {
                            declineAcceptedProfile(memberId)
                        }
                    }
                }
            }
            2024 -> {
                when(resultCode) {
                    254 -> {
                        // A missing "inbox_response_action" extra gives -1, which matches no
                        // ACTIONS ordinal, so takeAppropriateAction then only marks the event as
                        // from the profile and disables the adapter's API calls.
                        val userActionOnProfile = data?.getIntExtra("inbox_response_action", -1)
                        userActionOnProfile?.let {
                            lifecycleScope.launch {
                                takeAppropriateAction(userActionOnProfile)
                            }

                        }
                    }
                    0 -> {
                       val action = data?.getStringExtra("inbox_profile_action")
                        action?.run {
                            if(this == "block" || this == "report") {
                                lifecycleScope.launch {
                                    // The 500 ms wait gives the card stack time to settle after
                                    // returning from the profile screen before the decline swipe
                                    // is animated.
                                    delay(500)
                                    takeAppropriateAction(ACTIONS.DECLINE.ordinal)
                                }
                            }
                        }
                    }
                }

            }

        }
    }

    // The lower 16 bits carry the request code this fragment started the activity with
    private fun Int.decodeRequestCode(): Int = this and 0xffff

    override fun provideEventJourney(): EventTrackingData {
        return getEventJourney().copy(
            eventSource = "inbox-interest_stack"
        )
    }

    override fun getCardState(): CardStackState = manager.cardStackState

    override fun getTopPosition(): Int {
        return manager.topPosition
    }

    override fun getCurrentPosition(): Int {

        return if (parentFragment is ICanProvideCurrentFragmentInPager) {
            (parentFragment as ICanProvideCurrentFragmentInPager).getCurrentPosition()
        } else {
            -1
        }
    }

    override fun refreshStack() {
        setUpCardStack()
        viewModel.start()
        showStackShimmer()
        // The adapter is rebuilt by setUpCardStack before the reload, so the notify just redraws
        // the new, empty stack.
        stackInboxAdapterV3.notifyDataSetChanged()
    }

    /**
     * The parent fragment is asked first, then the activity; if neither implements it nothing
     * happens.
     */
    override fun redirectTo(subTab: AppConstants.REQUEST_SUB_TABS) {
        if (parentFragment is IExtNavigationManager) {
            (parentFragment as IExtNavigationManager).redirectTo(subTab)
        } else if (activity is IExtNavigationManager) {
            (activity as IExtNavigationManager).redirectTo(subTab)
        }
    }

    override fun redirectToMatches() {
        if (parentFragment is IExtNavigationManager) {
            (parentFragment as IExtNavigationManager).redirectToMatches()
        } else if (activity is IExtNavigationManager) {
            (activity as IExtNavigationManager).redirectToMatches()
        }
    }


    /**
     * Refine
     */
    private fun showFilterDialog(
        selectedRefineType: StackInboxViewModel.RefineType,
        enabledOptions: List<StackInboxViewModel.RefineType>,
    ) {
        val refineSheet =
            InboxRefineBottomSheet.newInstance(selectedRefineType.name, enabledOptions)
        refineSheet.refineListener = { type ->
            viewModel.setAction(StackInboxViewModel.Actions.Refine(type))
            filterTracking.trackEvent(RefineOptionMapper.toTrackingEvents(type = type))
        }
        refineSheet.dismissCallback = {
            filterTracking.trackEvent(InboxReceivedFiltersTracking.Events.dismissed_stack)
        }
        filterTracking.trackEvent(InboxReceivedFiltersTracking.Events.opened_stack)
        refineSheet.show(childFragmentManager, "refine_bottomsheet")
    }

    override fun showAcceptCelebrationFree(input: ItsAMatchInput) {
        ItsAMatchCelebrationLauncher.launch(activity as Activity, ShowFreeItsAMatch(input))
    }


    /**
     * The swipe is animated here while the adapter's accept/decline callbacks are disabled, so the
     * action taken on the profile screen is not sent a second time from the stack.
     */
    internal fun takeAppropriateAction(actionTaken: Int?) {
        // Makes getEventLocation report "inbox-interest_stack_profile"; the flag is cleared again
        // when the matching ActionAcceptState or ActionDeclineState arrives.
        isEventFromProfile = true
        noAPICallFromAdapter {
            when (actionTaken) {
                ACTIONS.ACCEPT.ordinal -> acceptClicked()
                ACTIONS.DECLINE.ordinal -> declineClicked()

            }
        }

    }


    // action view animation
    private fun animateCoach() {
        // The coach animation is skipped while an automatic swipe is running, so the two do not
        // move the top card at once.
        if (manager.cardStackState.status != CardStackState.Status.AutomaticSwipeAnimating) {
            // Position 0 is the first adapter item; if it is not laid out nothing is animated.
            val view = (mRootView.cardStack.layoutManager as CardStackLayoutManager).findViewByPosition(0)
            view?.let {
                ViewAnimator.animate(it).apply {
                    rotation(15f)
                    dp()
                    translationX(50f)
                    dp()
                    translationY(10f)
                    interpolator(FastOutSlowInInterpolator())
                    duration(700L)
                    onStart(object : AnimationListener.Start {
                        override fun onStart() {
                            // Swiping is blocked while the demo plays and restored in the last
                            // step's stop callback, which also reports the demo as finished.
                            manager.setCanScrollHorizontal(false)
                        }
                    })
                }.thenAnimate(it.findViewById<FrameLayout>(R.id.right_overlay)).apply {
                    alpha(20f)
                    repeatCount(1)
                    repeatMode(2)
                    startDelay(1000L)
                }.andAnimate(it).apply {
                    rotation(-15f)
                    dp()
                    translationX(-50f)
                    dp()
                    translationY(-10f)
                    interpolator(FastOutSlowInInterpolator())
                    duration(700L)
                }.thenAnimate(it.findViewById<FrameLayout>(R.id.left_overlay)).apply {
                    alpha(20f)
                }.thenAnimate(it.findViewById<FrameLayout>(R.id.right_overlay)).apply {
                    alpha(0f)
                    repeatCount(1)
                    repeatMode(2)
                }.andAnimate(it.findViewById<AppCompatImageView>(R.id.iv_hand)).apply {
                    dp()
                    translationY(-12f)
                    duration(300L)
                    startDelay(300L)
                }.thenAnimate(
                    it.findViewById<AppCompatImageView>(R.id.iv_hand),
                    it.findViewById<AppCompatImageView>(R.id.iv_info)
                ).apply {
                    // show textview and reveal profile photo and shadow
                    fadeIn()
                    duration(300L)
                    startDelay(300L)
                }.andAnimate(it.findViewById<AppCompatImageView>(R.id.iv_hand)).apply {
                    scale(0.9f)
                    duration(200L)
                    repeatCount(1)
                    repeatMode(2)
                }.andAnimate(it.findViewById<View>(R.id.card_overlay)).apply {
                    fadeIn()
                    scale(4f)
                    fadeOut()
                    interpolator(AccelerateInterpolator())
                    duration(500L)
                }.thenAnimate(it).apply {
                    scale(1.08f)
                    duration(300L)
                    interpolator(DecelerateInterpolator())
                }.andAnimate(it).apply {
                    scale(1f)
                    duration(300L)
                }.andAnimate(
                    it.findViewById<AppCompatImageView>(R.id.iv_hand),
                    it.findViewById<AppCompatImageView>(R.id.iv_info)
                ).apply {
                    fadeOut()
                    duration(300L)
                    startDelay(300L)
                    onStop(object : AnimationListener.Stop {
                        override fun onStop() {
                            manager.setCanScrollHorizontal(true)
                            viewModel.setAction(StackInboxViewModel.Actions.StackDemoFinishedAction)
                        }
                    })
                }.start()
            }
        }
    }

    internal fun updateHeader() {
        if (!filterInInboxCase.isFilterEnabled()) {
            val header = getHeadingString()
            headerScene.sceneRoot.findViewById<TextView>(R.id.tv_heading).text = header
        }
    }

    private fun getHeadingString(): String {
        return makeHeadingString(viewModel.getHeaderCount())
    }

    private fun configureDefaultHeading() {
        val group: ViewGroup = mRootView.viewHeader
        headerScene = Scene.getSceneForLayout(group, R.layout.layout_stack_heading_bar, requireContext())
        headerScene.enter()
        with(headerScene.sceneRoot) {
            findViewById<ImageView>(R.id.img_exit).setOnClickListener {
                switchToListing()
            }
        }
    }

    private fun configureNewHeadingWithFilter() {
        val group: ViewGroup = mRootView.viewHeader
        headerScene = Scene.getSceneForLayout(group, R.layout.layout_stack_filter_bar, requireContext())
        headerScene.enter()
        with(headerScene.sceneRoot) {
            findViewById<Button>(R.id.btn_filters).setOnClickListener {
                viewModel.setAction(StackInboxViewModel.Actions.OpenFilterAction)
            }
        }
        with(headerScene.sceneRoot) {
            findViewById<Button>(R.id.btn_switcher).setOnClickListener {
                switchToListing()
            }
        }
    }

    private fun makeHeadingString(itemCount: Int): String {
        if (expiringUICase.showUIForExpiring()){
            return when {
                mFilterOutStack -> when {
                    // A zero count yields an empty heading.
                    itemCount == 0 -> ""
                    // The filtered-out text is the same in both branches; only the normal heading
                    // depends on the expiring UI.
                    itemCount == 1 -> ("$itemCount Request that is Filtered Out. \nRespond Now")
                    else -> ("$itemCount Requests that are Filtered Out. \nRespond Now")
                }
                else -> when {
                    itemCount == 0 -> ""
                    itemCount == 1 -> ("$itemCount Member is awaiting your reply")
                    else -> ("$itemCount Members are awaiting your reply")
                }
            }
        } else {
            return when {
                mFilterOutStack -> when {
                    itemCount == 0 -> ""
                    itemCount == 1 -> ("$itemCount Request that is Filtered Out. \nRespond Now")
                    else -> ("$itemCount Requests that are Filtered Out. \nRespond Now")
                }
                else -> when {
                    itemCount == 0 -> ""
                    itemCount == 1 -> ("$itemCount Member is eagerly awaiting your reply. Respond Now")
                    else -> ("$itemCount Members are eagerly awaiting your reply. Respond Now")
                }
            }
        }
    }

    private fun hideHeading() {
        mRootView.apply {
            viewHeader.visibility = View.GONE
        }
    }

    private fun makeHeaderAndCrossVisible() {
        mRootView.apply {
            viewHeader.visibility = View.VISIBLE
        }
    }

    private fun makeEmptyStateGone() {
        mRootView.apply {
            emptyState.visibility = View.GONE
        }
    }

    private fun makeEmptyStateVisible() {
        mRootView.apply {
            emptyState.visibility = View.VISIBLE
        }
    }

    private fun loadHeadingView() {
        if (filterInInboxCase.isFilterEnabled()) {
            configureNewHeadingWithFilter()
        } else {
            configureDefaultHeading()
        }
        showHeadingShimmer()
    }

    private fun showHeadingShimmer() {
        if (filterInInboxCase.isFilterEnabled()) {
            // Returning early keeps an already visible shimmer from restarting its fade.
            if (mRootView.shimmerGroup3Filter.isVisible) {
                return
            }
            // The fade-in animator only gets a listener here; visibility is set directly below
            mRootView.shimmerGroup3Filter.applyFadeInAnimation(300)
                ?.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        mRootView.shimmerGroup3Filter.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            // Visibility is set at once, since the animator here is not started in this method.
            mRootView.shimmerGroup3Filter.visibility = View.VISIBLE
        } else {
            if (mRootView.shimmerGroup2.isVisible) {
                return
            }
            mRootView.shimmerGroup2.visibility = View.VISIBLE
        }
    }

    private fun hideHeadingShimmer() {
        if (filterInInboxCase.isFilterEnabled()) {
            mRootView.shimmerGroup3Filter.visibility = View.GONE
        } else {
            mRootView.shimmerGroup2.visibility = View.GONE
        }
    }

    private fun enableLoaderBetweenPages(enabled: Boolean) {
        mRootView.apply {
            stackProgressbar.visibility = when (enabled) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }
    }

    private fun hideCardStack() {
        mRootView.apply {
            cardStack.visibility = View.GONE
        }
    }

    private fun showCardStack() {
        mRootView.apply {
            cardStack.visibility = View.VISIBLE
        }
    }

    private fun makeShimmerGone() {
        mRootView.apply {
            shimmerViewContainer.visibility = View.GONE
        }
    }

    private fun hideStackShimmer() {
        mRootView.apply {
            // The fade-out parameters are passed as 1200 and 1500; the view is gone only when it
            // ends.
            stackCardShimmer.root.applyFadeOutAnimation(1200, 1500)
                ?.apply {
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            mRootView.stackCardShimmer.root.visibility = View.GONE
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }?.start()
        }

    }

    private fun showStackShimmer() {
        mRootView.apply {
            if (stackCardShimmer.root.isVisible) {
                return
            }
            stackCardShimmer.root.applyFadeInAnimation(300)
                ?.apply {
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            mRootView.stackCardShimmer.root.visibility = View.VISIBLE
                        }

                        override fun onAnimationEnd(animation: Animator) {}
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }?.start()
        }
    }


    private fun removeSceneForFilteroutSection() {
        mRootView.apply {
            // Only exits the scene when the container is visible, so repeated calls do nothing.
            if (stackAlternateContainer.visibility == View.VISIBLE) {
                mFilteroutLoaderScene?.exit()
                stackAlternateContainer.visibility = View.GONE
            }
        }
    }

    private fun loadSceneForFilteroutSectionStartV2() {
        mRootView.let {
            it.stackAlternateContainer.visibility = View.VISIBLE
            mFilteroutLoaderScene = Scene.getSceneForLayout(
                it.stackAlternateContainer,
                R.layout.layout_qr_filterout_loader_v2, requireContext()
            ).apply {
                enter()
            }
        }
    }

    private fun loadSceneForFilteroutSectionStart() {
        mRootView.let {
            it.stackAlternateContainer.visibility = View.VISIBLE
            mFilteroutLoaderScene = Scene.getSceneForLayout(
                it.stackAlternateContainer,
                R.layout.layout_qr_filterout_loader, requireContext()
            ).apply {
                enter()
            }
        }
    }

    private fun disposeTimers() {
        disposableTimers.forEach { it.cancel() }
    }

    override fun getScreenID(): SCREEN {
        return SCREEN.PROFILE_QR
    }

    /**
     * Disables the adapter's accept/decline callbacks before running the block; nothing here turns
     * them back on.
     */
    private fun noAPICallFromAdapter(block: () -> Unit) {
        stackInboxAdapterV3.isEnableAcceptDeclineFunction = false
        block.invoke()
    }


    private fun notifyAcceptToParent(memberId: String) {
        if (parentFragment is ICanListenStackAccept) {
            (parentFragment as ICanListenStackAccept).onAcceptOnStack(memberId)
        } else if (activity is ICanListenStackAccept) {
            (activity as ICanListenStackAccept).onAcceptOnStack(memberId)
        }
    }

    private fun notifyDeclineToParent(memberId: String) {
        if (parentFragment is ICanListenStackDecline) {
            (parentFragment as ICanListenStackDecline).onDeclinedOnStack(memberId)
        } else if (activity is ICanListenStackDecline) {
            (activity as ICanListenStackDecline).onDeclinedOnStack(memberId)
        }
    }

    // Trackings
    private fun trackQRProject(eventValue: String) {
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.qr_rat, eventValue)
        )
    }

    private fun trackFilteredoutInQRProject(eventValue: String) {
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(
                ProjectTracking.ProjectNames.filtered_out_in_qr,
                eventValue
            )
        )
    }

    /** SOA support
     */
    private fun openProfileDetailSOA(profileId: String) {
        val intent = profileDetailsIntentHandler.createIntent().apply {
            putExtra("profile_type", mCurrentProfileTypeConstant.name)
            putExtra("static", true)
            putExtra("profiles", arrayListOf(profileId))
            putExtra("profile_id", profileId)
            putExtra("evt_ref", "inbox-interest_stack")
        }
        // Request code 2024 is matched in onActivityResult after masking to the lower 16 bits;
        // result 254 carries an accept or decline action, result 0 with "block" or "report" is
        // treated as a decline.
        startActivityForResult(intent, 2024, null, false)
    }


    // Stack
    private fun onLoadProfileState(state: StackInboxViewState.LoadProfileState) {
        mCurrentProfileTypeConstant = state.profileTypeConstants
        // The filtered-out flag follows the profile type of every load, so the heading text and
        // tracking switch with it.
        mFilterOutStack = ProfileTypeConstants.received_filtered_out == state.profileTypeConstants
        // Any filtered-out loader scene shown by CheckingFilteredOut is removed once real profiles
        // arrive.
        removeSceneForFilteroutSection()
        makeEmptyStateGone()
        // Horizontal swiping is enabled only once profiles load; initializeLayoutManager starts
        // with it off.
        manager.setCanScrollHorizontal(true)
        // An empty list leaves the previous stack and the loader as they are; the empty states
        // come from their own view states.
        if(state.list.isNotEmpty()){
            lifecycleScope.launch {
                // The list is copied so later changes to the state's list do not reach the adapter
                // after submission.
                stackInboxAdapterV3.submitList(state.list.toList())
                // The one-second wait lets the submitted list lay out before the top position is
                // read and the stack is shown.
                delay(1000)
                // Passes the position only the first time.
                if (canSetCountFirstTime()) { sendCurrentStackPosition()}
                enableLoaderBetweenPages(false)
                showCardStack()
            }
        }

    }


    /**
     * Returns true only on the first call in this fragment instance, so the stack position is sent
     * once after the first non-empty load.
     */
    private fun canSetCountFirstTime(): Boolean {
        val flag = canSetCountFirstTimeOnly
        this.canSetCountFirstTimeOnly = false
        return flag
    }

    private fun sendCurrentStackPosition() {
        // The top position counts the cards already swiped, the value onTopPositionChangedInStack
        // sends after a swipe (the swiped card's index plus one); 0 for the first card.
        viewModel.setCurrentPosition(manager.topPosition)
    }

}
