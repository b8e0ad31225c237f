/*
 * Shows the member's recent chats as a list of profile-id rows built from
 * RecentChatUpdatedViewModel's UIUpdatedState, with progress and empty views, and keeps the parent
 * tab's title showing the count of new chats and missed meets. While the view lives, the
 * ConnectorBinder drives renderState and onEvent from the view model, and onResume asks it to
 * refresh. Rows report actions through onActionStateReceived, which starts a call, opens profile
 * details or opens the report screen. A report's result returns in onActivityResult and is sent in
 * the background. Injection happens in onCreate, before the lazy view model, connector and adapter
 * are first touched in onViewCreated.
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
import com.zalvara.android.chat.adapter.delegates.createDividerDelegate
import com.zalvara.android.chat.adapter.delegates.createProfileChatDelegate
import com.zalvara.android.chat.adapter.delegates.voip.createProfileChatVoipDelegate
import com.zalvara.android.chat.list.ui.model.divider.ChatDividerItem
import com.zalvara.android.chat.recentchat.viewmodel.ChatEvent
import com.zalvara.android.chat.recentchat.viewmodel.Message
import com.zalvara.android.chat.recentchat.viewmodel.RecentChatUpdatedViewModel
import com.zalvara.android.chat.recentchat.viewmodel.UIUpdatedState
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.databinding.ZalvaraMeetChatBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ProfileChatState
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ReportMisuseInput
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ShowProfileDetailScreen
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ShowReportMisuseScreen
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.StartMeetState
import com.zalvara.android.feature.chat.presentation.recent_chat.fragment.helpers.showPremiumPitch
import com.zalvara.android.modules.chat.domain.report.ReportProfileRequest
import com.zalvara.android.modules.chat.domain.report.ReportProfileUseCase
import com.zalvara.android.repository.notification.NotificationRepo
import com.zalvara.android.tracking.listing.ChatListingTracker
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.ui.base.EventJourneyFragment
import com.zalvara.android.ui.chat.meet.GetProfilesForCall
import com.zalvara.android.ui.chat.meet.IZalvaraMeetRepo
import com.zalvara.android.ui.chat.meet.MeetPermissionState
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.chat.member_chat.MemberChatMeetUtils
import com.zalvara.android.ui.main.PromoResultListener
import com.zalvara.android.ui.matches.revamp.adapters.AsyncDifferFactory
import com.zalvara.android.ui.matches.revamp.data.ProfileId
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.detail.ProfileDetailsIntentHandler
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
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
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Recent chats tab of the updated design: chats in order of their latest message, with the chats
 * of profiles whose filters leave the member out moved to the end under a divider. Members in the
 * voice calling experiment get rows with the call button.
 */
