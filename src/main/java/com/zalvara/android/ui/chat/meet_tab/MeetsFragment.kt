/*
 * Shows a meet tab made of a call-log list and a sliding-up panel of online members, both fed by
 * LiveData from MeetsViewModel. onCreate injects dependencies and builds the log adapter and view
 * model, onCreateView inflates the binding and prepares the panel and tooltip builder, and
 * onViewCreated wires the online adapter, swipe refresh and both observers. Each settled log state
 * asks the view model for online members, so the panel always refreshes after the logs. A
 * ProgressTimeLatch drives the swipe spinner. The injected experiment bucket picks either the
 * opt-in banner views bound to a shared OptInBannerViewModel (bucket B) or the older
 * missing-permission views.
 */
package com.zalvara.android.ui.chat.meet_tab

import javax.inject.Provider
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.florent37.viewanimator.AnimationBuilder
import com.github.florent37.viewanimator.ViewAnimator
import com.sikhshaadi.android.R
import com.zalvara.android.data.network.models.ZalvaraMeetSettings
import com.zalvara.android.databinding.MeetFragmentBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view.ZalvaraMeetOptInBannerListener
import com.zalvara.android.di.meet.permission.OptInBannerEvent
import com.zalvara.android.di.meet.permission.OptInBannerState
import com.zalvara.android.di.meet.permission.OptInBannerViewModel
import com.zalvara.android.meet.labels.MeetSettingsActions
import com.zalvara.android.tracking.listing.ChatListingTracker
import com.zalvara.android.repository.notification.NotificationRepo
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.ui.chat.meet.GetProfilesForCall
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager
import com.zalvara.android.ui.chat.meet.IZalvaraMeetRepo
import com.zalvara.android.ui.chat.meet.MeetPermissionState
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.chat.meet.setUpMissingPermissionView
import com.zalvara.android.ui.chat.meet.utils.ZalvaraMeetPermissionHandler
import com.zalvara.android.ui.chat.member_chat.MemberChatMeetUtils
import com.zalvara.android.ui.inbox.phonebook.runDelayed
import com.zalvara.android.ui.inbox.stack.sparkleTextView.TweakableOutlineProvider
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.ui.profile.detail.ProfileDetailsIntentHandler
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ProgressTimeLatch
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.extensions.getVectorDrawable
import com.evvitix.helpers.view.connector.ConnectorBinder
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import unnamed.SpanBuilderFactory
import java.util.Locale
import javax.inject.Inject

/**
 * Acts as the click handler for both adapters, the permission listener and the meet-settings
 * action target; every injected field is filled in onCreate, so none may be read earlier.
 */
