package com.zalvara.android.ui.inbox.received.revamp.v1

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.databinding.LayoutInboxListingBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.di.itsamatch.InboxSubTabPolicy
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.ui.contextual_photo.ui.ContextualPhotoLauncher
import com.zalvara.android.ui.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.ui.inbox.received.revamp.InboxAction
import com.zalvara.android.ui.inbox.received.revamp.InboxAdapter
import com.zalvara.android.ui.inbox.received.revamp.InboxDesignCase
import com.zalvara.android.ui.inbox.received.revamp.InboxDiffCallback
import com.zalvara.android.ui.inbox.received.revamp.InboxEvent
import com.zalvara.android.ui.inbox.received.revamp.InboxListModel
import com.zalvara.android.ui.inbox.received.revamp.InboxTabTypeChecker
import com.zalvara.android.ui.inbox.received.revamp.RefineOption
import com.zalvara.android.ui.inbox.received.revamp.StickyHeaderDecoration2
import com.zalvara.android.ui.inbox.received.revamp.delegates.SingletonAdapterItem
import com.zalvara.android.ui.inbox.received.revamp.delegates.createEmptyCaseDelegate
import com.zalvara.android.ui.inbox.received.revamp.delegates.createEndOfListDelegate
import com.zalvara.android.ui.inbox.received.revamp.delegates.createExpiringEmptyCaseDelegate
import com.zalvara.android.ui.inbox.received.revamp.delegates.createFilterSectionDelegate
import com.zalvara.android.ui.inbox.received.revamp.delegates.createHeaderDelegate
import com.zalvara.android.ui.inbox.received.revamp.delegates.createInboxProfileCardDelegate
import com.zalvara.android.ui.inbox.received.revamp.delegates.createQuickRespondDelegate
import com.zalvara.android.ui.inbox.received.revamp.delegates.createRefineEmptyDelegate
import com.zalvara.android.ui.inbox.received.revamp.delegates.createViewedAllDelegate
import com.zalvara.android.ui.inbox.received.revamp.sorting.Sort
import com.zalvara.android.ui.inbox.received.revamp.v2.MultiInboxListingFragmentV2
import com.zalvara.android.ui.inbox.received.switcher.SwitcherBucketCheck
import com.zalvara.android.ui.inbox.received.switcher.SwitcherCallbacks
import com.zalvara.android.ui.inbox.trackings.InboxQROpenCloseTracking
import com.zalvara.android.ui.inbox.trackings.InboxReceivedFiltersTracking
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.ui.matches.revamp.adapters.LoaderDelegate
import com.zalvara.android.ui.matches.revamp.adapters.ProfileClickListener
import com.zalvara.android.ui.matches.revamp.data.ProfileOrBannerId
import com.zalvara.android.ui.payment.pp1_plans.PaymentPlansActivity
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.profile.card.ProfileUpgradeState
import com.zalvara.android.ui.profile.detail.ProfileDetailsIntentHandler
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.shared.list.ListItem
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * One scrolling list of the inbox listings named by the "profile_types" argument, on the screen
 * named by "inbox_screen"; MultiListInboxViewModel loads the listings one after another and this
 * fragment shows its list states and reacts to its events.
 */
