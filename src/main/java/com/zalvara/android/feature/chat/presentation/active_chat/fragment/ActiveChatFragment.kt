/*
 * Shows a sectioned, paged list of chat profiles driven by ActiveChatViewModel, plus a voice-call
 * opt-in banner above it. onCreate injects dependencies; onViewCreated then sets up the banner,
 * listeners and RecyclerView, and only afterwards binds the connector that feeds renderState and
 * onEvent. renderState flattens the state's sections into header, profile and loader rows for the
 * adapter and decides between the list, the empty view and the refresh spinner. Pull-to-refresh
 * and reaching the list end call refresh and loadMore. Row actions come back through
 * onActionStateReceived; a report-misuse action launches an activity, keeps its input, and sends
 * the report when the result returns.
 */
package com.zalvara.android.feature.chat.presentation.active_chat.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.databinding.FragmentActiveChatBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.chat.adapter.delegates.createProfileChatDelegate
import com.zalvara.android.chat.adapter.delegates.voip.createProfileChatVoipDelegate
import com.zalvara.android.di.meet.permission.OptInBannerEvent
import com.zalvara.android.di.meet.permission.OptInBannerState
import com.zalvara.android.di.meet.permission.OptInBannerViewModel
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ProfileChatState
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ShowProfileDetailScreen
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ShowReportMisuseScreen
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ReportMisuseInput
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view.ZalvaraMeetOptInBannerListener
import com.zalvara.android.modules.chat.activechat.presentation.adapter.SectionHeaderHelper
import com.zalvara.android.modules.chat.activechat.presentation.adapter.SectionHeaderItem
import com.zalvara.android.modules.chat.activechat.presentation.adapter.headerAdapterDelegate
import com.zalvara.android.modules.chat.activechat.presentation.viewmodel.ActiveChatEvent
import com.zalvara.android.modules.chat.activechat.presentation.viewmodel.ActiveChatState
import com.zalvara.android.modules.chat.activechat.presentation.viewmodel.ActiveChatViewModel
import com.zalvara.android.modules.chat.activechat.presentation.viewmodel.LoadingEvent
import com.zalvara.android.modules.chat.activechat.presentation.viewmodel.ProfileTypeChatState
import com.zalvara.android.modules.chat.activechat.presentation.viewmodel.ShowMessageEvent
import com.zalvara.android.modules.chat.domain.report.ReportProfileRequest
import com.zalvara.android.modules.chat.domain.report.ReportProfileUseCase
import com.zalvara.android.meet.labels.MeetSettingsActions
import com.zalvara.android.repo.counts.ProfileListCountRepo
import com.zalvara.android.tracking.listing.ChatListingTracker
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.ui.base.EventJourneyFragment
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.inbox.received.revamp.StickyHeaderDecoration2
import com.zalvara.android.ui.main.chatstatus.ProfileTypeLabelMapper
import com.zalvara.android.ui.matches.revamp.adapters.AsyncDifferFactory
import com.zalvara.android.ui.matches.revamp.adapters.LoaderDelegate
import com.zalvara.android.ui.matches.revamp.adapters.LoaderListItem
import com.zalvara.android.ui.matches.revamp.data.ProfileId
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.detail.ProfileDetailsIntentHandler
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.report_misuse.ReportMisuseActivity
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.extensions.toBundle
import com.zalvara.android.utils.extensions.toMap
import com.evvitix.helpers.recycler.onEndReached
import com.evvitix.helpers.extensions.disableChangeAnimations
import com.evvitix.helpers.view.StateView
import com.evvitix.helpers.view.connector.ConnectorBinder
import com.sikhshaadi.android.R
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The fragment passes itself to the row delegates as their ActionStateListener and to
 * viewModelConnector as the StateView, and it supplies showMeetSettingsBottomSheet through
 * MeetSettingsActions.
 */