class MeetsFragment : BaseFragment() ,
        MeetItemClickEvent,
        com.melvozo.permissionhelper.PermissionHelper.PermissionListener,
        MeetSettingsActions {


    /**
     * Made again in each onViewCreated, so it always belongs to the current view, unlike the log
     * adapter below.
     */
    private lateinit var meetOnlineAdapter: MeetOnlineAdapter

    @Inject
    lateinit var zalvaraMeetRepo: IZalvaraMeetRepo
    @Inject
    lateinit var notificationRepo: NotificationRepo
    @Inject
    lateinit var premiumPitchLauncher: PremiumPitchLauncher
    @Inject
    lateinit var profileDetailsIntentHandler: ProfileDetailsIntentHandler

    /**
     * Built once in onCreate and kept across view recreation; it is attached to the new
     * RecyclerView in each onViewCreated.
     */
    private var meetLogsAdapter: MeetLogsAdapter? = null
    private lateinit var meetsViewModel: MeetsViewModel

    @Inject
    lateinit var zalvaraMeetManager: IZalvaraMeetManager

    @Inject
    lateinit var meetPermissionState: MeetPermissionState

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var getProfilesForCall: GetProfilesForCall

    private var centerSmoothScroller: CenterSmoothScroller? = null
    /**
     * Request code for both startActivityForResult calls in openProfile.
     */
    private final val REQUEST_OPEN_PROFILE: Int = 924

    @Inject
    lateinit var chatListingTracking: ChatListingTracker;

    /**
     * get() is called at each use rather than cached, and the result is only ever compared with
     * ExperimentBucket.B.
     */
    @Inject
    lateinit var voiceCallingExperiment: Provider<ExperimentBucket>

    // Shared with the parent fragment when there is one
    private val voiceCallBannerViewModel: OptInBannerViewModel by viewModels({ parentFragment ?: this }) { viewModelFactory }

    /**
     * Created on each access because binding belongs to the current view, which is made again when
     * the view is recreated; touching them before onCreateView would hit an uninitialised lateinit.
     */
    private val voiceCallConnector: ConnectorBinder<OptInBannerState, OptInBannerEvent>
        get() = ConnectorBinder(binding.zalvaraMeetPermissionV2Center, voiceCallBannerViewModel)

    /**
     * Same as voiceCallConnector but for the top banner view; only setupZalvaraMeetTopBanner binds
     * it.
     */
    private val voiceCallConnectorTop: ConnectorBinder<OptInBannerState, OptInBannerEvent>
        get() = ConnectorBinder(binding.zalvaraMeetPermissionV2, voiceCallBannerViewModel)

    /**
     * Passed to both banner configure calls, so top and center banners open the settings sheet
     * with the same shared view model.
     */
    private val bannerActions = object : ZalvaraMeetOptInBannerListener {
        override fun openSettingsBottomSheet(callType: CallType) {
            with(this@MeetsFragment) {
                showMeetSettingsBottomSheet(callType, voiceCallBannerViewModel)
            }
        }

        override fun setHasShownLaunchBanner() {
            voiceCallBannerViewModel.markVoiceLaunchBannerShown()
        }
    }

    /**
     * Also used by trackWindowOpen, lowercased, as the listing name.
     */
    override fun getScreenID(): SCREEN = SCREEN.ZALVARA_MEET_TAB

    /**
     * Replaced in every onCreateView; reading it before the first one throws because it is
     * lateinit.
     */
    lateinit var binding: MeetFragmentBinding

    var animator: ViewAnimator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binding must be assigned first, because initializeBottomSheet and the button lookup both
        // read it.
        binding = MeetFragmentBinding.inflate(inflater, container, false)
        initializeBottomSheet()
        // Safe call: if the layout has no such button, no listener is set and nothing fails.
        binding.missingPermissionsContainer.findViewById<View>(R.id.btn_give_permissions)
                ?.setOnClickListener { askForPermission() }
        return binding.root
    }

    /**
     * Builds the chat screen's argument map; both source values are enum ordinals, so reordering
     * those enums changes what is sent.
     */
    override fun gotoChat(onlineMeetMember: OnlineMeetMember) {
        val bundle = linkedMapOf<String, Any?>(
                "parent_source" to AppConstants.PANEL_ITEMS.CARD_VIEW.ordinal,
                "source" to AppConstants.PARENT_SOURCE.PROFILE_DATA.ordinal,
                "memberlogin" to onlineMeetMember.profileId
        )
        // The image key is left out entirely when there is no picture, while a null chat status
        // below is sent as an empty string.
        onlineMeetMember.profilePic?.let { profilePic ->
            bundle["ImagePathForChat"] = profilePic
        }
        bundle["LastOnlineStatus"] = onlineMeetMember.lastOnlineStatus
        bundle["ImageStatusForChat"] = onlineMeetMember.photoStatus
        bundle["ChatStatus"] = onlineMeetMember.chatStatus ?: ""
        bundle["display_name"] = onlineMeetMember.profileName

        startActivity(MemberChatMeetUtils.buildChatActivityIntent(requireContext(), bundle, false))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
        // The dismiss lambda reads inflatedBalloon only when the adapter invokes it, so it must
        // have been assigned by then.
        meetLogsAdapter =
                MeetLogsAdapter(voiceCallingExperiment.get(), this, this::showCallDetails) { inflatedBalloon.dismiss() }
        // Scoped to this fragment, whereas voiceCallBannerViewModel is scoped to the parent when
        // one exists.
        meetsViewModel = ViewModelProvider(this, viewModelFactory).get(MeetsViewModel::class.java)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val experimentBucket = voiceCallingExperiment.get()
        // The adapter calls back into gotoPaymentsPage and loadMore, so paging and the payment
        // banner are driven from here.
        meetOnlineAdapter = MeetOnlineAdapter(
                experimentBucket, this, eventJourney,
                this::gotoPaymentsPage,
                this::loadMore
        )


        centerSmoothScroller = CenterSmoothScroller(requireContext())

        // The latch owns the spinner: code sets progressLatch.refreshing and the latch calls
        // showRefreshing.
        val progressLatch = ProgressTimeLatch(viewRefreshingToggle = this::showRefreshing)

        binding.meetTabSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(),
                R.color.colorPrimary))
        // A pull reloads only the logs; the log observer then requests online members, and the
        // online list is sent back to its top.
        binding.meetTabSwipeRefresh.setOnRefreshListener {
            progressLatch.refreshing = true
            meetsViewModel.refreshMeetLogs()
            binding.onlineMeetLayout.rvOnlineProfiles.scrollToPosition(0)
        }

        // Adjusts the meet icon and label for the experiment before the adapters are attached.
        hideMeetIcon()

        binding.onlineMeetLayout.rvOnlineProfiles.adapter = meetOnlineAdapter

        binding.onlineMeetLayout.rvOnlineProfiles.layoutManager = OnlineMembersLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false, this@MeetsFragment)

        binding.rvMeetLog.adapter = meetLogsAdapter
        binding.rvMeetLog.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // Every state except Loading clears the spinner and requests online members, so the online
        // panel loads even when logs fail, are empty or lack permission.
        meetsViewModel.subscribeToMeetsLogState().observe(viewLifecycleOwner, Observer { viewState ->
            when (viewState) {

                is MeetsLogStateViewState.MeetsLogState -> {
                    meetLogsAdapter?.setItems(viewState.list)
                    showMeetLogsListingCase()
                    binding.tvMeetHistory.visibility = View.VISIBLE
                    progressLatch.refreshing = false
                    meetsViewModel.refreshOnlineMembers()
                }

                MeetsLogStateViewState.EmptyState -> {
                    showEmptyMeetLogCase()
                    progressLatch.refreshing = false
                    meetsViewModel.refreshOnlineMembers()
                }

                MeetsLogStateViewState.ErrorState -> {
                    showEmptyMeetLogCase()
                    progressLatch.refreshing = false
                    meetsViewModel.refreshOnlineMembers()
                }

                // Lack of permission is a log state of its own, shown by showPermissionMissingCase
                // instead of the list.
                MeetsLogStateViewState.PermissionNotGrantedState -> {
                    showPermissionMissingCase()
                    progressLatch.refreshing = false
                    meetsViewModel.refreshOnlineMembers()
                }

                MeetsLogStateViewState.Loading -> {
                    progressLatch.refreshing = true
                }
            }
        })

        // Whatever state arrives, the spinner is cleared after the branch runs.
        meetsViewModel.subscribeToMeetsOnlineMembersState().observe(viewLifecycleOwner, Observer { viewState ->
            when (viewState) {
                is MeetOnlineMembersViewState.MeetsOnlineMembersState -> {
                    meetOnlineAdapter.setItems(viewState.list)
                    showOnlineMemberListingCase(viewState.heading, showDrawer = viewState.showDrawer)
                }

                is MeetOnlineMembersViewState.EmptyState -> {
                    showEmptyOnlineMemberCase(viewState.header, showDrawer = viewState.showDrawer)
                }

                is MeetOnlineMembersViewState.ErrorState -> {
                    progressLatch.refreshing = false
                    showEmptyOnlineMemberCase(viewState.header, showDrawer = viewState.showDrawer)
                }
            }
            progressLatch.refreshing = false
        })

        // Tracks the scroll offset as a running sum of dy; the shadow shows whenever it is
        // non-zero. Example: down 120 then up 120 gives 0, so the shadow hides again.
        binding.onlineMeetLayout.rvOnlineProfiles.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var currentScrollPosition: Int = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                currentScrollPosition += dy
                binding.onlineMeetLayout.shadowView.visibility = if (currentScrollPosition != 0) View.VISIBLE else View.GONE
            }
        })

        // A "zalvara_meet_permissions" action inside the "data" argument bundle requests
        // permissions as soon as the view is created.
        val bundle = arguments?.getBundle("data")
        // With no arguments, no "data" bundle or no action, the action is the empty string and no
        // request is made.
        val action: String = bundle?.getString("action") ?: ""

        if ("zalvara_meet_permissions" == action) {
            askForPermission()
        }

        // Clears both meet notification kinds each time the view is created.
        notificationRepo.deleteNotifications("MEET")
        notificationRepo.deleteNotifications("MEET_VOICE")
    }

    /**
     * Builds the legacy missing-permission card inside parent; if setUpMissingPermissionView
     * returns null, nothing is shown.
     */
    private fun setupMeetPermissions(parent: View) {
        val permissionView =
                setUpMissingPermissionView(
                        permissionHelper,
                        parent,
                        zalvaraMeetManager,
                        meetPermissionState
                )
        permissionView?.showWithDelay(parent = binding.root as ViewGroup)
    }

    private fun enterPullToViewView(showDrawer: Boolean) {
        // Reached from both online-member cases, so the pull-to-view hint is scheduled again each
        // time an online state arrives.
        runDelayed(2000, PullToViewAction(this, showDrawer))
    }

    /**
     * Cancelled when the panel is fully expanded.
     */
    internal var pullToViewAnimator: ViewAnimator? = null

    /**
     * Chains two animations: the arrow fades from 1 to 0 while rising 10, and the text bobs up 4
     * and back. dp() is called before each translation, so those values are in dp. The builder
     * returned is the last one in the chain, on which the delay, duration, repeat and stop
     * listener are set.
     */
    internal fun startPullToViewArrowAndTextAnimator(): AnimationBuilder {
        val pullIconAnimator = ViewAnimator.animate(binding.onlineMeetLayout.ivPullToViewArrow)
        pullIconAnimator.alpha(1.0f, 0.0f)
        pullIconAnimator.dp()
        pullIconAnimator.translationY(0f, -10f)

        val pullTextAnimator = pullIconAnimator.andAnimate(binding.onlineMeetLayout.tvPullToView)
        pullTextAnimator.dp()
        pullTextAnimator.translationY(0f, -4f, 0f)
        pullTextAnimator.startDelay(300)
        pullTextAnimator.duration(1500)
        pullTextAnimator.repeatCount(2000)
        pullTextAnimator.onStop(PullToViewRestartListener)
        pullTextAnimator.repeatMode(ViewAnimator.RESTART)
        return pullTextAnimator
    }

    // Position of the view's top as a fraction of the root's bottom in the window
    internal fun getScreenRegionInRatio(view: View): Float {
        val viewLocation = IntArray(2)
        val rootLocation = IntArray(2)
        view.getLocationInWindow(viewLocation)
        binding.root.getLocationInWindow(rootLocation)
        val viewTop = viewLocation[1]
        val rootBottom = rootLocation[1] + binding.root.height
        // Divides by the root's bottom, not its height. Example: root top 200, height 1800, so
        // bottom 2000; a view top at 1500 gives 0.75.
        return viewTop.toFloat() / rootBottom
    }

    /**
     * Base vertical shift of the drag bar shadow; onPanelSlide adds 10 × slideOffset, so it goes
     * from -20 collapsed to -10 expanded.
     */
    val draggableVewShadowOffset: Int = -20

    @SuppressLint("NewApi")
    private fun initializeBottomSheet() {
        // View outline providers need API 21, which is why this call and the one in onPanelSlide
        // are guarded and NewApi is suppressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setViewOutLineForDragBar()
        }

        // The panel starts hidden; onDestroyView sets it back to hidden.
        binding.meetTabParent.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
        binding.meetTabParent.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
            // slideOffset runs from 0 collapsed to 1 expanded. Example: 0.5 gives shadow shift
            // -15, arrow rotation -90 and pull hint alpha 0.5.
            override fun onPanelSlide(panel: View, slideOffset: Float) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val i = (draggableVewShadowOffset + (10 * slideOffset)).toInt()
                    setViewOutLineForDragBar(i)
                    rotateArrowView(slideOffset)
                }
                animatePullToView(1 - slideOffset)
            }

            // Expanding stops the looping hint animation, and dragging hides the list shadow until
            // the next scroll.
            override fun onPanelStateChanged(panel: View, previousState: SlidingUpPanelLayout.PanelState, newState: SlidingUpPanelLayout.PanelState) {
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    pullToViewAnimator?.cancel()
                }

                if (newState == SlidingUpPanelLayout.PanelState.DRAGGING) {
                    binding.onlineMeetLayout.shadowView.visibility = View.GONE
                }

            }
        })

        // Only the builder is kept here; setUpCallDetailsBalloon works on inflatedBalloon, a
        // separate field.
        balloon = Balloon.Builder(requireContext()).apply {
            setLayout(R.layout.layout_meet_log_more)
            setLifecycleOwner(viewLifecycleOwner)
            setBalloonAnimation(BalloonAnimation.FADE)
            setMarginRight(8)
            setCornerRadius(8f)
            setArrowTopPadding(4)
            setArrowDrawable(requireContext().getVectorDrawable(R.drawable.ic_tooltip_arrow))
            setBackgroundColorResource(R.color.verification_popup_background)
        }
    }

    // Shifts the drag bar's outline shadow vertically
    private fun setViewOutLineForDragBar(yShift: Int = draggableVewShadowOffset) {
        binding.onlineMeetLayout.topView.outlineProvider =
                TweakableOutlineProvider(cornerRadius = 30f, scaleX = 1.1f, scaleY = 1.1f, yShift = yShift)
    }

    /**
     * At exactly 0 the hint becomes INVISIBLE; this method never restores visibility when the
     * alpha rises again.
     */
    private fun animatePullToView(slideOffsetOfPanel: Float) {
        binding.onlineMeetLayout.pullToViewContainer.alpha = slideOffsetOfPanel
        if (0f == slideOffsetOfPanel) {
            binding.onlineMeetLayout.pullToViewContainer.visibility = View.INVISIBLE
        }
    }

    /**
     * Offset 1 turns the arrow -180 degrees; an offset of 0 is skipped, so the arrow keeps its
     * last rotation.
     */
    private fun rotateArrowView(slideOffset: Float) {
        if (slideOffset > 0) {
            binding.onlineMeetLayout.ivArrow.rotation = -slideOffset * 180
        }
    }


    /**
     * Records the grant in the shared MeetPermissionState.
     */
    override fun onPermissionGranted(request_code: Int) {
        meetPermissionState.setPermissionGranted(true)
    }

    override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, request_code: Int) {
        zalvaraMeetTracker.trackDeniedPermissions(rejectedPerms)
    }

    /**
     * A null header keeps the previous count text.
     */
    private fun showEmptyOnlineMemberCase(header: String? = null, showDrawer: Boolean) {
        binding.onlineMeetLayout.rvOnlineProfiles.visibility = View.INVISIBLE
        binding.onlineMeetLayout.emptyMeetLog.visibility = View.VISIBLE
        binding.onlineMeetLayout.tvEmptyMeetLog.visibility = View.VISIBLE
        header?.let { binding.onlineMeetLayout.tvOnlineCount.text = it }

        // Queued on the root's message queue so it runs after the current layout pass; the listing
        // case calls it directly.
        binding.root.post {
            enterPullToViewView(showDrawer)
        }
    }

    /**
     * Toggle handed to ProgressTimeLatch; nothing else here sets the spinner.
     */
    private fun showRefreshing(isRefresh: Boolean) {
        binding.meetTabSwipeRefresh.isRefreshing = isRefresh
    }

    /**
     * Bucket B shows the center opt-in banner without its card and binds it to the view lifecycle;
     * other buckets show the legacy container with a span-built settings text.
     */
    private fun showPermissionMissingCase() {
        val experimentBucket = voiceCallingExperiment.get()
        binding.run {
            rvMeetLog.visibility = View.GONE
            emptyMeetLog.visibility = View.GONE
            tvEmptyMeetLog.visibility = View.GONE

            if (ExperimentBucket.B == experimentBucket) {
                zalvaraMeetPermissionV2Center.configure(bannerActions, voiceCallBannerViewModel, permissionHelper, showCard = false)
                voiceCallConnector.bind(viewLifecycleOwner)
            } else {

                missingPermissionsContainer.visibility = View.VISIBLE


                tvSettings.text = SpanBuilderFactory.create(
                        PermissionMissingSpanBuilder(this@MeetsFragment)
                ).build()
                // LinkMovementMethod makes clickable spans in the text respond to taps.
                tvSettings.movementMethod = LinkMovementMethod.getInstance()
                tvSettings.visibility = View.VISIBLE

            }
        }
    }

    /**
     * Called each time a log list is shown. Bucket B hides the legacy banner and binds the top
     * opt-in banner; other buckets build the legacy card.
     */
    private fun setupZalvaraMeetTopBanner() {
        val experimentBucket = voiceCallingExperiment.get()
        if (ExperimentBucket.B == experimentBucket) {
            binding.permissionBanner.root.visibility = View.GONE
            binding.permissionBanner.cardMissingPermissions.visibility = View.GONE

            binding.zalvaraMeetPermissionV2.configure(bannerActions, voiceCallBannerViewModel, permissionHelper)
            voiceCallConnectorTop.bind(viewLifecycleOwner)
        } else {
            setupMeetPermissions(binding.permissionBanner.cardMissingPermissions)
        }
    }

    /**
     * Also hides the permission views, so moving from the permission state to an empty log clears
     * them.
     */
    private fun showEmptyMeetLogCase() {
        binding.run {
            rvMeetLog.visibility = View.GONE
            tvMeetHistory.visibility = View.GONE
            missingPermissionsContainer.visibility = View.GONE
            tvSettings.visibility = View.GONE
            emptyMeetLog.visibility = View.VISIBLE
            tvEmptyMeetLog.visibility = View.VISIBLE
            missingPermissionsContainer.visibility = View.GONE
        }
    }

    private fun showOnlineMemberListingCase(header: String?, showDrawer: Boolean) {
        binding.onlineMeetLayout.rvOnlineProfiles.visibility = View.VISIBLE
        binding.onlineMeetLayout.emptyMeetLog.visibility = View.GONE
        binding.onlineMeetLayout.tvEmptyMeetLog.visibility = View.GONE
        header?.let { binding.onlineMeetLayout.tvOnlineCount.text = it }
        enterPullToViewView(showDrawer)
    }

    /**
     * Shows the log list and then sets up the top banner, so the banner is configured again on
     * every log update.
     */
    private fun showMeetLogsListingCase() {
        binding.run {
            rvMeetLog.visibility = View.VISIBLE
            tvMeetHistory.visibility = View.VISIBLE
            emptyMeetLog.visibility = View.GONE
            tvEmptyMeetLog.visibility = View.GONE
            missingPermissionsContainer.visibility = View.GONE
            tvSettings.visibility = View.GONE
        }
        setupZalvaraMeetTopBanner()
    }

    /**
     * Reads the extras openProfile put on the detail intent; the position defaults to 0, and
     * profile_id must be present or the !! throws.
     */
    fun onActivityReenter(resultCode: Int, data: Intent) {
        val selectedPosition = data.getIntExtra("selected_position", 0)
        val profileId = data.getStringExtra("profile_id")!!
        afterComingFromDetail(profileId, selectedPosition)
    }

    /**
     * Collapses the panel before opening the payment screen with the "meets_online_banner" source.
     */
    private fun gotoPaymentsPage() {
        binding.meetTabParent.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        ZalvaraUtils.showPaymentActivityReferral(
                requireContext(),
                "meets_online_banner",
                "",
                PaymentUtils.getPaymentReferralModel(eventJourney)
        )
    }

    /**
     * A single profile gets a one-item list; otherwise the view model's whole profileIdList is
     * sent so the detail screen can page through it.
     */
    override fun openProfile(
        profileId: String,
        adapterPosition: Int,
        profileType: ProfileTypeConstants,
        isSingleProfile: Boolean
    ) {
        val idList = arrayListOf<String>()
        if (isSingleProfile) {
            idList.add(profileId)
        } else {
            idList.addAll(meetsViewModel.profileIdList)
        }
        openProfile(
            profileId,
            idList,
            adapterPosition,
            profileType,
            eventJourney,
            isSingleProfile
        )
    }

    /**
     * "static" is set only for a single profile; the shared-element transition is used only above
     * API 21 and only when paging through several profiles.
     */
    fun openProfile(
        initialProfile: String,
        profileIds: ArrayList<String>,
        adapterPosition: Int,
        profileType: ProfileTypeConstants,
        eventJourney: EventTrackingData?,
        isSingleProfile: Boolean
    ) {
        val intent = profileDetailsIntentHandler.createIntent()

        if (isSingleProfile) {
            intent.putExtra("static", true)
        }
        intent.putExtra("selected_position", adapterPosition)
        val bundle = Bundle()
        bundle.putStringArrayList("profiles", profileIds)
        intent.putExtras(bundle)
        intent.putExtra("profile_id", initialProfile)
        intent.putExtra("profile_type", profileType.toString())
        BaseFragment.addEventJourney(intent, eventJourney)

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP && !isSingleProfile) {
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity()).toBundle()
            startActivityForResult(intent, REQUEST_OPEN_PROFILE, options)
        } else {
            startActivityForResult(intent, REQUEST_OPEN_PROFILE)
        }
    }

    /**
     * In bucket B the meet icon is hidden and the label switches to the video-and-voice text.
     */
    private fun hideMeetIcon() {
        val experimentBucket = voiceCallingExperiment.get()
        if (ExperimentBucket.B == experimentBucket) {
            binding.onlineMeetLayout.viewMeet.visibility = View.GONE
            binding.onlineMeetLayout.tvMeetThem.setText(R.string.meet_them_video_voice)
        }
    }

    /**
     * Both lateinit: reading either before it is assigned throws.
     */
    internal lateinit var balloon: Balloon.Builder
    internal lateinit var inflatedBalloon: Balloon

    /**
     * If the row at position is not laid out, findViewByPosition gives null and no balloon is
     * shown; otherwise the work is posted to the row view.
     */
    private fun showCallDetails(meetsLog: MeetsLog, checkbox: AppCompatCheckBox, position: Int) {
        val layoutManager = binding.rvMeetLog.layoutManager as LinearLayoutManager?
        layoutManager?.findViewByPosition(position)?.apply {
            post(CallDetailsBalloonRunnable(this, this@MeetsFragment, checkbox, meetsLog))
        }
    }

    /**
     * Fills the balloon's list with the log's call entries and unchecks the row's checkbox when
     * the balloon closes, keeping the two in step.
     */
    internal fun setUpCallDetailsBalloon(meetsLog: MeetsLog, checkbox: AppCompatCheckBox) {
        val callDetailsList = inflatedBalloon.getContentView().findViewById<RecyclerView>(R.id.rv_call_details)
        callDetailsList.layoutManager = LinearLayoutManager(callDetailsList.context, LinearLayoutManager.VERTICAL, false)
        callDetailsList.adapter = CallDetailsAdapter().apply {
            setItems(meetsLog.videoCallLog)
        }
        inflatedBalloon.setOnBalloonDismissListener { checkbox.isChecked = false }
    }

    /**
     * Listing name is the screen ID lowercased with the default locale, e.g. ZALVARA_MEET_TAB
     * becomes "zalvara_meet_tab".
     */
    private fun trackWindowOpen() {
        chatListingTracking.trackListingOpened(eventJourney, getScreenID().toString().toLowerCase(Locale.getDefault()))
    }


    /**
     * The permission button and the "zalvara_meet_permissions" action both come here; results
     * return to onPermissionGranted or onPermissionRejectedManyTimes.
     */
    override fun askForPermission() {
        ZalvaraMeetPermissionHandler.requestSdkPermissions(
                permissionHelper = permissionHelper,
                permissionsListener = this
        )
    }

    /**
     * From the online panel: tracked with its own source name, then started with the member's
     * settings.
     */
    override fun startZalvaraMeet(
        onlineMeetMember: OnlineMeetMember,
        callType: CallType
    ) {
        trackStartMeet("start_meet_with_online_members", onlineMeetMember.profileId, onlineMeetMember.zalvaraMeetSettings)
        startMeet(onlineMeetMember.profileId, onlineMeetMember.profileName, onlineMeetMember.profileGender, onlineMeetMember.profilePic,
                callType, onlineMeetMember.zalvaraMeetSettings)
    }

    /**
     * The attempt is tracked even when callType is null, in which case no call starts.
     */
    override fun startZalvaraMeet(meetsLog: MeetsLog) {
        trackStartMeet("start_meet_call_log", meetsLog.profileId, meetsLog.videoMeetSettings)

        val callType = meetsLog.callType
        if (callType != null) {
            startMeet(meetsLog.profileId, meetsLog.profileName, meetsLog.profileGender, meetsLog.profilePic,
                    callType,  meetsLog.videoMeetSettings)
        }
    }

    /**
     * Sends the member ID, the settings' status and the source name.
     */
    private fun trackStartMeet(startMeetSource: String, memberLogin: String, zalvaraMeetSettings: ZalvaraMeetSettings) {
        zalvaraMeetTracker.trackStartAttempt(memberLogin, zalvaraMeetSettings.status, startMeetSource)
    }

    /**
     * Premium status is read at call time. On success the logs reload with false; the premium path
     * gets the callee's details; a permission request marks the shared state granted.
     */
    private fun startMeet(
        profileId: String,
        profileName: String,
        profileGender: String,
        profilePic: String?,
        callType: CallType,
        zalvaraMeetSettings: ZalvaraMeetSettings
    ) {
        val isZalvaraPremium = AppConstants.isPremium(requireContext())

        MemberChatMeetUtils.startZalvaraMeetSessionFromBase(
                this, zalvaraMeetSettings, profileId, profileName, profileGender, isZalvaraPremium, getProfilesForCall, callType, zalvaraMeetRepo,
                onPostMeetSuccess = {
                    meetsViewModel.refreshMeetLogs(false)
                },
                launchPremiumSheet = {
                    premiumPitchLauncher.launchPremiumPitch(
                            PremiumPitchData(
                                    displayName = profileName,
                                    profileId = profileId,
                                    gender = profileGender,
                                    profilePic = profilePic,
                                    callType = callType
                            ),
                            requireActivity(),
                            eventJourney
                    )
                },
                onPermissionRequested = {
                    meetPermissionState.setPermissionGranted(true)
                }
        )
    }

    /**
     * Tracks the open only when the tab becomes visible while the fragment is resumed.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed) {
            trackWindowOpen()
        }
    }

    /**
     * getOrNull makes an out-of-range index return false; on a match the online list scrolls to i
     * and true is returned.
     */
    private fun checkIfFound(i: Int, profileId: String): Boolean {
        return meetsViewModel.profileIdList.getOrNull(i)?.let { profileToFind ->
            if (profileToFind == profileId) {
                binding.onlineMeetLayout.rvOnlineProfiles.layoutManager?.scrollToPosition(i)
                true
            } else {
                false
            }
        } ?: false
    }

    /**
     * Clamps position to the last index and searches from there. Example: size 5, position 1,
     * match at 3: the forward loop checks 1, 2, 3. Position 7 clamps to 4; the forward range 4
     * until 4 is empty, so the backward loop checks 4 down to 0. An empty list gives start -1 and
     * no search.
     */
    private fun afterComingFromDetail(profileId: String, position: Int) {
        val max = meetsViewModel.profileIdList.size - 1
        val start = if (position < max) position else max

        if (start >= 0) {

            // Search forward from the position
            var found = false
            for (i in start until max) {
                found = checkIfFound(i, profileId)
                if (found) {
                    break
                }
            }

            // Search backward only when nothing was found ahead
            if (!found) {
                for (j in start downTo 0) {
                    if (checkIfFound(j, profileId)) {
                        break
                    }
                }
            }
        }
    }

    /**
     * Forwards the adapter's position so the view model can decide whether to page.
     */
    private fun loadMore(position: Int) {
        meetsViewModel.setCurrentPositionForOnlineMembers(position)
    }

    /**
     * Hides the panel and clears both banner views' references before super, while the binding
     * still holds the old view.
     */
    override fun onDestroyView() {
        binding.meetTabParent.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
        binding.zalvaraMeetPermissionV2.clearReferences()
        binding.zalvaraMeetPermissionV2Center.clearReferences()
        super.onDestroyView()
    }

}