open class MultiInboxListingFragment : BaseFragment(), ProfileClickListener,
    ActionStateListener<ProfileCardState> {

    @Inject
    lateinit var contextualPhoto: ContextualPhotoLauncher

    @Inject
    lateinit var inboxHelper: InboxDesignCase

    @Inject
    lateinit var inboxSource: InboxTabTypeChecker

    @Inject
    lateinit var qrOpenCloseTracking: InboxQROpenCloseTracking

    @Inject
    lateinit var receivedFiltersTracking: InboxReceivedFiltersTracking

    // Which request sub tabs exist and at which position, for redirections from an empty list
    @Inject
    lateinit var dataLoader: InboxSubTabPolicy

    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var profileDetailRouter: ProfileDetailsIntentHandler

    @Inject
    lateinit var switcher: SwitcherBucketCheck

    @Inject
    lateinit var tracking: TrackerManager

    @Inject
    lateinit var presenter: MultiListInboxViewModel

    lateinit var binding: LayoutInboxListingBinding

    val viewModel: MultiListInboxViewModel
        get() = presenter

    lateinit var profileTypes: List<ProfileTypeConstants>

    lateinit var inboxScreen: INBOX_SCREEN

    /**
     * Called when quick respond is asked for and no parent fragment can switch to it.
     */
    var onSwitchToQR: () -> Unit = {}

    /**
     * Built on first use, after injection and arguments, from the delegates of the subclass.
     */
    val adapter: InboxAdapter by lazy {
        InboxAdapter(
            viewModel,
            viewModel,
            AsyncDifferConfig.Builder(InboxDiffCallback()).build(),
            AdapterDelegatesManager(*createAdapterDelegates().toTypedArray()),
            inboxHelper
        )
    }

    private val profileDetailRequestCode = 23

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.getInjector().inject(this)
        readArguments()
        readHeaderModeArg()
    }

    /**
     * Each profile type name must match a ProfileTypeConstants constant and the screen name an
     * INBOX_SCREEN constant, or valueOf throws; without a screen the listing counts as received.
     */
    private fun readArguments() {
        profileTypes = arguments?.getStringArrayList("profile_types")
            ?.map { ProfileTypeConstants.valueOf(it) } ?: listOf()
        inboxScreen = arguments?.getString("inbox_screen")
            ?.let { INBOX_SCREEN.valueOf(it) } ?: INBOX_SCREEN.RECEIVED
    }

    /**
     * The v1 listing always shows sticky headers and reads no header argument; the v2 listing
     * reads its mode here.
     */
    open fun readHeaderModeArg() {
        return
    }

    open fun getHeaderMode(): MultiInboxListingFragmentV2.InboxListingHeaderMode =
        MultiInboxListingFragmentV2.InboxListingHeaderMode.enabled

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutInboxListingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        setupHeaderView()
        binding.swRefresh.setOnRefreshListener { refreshList() }

        viewModel.getUiStateLiveData().observe(viewLifecycleOwner) { state ->
            when (state) {
                is InboxListModel.ListState -> handleList(state.list)
            }
        }
        // Events are collected only while the view exists; the flow keeps no events for later.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getActionFlow().collect { event ->
                event?.let { handleEvent(it) }
            }
        }
        viewModel.initialize(profileTypes, inboxScreen, getEventJourney(), getHeaderMode())
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenViewed()
    }

    open fun createAdapterDelegates(): List<AdapterDelegate<List<ListItem>>> {
        val memberGender = GenderEnum.getEnum(preferenceHelper.memberInfo.gender)
        return listOf(
            createInboxProfileCardDelegate(this, viewModel, getEventJourney(), this, inboxScreen),
            createHeaderDelegate(viewModel),
            LoaderDelegate(),
            if (inboxScreen == INBOX_SCREEN.EXPIRING) createExpiringEmptyCaseDelegate() else createEmptyCaseDelegate(),
            createQuickRespondDelegate {
                switchToQR()
                qrOpenCloseTracking.trackEvent(InboxQROpenCloseTracking.Events.opened)
            },
            createEndOfListDelegate(inboxScreen) { binding.swRefresh.isRefreshing = false },
            createViewedAllDelegate(memberGender) { resetRefine() },
            createFilterSectionDelegate(),
            createRefineEmptyDelegate(memberGender) { resetRefine() }
        )
    }

    /**
     * A parent that can switch to quick respond takes priority over onSwitchToQR.
     */
    private fun switchToQR() {
        val parent = parentFragment
        if (parent is SwitcherCallbacks) parent.switchToQR() else onSwitchToQR.invoke()
    }

    /**
     * Sticky headers are drawn over the list from the header items that the adapter holds.
     */
    open fun setupHeaderView() {
        binding.recyclerView.addItemDecoration(StickyHeaderDecoration2(binding.recyclerView, adapter))
    }

    open fun handleList(list: Resource<List<ListItem>>) {
        adapter.setItems(list.data)
        if (list.status != Status.LOADING) binding.swRefresh.isRefreshing = false
        if (!list.data.isNullOrEmpty() && list.data[0] is SingletonAdapterItem) onSingletonItemShown()
    }

    val emptyStateUseCase = EmptyStateHandler()

    /**
     * A switcher host takes the state of the list over; without one the listing shows it itself.
     */
    inner class EmptyStateHandler {
        fun isHandled(): Boolean {
            val host = parentFragment as? SwitcherCallbacks ?: return false
            host.onEmptyState()
            return true
        }
    }

    /**
     * The quick respond item heads the list.
     */
    open fun onSingletonItemShown() {
        qrOpenCloseTracking.trackEvent(InboxQROpenCloseTracking.Events.viewed)
    }

    open fun handleEvent(b: InboxEvent) {
        when (b) {
            is InboxEvent.ShowRefineOptions -> showRefineOptions(b.refineOptionList, b.defaultSelection)
            is InboxEvent.ShowProfileUpgradeState -> openPaymentPlans(b.data)
            is InboxEvent.ShowContextualPhotoUpload -> contextualPhoto.launch(
                b.profileId, childFragmentManager, viewLifecycleOwner, getEventJourney().eventSource
            )
            is InboxEvent.ErrorState -> if (canShowErrorDialog()) showAlertPopup(b.title, b.msg)
            is InboxEvent.OpenProfileEvent -> openProfileDetail(b.profileId, b.position, b.profileTypeConstants)
            else -> {}
        }
    }

    /**
     * One choice a refine option, the current selection checked; a choice closes the list.
     */
    private fun showRefineOptions(refineOptionList: List<RefineOption>, selected: RefineOption?) {
        receivedFiltersTracking.trackOpened(profileTypes)
        AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(
                refineOptionList.map { it.header }.toTypedArray(),
                refineOptionList.indexOf(selected)
            ) { dialog, which ->
                applyRefine(refineOptionList, refineOptionList[which].profileType)
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Loads the listing of the chosen refine option; tracking follows the choice.
     */
    fun applyRefine(refineOptionList: List<RefineOption>, profileType: ProfileTypeConstants) {
        val option = refineOptionList.firstOrNull { it.profileType == profileType }
        viewModel.setAction(InboxAction.RefineAction(profileType))
        option?.let { receivedFiltersTracking.trackOptionSelected(it) }
    }

    /**
     * Reloads the current profile types with the given sort.
     */
    fun applySort(sort: Sort) {
        viewModel.setAction(InboxAction.StartAction(profileTypes, sort))
    }

    /**
     * Goes back from a refined listing to the listings of the arguments.
     */
    fun resetRefine() {
        viewModel.setAction(InboxAction.StartAction(profileTypes, null))
    }

    open fun refreshList() {
        viewModel.setAction(InboxAction.StartAction(profileTypes, null))
    }

    override fun openProfile(
        view: View,
        profileId: String,
        position: Int,
        profileTypeConstants: ProfileTypeConstants,
        eventJourney: EventTrackingData?,
        startDirectChat: Boolean
    ) {
        // The view model finds the listing by the profile's place in the listings' data, which
        // counts the profiles alone, not the rows above them (quick respond, headers, filters).
        val profilePosition = adapter.items.filterIndexed { i, item -> i < position && item is ProfileOrBannerId }.size
        viewModel.setAction(InboxAction.OpenProfileAction(profileId, profilePosition))
    }

    /**
     * The profile type is the listing that holds the position, as the view model found it.
     */
    fun openProfileDetail(profileId: String, position: Int, profileType: ProfileTypeConstants) {
        viewModel.setProfileId(profileId)
        val intent = profileDetailRouter.createIntent()
        intent.putExtra("profile_type", profileType.toString())
        intent.putExtra("profile_id", profileId)
        intent.putExtra("selected_position", position)
        attachJourney(intent, getEventJourney())
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())
            startActivityForResult(intent, profileDetailRequestCode, options.toBundle(), false)
        } else startActivityForResult(intent, profileDetailRequestCode, false)
    }

    private fun openPaymentPlans(data: Map<String, String>?) {
        val intent = Intent(requireContext(), PaymentPlansActivity::class.java)
        data?.forEach { (key, value) -> intent.putExtra(key, value) }
        startActivity(intent)
    }

    override fun onActionStateReceived(value: ProfileCardState): Boolean {
        return when (value) {
            is ProfileUpgradeState -> {
                openPaymentPlans(value.getTrackingData())
                true
            }
            else -> false
        }
    }

    protected fun View.visible(show: Boolean) {
        visibility = if (show) View.VISIBLE else View.GONE
    }
}
