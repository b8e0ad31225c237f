/*
 * Shows the recent chats list and reacts to actions taken on its rows. onCreate injects
 * dependencies. onViewCreated sets up the permission view and the list, then binds the connector
 * so the view model's UIState reaches renderState and its ChatEvents reach onEvent. Row actions
 * come back through onActionStateReceived, which starts a video meet, opens the report misuse
 * screen or opens profile details. The report screen's result arrives in onActivityResult, which
 * pairs it with the input saved in pendingReportEvent. Each resume reloads profiles and clears
 * meet notifications.
 */
package com.zalvara.android.feature.chat.presentation.recent_chat.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.MyApplication
import com.zalvara.android.repository.notification.NotificationRepo
import com.zalvara.android.databinding.ZalvaraMeetChatBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ProfileChatState
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ReportMisuseInput
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ShowProfileDetailScreen
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ShowReportMisuseScreen
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.StartMeetState
import com.zalvara.android.feature.chat.presentation.recent_chat.fragment.helpers.bindActivity
import com.zalvara.android.feature.chat.presentation.recent_chat.fragment.helpers.showPremiumPitch
import com.zalvara.android.modules.chat.domain.report.ReportProfileUseCase
import com.zalvara.android.modules.chat.domain.report.ReportProfileRequest
import com.zalvara.android.chat.adapter.delegates.createProfileChatDelegate
import com.zalvara.android.chat.recentchat.viewmodel.ChatEvent
import com.zalvara.android.chat.recentchat.viewmodel.UIState
import com.zalvara.android.chat.recentchat.viewmodel.RecentChatViewModel
import com.zalvara.android.chat.recentchat.viewmodel.Message
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.ui.base.EventJourneyFragment
import com.zalvara.android.ui.chat.member_chat.MemberChatMeetUtils
import com.zalvara.android.ui.chat.meet.GetProfilesForCall
import com.zalvara.android.ui.chat.meet.IZalvaraMeetRepo
import com.zalvara.android.ui.chat.meet.MeetPermissionState
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.main.PromoResultListener
import com.zalvara.android.ui.matches.revamp.adapters.AsyncDifferFactory
import com.zalvara.android.ui.matches.revamp.data.ProfileId
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.detail.ProfileDetailsIntentHandler
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.relationship.views.PremiumPitchType
import com.zalvara.android.ui.report_misuse.ReportMisuseActivity
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.extensions.toBundle
import com.zalvara.android.utils.extensions.toMap
import com.evvitix.helpers.recycler.scrollToTopForNewItems
import com.evvitix.helpers.view.StateView
import com.evvitix.helpers.view.connector.ConnectorBinder
import com.sikhshaadi.android.R
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Recent chats tab. It renders UIState from RecentChatViewModel, shows ChatEvent
 * messages and handles row actions reported by the profile chat delegate.
 */