class ActiveChatFragment : EventJourneyFragment<FragmentActiveChatBinding>(),
    ActionStateListener<ProfileChatState>,
    StateView<ActiveChatState, ActiveChatEvent>,
    MeetSettingsActions {

    @Inject
    lateinit var chatListingTracking: ChatListingTracker

    /**
     * Both viewModels delegates read this factory lazily, so their first access has to come after
     * injection in onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The bucket is read through get() each time it is used: when panelAdapter is first built and
     * again in setUpVoiceCallBanner.
     */
    @Inject
    lateinit var voiceCallingExperiment: Provider<ExperimentBucket>

    @Inject
    lateinit var profileListCountRepo: ProfileListCountRepo

    @Inject
    lateinit var mapper: ProfileTypeLabelMapper

    @Inject
    lateinit var profileDetailsIntentHandler: ProfileDetailsIntentHandler

    /**
     * Remembers the input of the last report screen opened so onActivityResult can pair the result
     * with its profile and event journey.
     */
    private var reportMisuseEvent: ReportMisuseInput? = null

    @Inject
    lateinit var reportProfile: ReportProfileUseCase

    @Inject
    lateinit var dispatchersFactory: AppCoroutineDispatchers

    /**
     * Scoped to the parent fragment when there is one, so fragments under the same parent share
     * one banner state; otherwise it is scoped to this fragment.
     */
    private val voiceCallBannerViewModel: OptInBannerViewModel by viewModels(
        ownerProducer = { parentFragment ?: this }
    ) { viewModelFactory }

    /**
     * Created on each access because binding belongs to the current view; it is bound only in
     * experiment bucket B.
     */
    private val voiceCallConnector: ConnectorBinder<OptInBannerState, OptInBannerEvent>
        get() = ConnectorBinder(binding.zalvaraMeetPermissionV2, voiceCallBannerViewModel)

    val viewModel: ActiveChatViewModel by viewModels { viewModelFactory }

    /**
     * Lazy, so one binder exists per fragment instance and can be re-bound to each new
     * viewLifecycleOwner.
     */
    private val viewModelConnector: ConnectorBinder<ActiveChatState, ActiveChatEvent> by lazy {
        ConnectorBinder(this, viewModel)
    }

    /**
     * Shared by showItems, which feeds it the current rows, and by StickyHeaderDecoration2, which
     * reads it to draw the pinned header.
     */
    private val headerHelper: SectionHeaderHelper = SectionHeaderHelper()

    /**
     * Given to the V2 banner in bucket B; it routes the settings request to this fragment's bottom
     * sheet and records the launch banner as shown.
     */
    private val bannerListener: ZalvaraMeetOptInBannerListener =
        object : ZalvaraMeetOptInBannerListener {

            override fun openSettingsBottomSheet(callType: CallType) {
                this@ActiveChatFragment.showMeetSettingsBottomSheet(callType, voiceCallBannerViewModel)
            }

            override fun setHasShownLaunchBanner() {
                voiceCallBannerViewModel.markVoiceLaunchBannerShown()
            }
        }

    private val screenTag: String = "ActiveChatFragment"

    /**
     * Built on first access, and the delegate choice is fixed from then on. The fragment outlives
     * its view, so this one adapter is reattached in setUpRv and detached in onDestroyView.
     */
    val panelAdapter: AsyncListDifferDelegationAdapter<ListItem> by lazy {
        // Identity and contents both use equals, so an item whose data changes counts as a
        // different item: the differ removes the old row and inserts a new one rather than
        // updating it.
        val callStateStrategy = object : DiffUtil.ItemCallback<ListItem>() {
            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                return oldItem == newItem
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                return oldItem == newItem
            }
        }

        val manager = AsyncDifferFactory.create(callStateStrategy)
        val delegateManager = AdapterDelegatesManager<List<ListItem>>()
        // Bucket B rows use the VoIP-capable profile delegate, and every other bucket uses the
        // plain one.
        if (voiceCallingExperiment.get() == ExperimentBucket.B) {
            delegateManager.addDelegate(createProfileChatVoipDelegate(
                this,
                getEventJourney(),
                false))
        } else {
            delegateManager.addDelegate(createProfileChatDelegate(
                this,
                getEventJourney(),
                false))
        }
        // Header and loader rows each have their own delegate next to the profile row delegate.
        delegateManager.addDelegate(headerAdapterDelegate())
        delegateManager.addDelegate(LoaderDelegate())
        AsyncListDifferDelegationAdapter(manager, delegateManager)
    }

    override val TAG: String get() {
        return screenTag
    }

    @Override
    override fun getLayoutId(): Int {
        return R.layout.fragment_active_chat
    }

    @Override
    override fun getScreenID(): SCREEN {
        return SCREEN.ACTIVE_CHAT
    }

    @Override
    override fun renderState(state: ActiveChatState) {
        log("render: $state")
        // All profile ids across all sections; used only to decide whether the list is empty.
        val listItems: List<String> =
            state.sections.values.flatMap { it.profileIds }
        // Rows are pushed even when there are no ids, so loader rows still appear while sections
        // load.
        showItems(state.sections)
        if (listItems.isEmpty()) {
            // With no ids, the spinner shows if any section is loading. Example: two sections, one
            // loading, gives refreshing true with the empty view GONE; both finished with no ids
            // gives refreshing false with the empty view VISIBLE.
            binding.swipeContainer.isRefreshing =
                state.sections.values.count { it.isLoading } > 0
            binding.recyclerView.visibility = View.GONE
            binding.emptyCase.root.visibility =
                state.sections.values.find { it.isLoading }?.let { View.GONE } ?: View.VISIBLE
        } else {
            // Once any ids exist the spinner is turned off, even if a section is still loading;
            // loading further pages shows as a LoaderListItem row instead.
            binding.swipeContainer.isRefreshing = false
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyCase.root.visibility = View.GONE
        }
    }

    override fun onEvent(event: ActiveChatEvent) {
        // Events that arrive while the fragment is hidden or not user-visible are dropped, not
        // queued.
        if(isVisible && userVisibleHint) {
            log("event: $event")
            when (event) {
                is ShowMessageEvent -> showMessage(event.message)
                is LoadingEvent -> showMessage("Loading...")
            }
        }
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, whose setup first touches the lazy view models, the adapter
        // and the experiment provider.
        InjectorHolder.getInjector().inject(this)
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The connector is bound last, so the first renderState finds the banner, listeners and
        // adapter in place.
        setUpVoiceCallBanner()
        setUpListeners()
        setUpRv()
        viewModelConnector.bind(viewLifecycleOwner)
    }

    @Override
    override fun onDestroyView() {
        // The V2 banner and the list's adapter, which the fragment keeps, are released before the
        // view is torn down; the banner's release runs whether or not it was set up in bucket B.
        binding.zalvaraMeetPermissionV2.clearReferences()
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    @Override
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Tracking fires only when the fragment is both shown to the user and resumed; a hint
        // given before resume is not tracked here.
        if (isVisibleToUser && isResumed) {
            trackWindowOpen()
        }
    }

    private fun setUpVoiceCallBanner() {
        // Bucket B hides the first banner, configures the V2 banner and binds its connector; other
        // buckets set up only the first banner.
        if (voiceCallingExperiment.get() == ExperimentBucket.B) {
            binding.zalvaraMeetPermission.visibility = View.GONE
            binding.zalvaraMeetPermissionV2.configure(bannerListener, voiceCallBannerViewModel, permissionHelper)
            voiceCallConnector.bind(viewLifecycleOwner)
        } else {
            binding.zalvaraMeetPermission.setup(permissionHelper)
        }
    }

    private fun setUpListeners() {
        binding.swipeContainer.setColorSchemeResources(R.color.app_theme_color)
        binding.swipeContainer.setOnRefreshListener {
            // A swipe asks the view model to reload; renderState turns the spinner off again from
            // the resulting state.
            viewModel.refresh()
        }
        binding.emptyCase.btnViewMatches.setOnClickListener {
            // The empty view's button asks the host to switch to the MY_MATCHES panel.
            sentSignalToOpenSelectedPanel(AppConstants.PANEL_ITEMS.MY_MATCHES)
        }
    }

    private fun setUpRv() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                    // Pull-to-refresh is only enabled while the list rests at its very top
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager: LinearLayoutManager? =
                            recyclerView.layoutManager as LinearLayoutManager?
                        val swipeRefreshLayout = binding.swipeContainer
                        // Checked only when scrolling settles. Example: first fully visible
                        // position 0 enables the swipe, and position 3 disables it; a missing
                        // layout manager also disables it.
                        swipeRefreshLayout.isEnabled =
                            layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                    }

            }
        })
        // Item and change animations are both switched off, so differ updates apply without
        // animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = panelAdapter
        binding.recyclerView.onEndReached {
            // Each time the end of the list is reached, the view model is asked for the next page.
            viewModel.loadMore()
        }
        binding.recyclerView.disableChangeAnimations()
        binding.recyclerView.addItemDecoration(StickyHeaderDecoration2(binding.recyclerView, headerHelper))
    }

    private fun trackWindowOpen() {
        // The screen id is lower-cased with the default locale before it is reported.
        chatListingTracking.trackListingOpened(getEventJourney(), getScreenID().toString().toLowerCase(Locale.getDefault()))
    }

    private fun openReportMisuse(event: ReportMisuseInput) {
        // Stored before launch because the result arrives later in onActivityResult without the
        // input.
        reportMisuseEvent = event
        val intent = Intent(context, ReportMisuseActivity::class.java)
        event.data.forEach {
            // Each entry of the input's data goes into the intent as an extra under its own key.
            intent.putExtra(it.key, it.value)
        }
        // 111 is the request code that onActivityResult matches.
        startActivityForResult(intent, 111)
    }

    private fun showItems(viewState: Map<ProfileTypeConstants, ProfileTypeChatState>) {
        // A Kotlin set keeps insertion order and drops repeats. The single LoaderListItem is added
        // at most once, right after the first loading section's rows, even if several sections are
        // loading, and any repeated equal items also collapse to their first position. Sections
        // appear in the map's iteration order.
        val listItems = mutableSetOf<ListItem>()
        viewState.forEach { (type, state) ->
            if (state.profileIds.isNotEmpty()) {
                listItems.addAll(
                    listOf(
                        SectionHeaderItem(mapper.getName(type))
                    )
                )
                listItems.addAll(
                    state.profileIds.map {
                        ProfileId(it)
                    }
                )
            }
            if (state.isLoading) {
                listItems.add(LoaderListItem)
            }
        }
        val items = listItems.toList()
        // The header helper gets the same list before the adapter does, so the sticky header and
        // the rows stay aligned.
        headerHelper.updateItems(items)
        panelAdapter.setItems(items)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111) {
            // Missing extras become an empty map, and an empty map skips the report.
            val map: Map<String, String> = data?.extras?.toMap() ?: mapOf()
            val event = reportMisuseEvent
            if (event != null && map.isNotEmpty()) {
                // A missing message or category is sent as an empty string.
                val message: String = data?.getStringExtra("message") ?: ""
                val category: String = data?.getStringExtra("category") ?: ""
                val requestData = ReportProfileRequest(event.profileId, category, message, event.eventJourney.profileType,
                    event.eventJourney)
                // The report runs on the network dispatcher in GlobalScope, so it is not cancelled
                // when the fragment goes away, and its result is not read here.
                GlobalScope.launch(dispatchersFactory.networkIO) {
                    reportProfile.report(requestData)
                }
            }
        }
    }

    override fun onActionStateReceived(event: ProfileChatState): Boolean {
        // Returns true for the two screen actions handled here and false for any other state.
        var isHandle = true
        when (event) {
            is ShowReportMisuseScreen -> openReportMisuse(event.input)
            is ShowProfileDetailScreen -> {
                // The intent comes from the details handler, with the event's data added as
                // extras.
                val intent = profileDetailsIntentHandler.createIntent().apply {
                    putExtras(event.data.toBundle())
                }
                startActivity(intent)
            }
            else -> isHandle = false
        }
        return isHandle
    }

}