class RecentChatUpdatedFragment :
    EventJourneyFragment<ZalvaraMeetChatBinding>(), ActionStateListener<ProfileChatState>,
    StateView<UIUpdatedState, ChatEvent> {

    /**
     * Receives the tab title; it is the parent fragment if that implements PromoResultListener,
     * else the activity, and null after detach.
     */
    private var tabListener: PromoResultListener? = null

    @Inject
    lateinit var chatListingTracking: ChatListingTracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var notificationRepo: NotificationRepo

    @Inject
    lateinit var getProfilesForCall: GetProfilesForCall

    @Inject
    lateinit var zalvaraMeetRepo: IZalvaraMeetRepo

    @Inject
    lateinit var appPreferenceHelper: AppPreferenceHelper

    /**
     * Read once, when the lazy adapter is first built, so the bucket at that moment fixes the row
     * type for this fragment's lifetime.
     */
    @Inject
    lateinit var voiceCallingExperiment: Provider<ExperimentBucket>

    @Inject
    lateinit var profileDetailsIntentHandler: ProfileDetailsIntentHandler

    @Inject
    lateinit var meetPermissionState: MeetPermissionState

    @Inject
    lateinit var premiumPitchType: PremiumPitchType

    @Inject
    lateinit var reportProfile: ReportProfileUseCase

    @Inject
    lateinit var dispatchersFactory: AppCoroutineDispatchers

    /**
     * The factory lambda runs on first access, which comes after onCreate has injected
     * viewModelFactory.
     */
    val viewModel by viewModels<RecentChatUpdatedViewModel>(factoryProducer = { viewModelFactory })

    /**
     * Connects this fragment, as the StateView, to the view model; it is bound in onViewCreated
     * and feeds renderState and onEvent.
     */
    private val connector by lazy { ConnectorBinder(this, viewModel) }

    /** The row whose report screen is open, for when its result comes back. */
    private var pendingReportEvent: ReportMisuseInput? = null

    override val TAG: String = "RecentChatUpdatedFragment"

    override fun getScreenID(): SCREEN = SCREEN.RECENT_CHAT

    override fun getLayoutId() = R.layout.fragment_recent_chat

    override fun getProfileType() = ProfileTypeConstants.recent_chat

    /**
     * Item identity and content both use equality, so a changed item is treated as one removed and
     * one inserted rather than updated in place.
     */
    val adapter by lazy {
        val differ = AsyncDifferFactory.create<ListItem>(
            object : DiffUtil.ItemCallback<ListItem>() {
                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem == newItem
                override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem == newItem
            }
        )
        val delegatesManager = AdapterDelegatesManager<List<ListItem>>()
        // Bucket B gets the rows with the call button; every other bucket gets the plain chat
        // rows.
        if (voiceCallingExperiment.get() == ExperimentBucket.B) {
            delegatesManager.addDelegate(createProfileChatVoipDelegate(this, getEventJourney()))
        } else {
            delegatesManager.addDelegate(createProfileChatDelegate(this, getEventJourney()))
        }
        delegatesManager.addDelegate(createDividerDelegate())
        AsyncListDifferDelegationAdapter(differ, delegatesManager)
    }

    /**
     * Injection runs after super.onCreate but before any field is read, because the view model,
     * adapter and connector are all lazy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.getComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // permissionHelper comes from the base fragment.
        binding.permissionView.setup(permissionHelper)
        binding.recyclerView.adapter = adapter
        // When new items arrive, the list scrolls to the top so the most recent chat stays in
        // view.
        binding.recyclerView.scrollToTopForNewItems()
        binding.emptyCase.setSecondText("NO RECENT CHATS")
        binding.emptyCase.setThirdText("There are no recent chats.")
        binding.emptyCase.setFirstText("View My Matches")
        binding.emptyCase.actionButton.setOnClickListener {
            sentSignalToOpenSelectedPanel(AppConstants.PANEL_ITEMS.MY_MATCHES)
        }
        // Binding to the view's lifecycle stops state delivery once the view is destroyed and
        // resumes it for a recreated view.
        connector.bind(viewLifecycleOwner)
    }

    /**
     * Only Message events are handled, and one without a message text is ignored.
     */
    override fun onEvent(event: ChatEvent) {
        when (event) {
            is Message -> event.message?.let { showMessage(it) }
        }
    }

    /**
     * The divider goes before the first chat whose profile filtered the member out and names how
     * many such chats follow.
     */
    override fun renderState(state: UIUpdatedState) {
        // The title is refreshed on every state, so counts change whenever the list renders.
        updateRecentTabTitle()
        val items = mutableListOf<ListItem>()
        // Example: profiles [a, b, c, d] with filteredMemberProfile c at index 2 gives a, b, a
        // divider reading '2', c, d. If no id matches, no divider is added.
        state.profiles.forEachIndexed { index, profileId ->
            if (profileId == state.filteredMemberProfile) {
                items.add(ChatDividerItem((state.profiles.size - index).toString()))
            }
            items.add(ProfileId(profileId))
        }
        adapter.setItems(items)
        // With no chats, a load in progress shows the spinner and a finished load shows the empty
        // case; any chat hides both.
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
     * Returns true for the three events it handles and false otherwise, so the caller knows
     * whether to act on the event itself.
     */
    override fun onActionStateReceived(event: ProfileChatState): Boolean {
        when (event) {
            is StartMeetState -> {
                // A missing call type defaults to video. The three lambdas reload the list, show
                // the premium pitch tagged 'recent_chat_zalvara_meet', and mark meet permissions
                // as granted; MemberChatMeetUtils decides when each runs.
                MemberChatMeetUtils.startZalvaraMeetSessionFromEvent(this,
                    event.input,
                    getProfilesForCall,
                    zalvaraMeetRepo,
                    event.input.callType ?: CallType.Video,
                    { viewModel.refreshProfiles() },
                    { showPremiumPitch(this, event.input, premiumPitchType, "recent_chat_zalvara_meet") },
                    { meetPermissionState.setPermissionGranted(true) })
            }
            is ShowReportMisuseScreen -> openReportMisuse(event.input)
            is ShowProfileDetailScreen -> {
                val intent = profileDetailsIntentHandler.createIntent()
                intent.putExtras(event.data.toBundle())
                startActivity(intent)
            }
            else -> return false
        }
        return true
    }

    private fun openReportMisuse(event: ReportMisuseInput) {
        // Kept so onActivityResult knows which profile and journey the returned report belongs to.
        pendingReportEvent = event
        val intent = Intent(context, ReportMisuseActivity::class.java)
        event.data.forEach { intent.putExtra(it.key, it.value) }
        // The result comes back to onActivityResult under REQUEST_REPORT_MISUSE.
        startActivityForResult(intent, REQUEST_REPORT_MISUSE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val reported = pendingReportEvent
        // A report is sent only for this request code, with a pending row and a result whose
        // extras are non-empty, so a cancelled screen that returns no data sends nothing.
        if (requestCode == REQUEST_REPORT_MISUSE && reported != null && !data?.extras?.toMap().isNullOrEmpty()) {
            // A missing category or message becomes an empty string rather than stopping the
            // report.
            val request = ReportProfileRequest(
                profileId = reported.profileId,
                category = data?.getStringExtra("category") ?: "",
                note = data?.getStringExtra("message") ?: "",
                journeyType = reported.eventJourney.profileType,
                eventJourney = reported.eventJourney
            )
            // The report outlives this screen, as the member may leave it at once.
            GlobalScope.launch(dispatchersFactory.networkIO) { reportProfile.report(request) }
        }
    }

    /**
     * The list is loaded again and meet notifications are cleared each time the tab shows.
     */
    override fun onResume() {
        // The refresh runs every time the fragment resumes, including the return from the report
        // or profile screens.
        super.onResume()
        viewModel.refreshProfiles()
        // Clears the notifications stored under the 'MEET' type.
        notificationRepo.deleteNotifications("MEET")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The listing is tracked only when the tab becomes visible while already resumed; the
        // screen id is lowercased, for example RECENT_CHAT becomes 'recent_chat'.
        if (isVisibleToUser && isResumed) {
            chatListingTracking.trackListingOpened(eventJourney, getScreenID().toString().lowercase(Locale.getDefault()))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is preferred over the activity when both implement the listener.
        if (parentFragment is PromoResultListener) {
            tabListener = parentFragment as PromoResultListener
        } else if (context is PromoResultListener) {
            tabListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so updateRecentTabTitle does nothing after detach, through the safe call on
        // tabListener.
        tabListener = null
    }

    override fun onDestroyView() {
        // Detaches the lazily built adapter from the old RecyclerView; the fragment keeps the
        // adapter and reuses it for the next view.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * The tab title adds the sum of new chats and missed meets in brackets when it is above zero.
     */
    private fun updateRecentTabTitle() {
        // getString needs an attached fragment and throws otherwise; the catch keeps a render from
        // failing.
        try {
            // Example: 3 new chats and 1 missed meet make the title the chat_topnav_recent text
            // followed by ' (4)'; a total of 0 leaves the text alone.
            val count = MyApplication.getCountModel().chat_new_count + MyApplication.getCountModel().missed_zalvara_meet
            tabListener?.onPromoResult(
                AppConstants.CONVERSATION_SUB_TABS.RECENT.ordinal,
                "${getString(R.string.chat_topnav_recent)}${if (count > 0) " ($count)" else ""}"
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private companion object {
        /**
         * Marks the report screen's result in onActivityResult.
         */
        const val REQUEST_REPORT_MISUSE = 111
    }
}