class RecentChatFragment :
    EventJourneyFragment<ZalvaraMeetChatBinding>(), ActionStateListener<ProfileChatState>, StateView<UIState, ChatEvent> {
    private val tag: String = "RecentChatFragment"
    /**
     * Set in onAttach and cleared in onDetach; updateRecentTabTitle calls it with a safe call, so
     * the title is not updated while it is null.
     */
    private var tabListener: PromoResultListener? = null

    /**
     * Supplies the networkIO dispatcher used to send misuse reports.
     */
    @Inject
    lateinit var dispatchersFactory: AppCoroutineDispatchers

    @Inject
    lateinit var reportProfile: ReportProfileUseCase

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    @Inject
    lateinit var meetPermissionState: MeetPermissionState

    @Inject
    lateinit var profileDetailsIntentHandler: ProfileDetailsIntentHandler

    @Inject
    lateinit var zalvaraMeetRepo: IZalvaraMeetRepo

    @Inject
    lateinit var getProfilesForCall: GetProfilesForCall

    @Inject
    lateinit var premiumPitchType: PremiumPitchType


    /**
     * The factory producer reads the lateinit viewModelFactory, so the view model must not be
     * touched before onCreate has run injection.
     */
    val viewModel by viewModels<RecentChatViewModel>(factoryProducer = { viewModelFactory })

    /**
     * Connects [viewModel] to this View
     */
    private val connector by lazy {
        // Lazy, so it is first built in onViewCreated, after injection has filled in the view
        // model factory.
        ConnectorBinder(this, viewModel)
    }

    override fun getScreenID(): SCREEN = SCREEN.RECENT_CHAT

    override fun getLayoutId() = R.layout.fragment_recent_chat

    override val TAG: String = tag

    override fun getProfileType() = ProfileTypeConstants.recent_chat

    /**
     * Held by the fragment, so it outlives the fragment's view; onDestroyView detaches it and
     * setupRecyclerView attaches it again.
     */
    val adapter by lazy {
        val differ = AsyncDifferFactory.create<ListItem>(
            object : DiffUtil.ItemCallback<ListItem>() {
                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                    // Both checks use plain equality, so an item counts as the same only when it
                    // equals the old one, and any content change shows as a removal plus an
                    // insertion rather than an update.
                    return oldItem == newItem
                }

                override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                    return oldItem == newItem
                }

            }
        )
        // Only the profile chat delegate is registered; it is given this fragment and the current
        // event journey.
        val delegatesManager = AdapterDelegatesManager<List<ListItem>>()
        delegatesManager.addDelegate(createProfileChatDelegate(this, getEventJourney()))
        AsyncListDifferDelegationAdapter(differ, delegatesManager)
    }

    @Inject
    lateinit var notificationRepo: NotificationRepo;

    /**
     * Injection has already run in onCreate, so every injected field used below is set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPermissionHelper()
        setupRecyclerView()
        // Bound last, so the first state rendered finds the adapter attached and the empty view
        // texts set.
        connector.bind(viewLifecycleOwner)
    }


    private fun setupPermissionHelper() {
        binding.permissionView.setup(permissionHelper)
    }

    /**
     * Only fills in the empty view's texts and button; renderState alone decides when it is
     * visible.
     */
    private fun setupEmptyState() {
        binding.emptyCase.setSecondText("NO RECENT CHATS")
        binding.emptyCase.setThirdText("There are no recent chats.")
        binding.emptyCase.setFirstText("View My Matches")
        binding.emptyCase.actionButton.setOnClickListener {
            sentSignalToOpenSelectedPanel(AppConstants.PANEL_ITEMS.MY_MATCHES)
        }
    }


    /**
     * A Message with a null text shows nothing, and every other ChatEvent type is ignored.
     */
    override fun onEvent(event: ChatEvent) {
        when (event) {
            is Message -> event.message?.let { showMessage(it) }
        }
    }

    override fun renderState(state: UIState) {
        // Recomputed on every state, so the tab badge follows the counts each time the list
        // renders.
        updateRecentTabTitle()
        // Each profile is wrapped in a ProfileId item, and the async differ applies the new list
        // off the main thread.
        adapter.setItems(state.profiles.map { ProfileId(it) })

        // Example: no profiles and loading hides the list and shows the progress bar, leaving the
        // empty view as it was; no profiles and not loading hides the progress bar and shows the
        // empty view; any profiles show only the list.
        if (state.profiles.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
            if (state.loading) {
                binding.progressBar.visibility = View.VISIBLE
            } else {
                binding.progressBar.visibility = View.GONE
                binding.emptyCase.root.visibility = View.VISIBLE
            }
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
            binding.emptyCase.root.visibility = View.GONE
        }
    }

    /**
     * Returns true when the action is handled here and false for any other ProfileChatState, so
     * the caller can deal with it.
     */
    override fun onActionStateReceived(event: ProfileChatState): Boolean {
        when (event) {
            is StartMeetState -> {
                val meetInput = event.input
                // The three callbacks, in order, refresh the list, show the premium pitch with the
                // "recent_chat_zalvara_meet" source, and record that the meet permission was
                // granted.
                MemberChatMeetUtils.startZalvaraMeetSessionFromEvent(this,
                    meetInput,
                    getProfilesForCall,
                    zalvaraMeetRepo,
                    CallType.Video,
                    {
                        refresh()
                    },
                    {
                        showPremiumPitch(
                            this,
                            event.input,
                            premiumPitchType,
                            "recent_chat_zalvara_meet")
                    },
                    {
                        meetPermissionState.setPermissionGranted(true)
                    })
            }
            is ShowReportMisuseScreen -> {
                openReportMisuse(event.input)
            }
            is ShowProfileDetailScreen -> {
                // The event's data is copied into the intent extras as a bundle.
                val intent = profileDetailsIntentHandler.createIntent()
                intent.putExtras(event.data.toBundle())
                startActivity(intent)
            }
            else -> return false
        }
        return true
    }

    /**
     * Kept from openReportMisuse so that onActivityResult knows which profile and journey the
     * report belongs to.
     */
    private var pendingReportEvent: ReportMisuseInput? = null

    private fun openReportMisuse(event: ReportMisuseInput) {
        pendingReportEvent = event
        val intent = Intent(context, ReportMisuseActivity::class.java)
        // Each entry of the input data becomes one intent extra with the same key.
        event.data.forEach { intent.putExtra(it.key, it.value) }
        // The request code 111 is matched again in onActivityResult.
        startActivityForResult(intent, 111)
    }

    /**
     * Runs on every return to the screen, so the list is reloaded and notifications of type "MEET"
     * are deleted each time.
     */
    override fun onResume() {
        super.onResume()
        refresh()
        clearMeetNotifications();
    }

    private fun clearMeetNotifications() {
        notificationRepo.deleteNotifications("MEET");
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the report misuse screen opened by openReportMisuse
        if (requestCode == 111) {
            // Null data or missing extras give an empty map, and then nothing is reported.
            val map = data?.extras?.toMap() ?: mapOf()
            if (map.isNotEmpty() && pendingReportEvent != null) {
                // A missing message or category is sent as an empty string.
                val message = data?.getStringExtra("message") ?: ""
                val category = data?.getStringExtra("category") ?: ""
                // The journey type and the event journey both come from the saved input, not from
                // this fragment.
                val profileTypeConstants = pendingReportEvent!!.eventJourney.profileType
                val journey = pendingReportEvent!!.eventJourney
                val profileId = pendingReportEvent!!.profileId
                val request = ReportProfileRequest(
                    profileId = profileId,
                    category = category,
                    note = message,
                    journeyType = profileTypeConstants,
                    eventJourney = journey
                )

                // Launched on GlobalScope, so the report keeps going after this fragment is
                // destroyed; the network call runs on networkIO, off the main thread.
                GlobalScope.launch(dispatchersFactory.networkIO) {
                    reportProfile.report(request)
                }
            }
        }
    }

    /**
     * A parent fragment that is a PromoResultListener takes priority over the host activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment is checked first, so a listening parent wins even when the activity
        // also listens.
        if (parentFragment != null && parentFragment is PromoResultListener) {
            tabListener = parentFragment as PromoResultListener
        } else if (context is PromoResultListener) {
            tabListener = context
        }
    }


    override fun onDetach() {
        super.onDetach()
        // Dropped so that the tab title is no longer pushed to a detached host.
        tabListener = null
    }


    private fun setupRecyclerView() {
        // Set again each time the view is created, since onDestroyView sets it to null.
        binding.recyclerView.adapter = adapter
        binding.recyclerView.scrollToTopForNewItems()
        setupEmptyState()
    }

    private fun injectDependencies() {
        InjectorHolder.getComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before bindActivity and before any use of the view model, whose factory is
        // injected here.
        injectDependencies()
        bindActivity(this)
    }

    private fun refresh() {
        viewModel.refreshProfiles()
    }

    /**
     * Pushes the label of the recent sub-tab to tabListener at the RECENT tab index.
     */
    private fun updateRecentTabTitle() {
        try {
            // Example: a chat_new_count of 3 and a missed_zalvara_meet of 2 sum to 5, giving the
            // label followed by " (5)"; a sum of 0 gives the bare label.
            with(MyApplication.getCountModel().chat_new_count + MyApplication.getCountModel().missed_zalvara_meet) {
                tabListener?.onPromoResult(
                    AppConstants.CONVERSATION_SUB_TABS.RECENT.ordinal,
                    "${getString(R.string.chat_topnav_recent)}${if (this > 0) " ($this)" else ""}"
                )
            }
        } catch (ex: Exception) {
            // Any failure while reading the counts or building the title is printed and ignored,
            // so rendering carries on.
            ex.printStackTrace()
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the recycler view does not keep a reference to the fragment's
        // adapter after the view is gone.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
