/*
 * Renders an inbox listing as a delegate-driven RecyclerView on top of MultiInboxListingFragment,
 * sending user intents to the inherited viewModel as InboxAction values and reacting to the list
 * Resources and InboxEvent values it receives. Lists arrive through handleList, which adds a
 * loader row while loading, swaps the shimmer placeholder for the list after timed delays and
 * reports singleton empty-state rows. Events arrive through handleEvent, which updates the header,
 * opens the sort dialog or one of the per-screen refine bottom sheets, and shows snackbars.
 * Navigation requests go first to the parent fragment, then the activity, and only then to
 * MainActivity's tabs or the matches screen. The headerMode read from the arguments decides how
 * setupHeaderView builds the header bar, and the injected experiment objects choose between
 * delegate, shimmer and bottom-sheet variants.
 */
package com.zalvara.android.ui.inbox.received.revamp.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.databinding.LayoutInboxListingBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.di.itsamatch.InboxDesignVisibility
import com.zalvara.android.model.relationship.ACTIONS
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestCase
import com.zalvara.android.ui.custom.rangeSeekBar.toPx
import com.zalvara.android.ui.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.ui.inbox.received.revamp.InboxAction
import com.zalvara.android.ui.inbox.received.revamp.InboxEvent
import com.zalvara.android.ui.inbox.received.revamp.RefineOption
import com.zalvara.android.ui.inbox.received.revamp.delegates.createEmptyNavigationDelegate
import com.zalvara.android.ui.inbox.received.revamp.delegates.createEndOfListDelegate
import com.zalvara.android.ui.inbox.received.revamp.delegates.createFilterSectionDelegate
import com.zalvara.android.ui.inbox.received.revamp.delegates.createHeaderV2Delegate
import com.zalvara.android.ui.inbox.received.revamp.delegates.createInboxProfileCardV2Delegate
import com.zalvara.android.ui.inbox.received.revamp.delegates.createQuickRespondV2Delegate
import com.zalvara.android.ui.inbox.received.revamp.delegates.createRefineEmptyDelegate
import com.zalvara.android.ui.inbox.received.revamp.delegates.SingletonAdapterItem
import com.zalvara.android.ui.inbox.received.revamp.delegates.createViewedAllDelegate
import com.zalvara.android.ui.inbox.received.revamp.delegates.createEmptyCaseDelegate
import com.zalvara.android.ui.inbox.received.revamp.sorting.InboxFilterAndSortKibanaTracking
import com.zalvara.android.ui.inbox.received.revamp.sorting.InboxReceivedRefineDialogFragment
import com.zalvara.android.ui.inbox.received.revamp.sorting.Sort
import com.zalvara.android.ui.inbox.received.revamp.v1.MultiInboxListingFragment
import com.zalvara.android.ui.inbox.received.switcher.SwitcherCallbacks
import com.zalvara.android.ui.inbox.refine.InboxDeletedRefineBottomSheet
import com.zalvara.android.ui.inbox.refine.InboxRefineBottomSheet
import com.zalvara.android.ui.inbox.refine.InboxSentRefineBottomSheet
import com.zalvara.android.ui.inbox.stack.ICanRefreshList
import com.zalvara.android.ui.inbox.stack.IExtNavigationManager
import com.zalvara.android.ui.inbox.stack.InboxEmptyNavigationUseCase
import com.zalvara.android.ui.inbox.stack.StackInboxViewModel
import com.zalvara.android.ui.inbox.trackings.InboxQROpenCloseTracking
import com.zalvara.android.ui.inbox.trackings.InboxReceivedFiltersTracking
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.ui.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.ui.matches.revamp.adapters.LoaderDelegate
import com.zalvara.android.ui.matches.revamp.adapters.LoaderListItem
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.goToMyMatches
import com.sikhshaadi.android.R
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MultiInboxListingFragmentV2 : MultiInboxListingFragment(), ICanRefreshList, IExtNavigationManager {

    /**
     * Read through isInBucketB and isShortlistTabEnabled to pick the empty-state delegate, the
     * shimmer layout and whether the per-screen refine bottom sheets are used. Like the other
     * injected fields, it is unset until onCreate runs the injector, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var filterInInboxCase: InboxDesignVisibility

    /**
     * Used only in the sorting dialog callback to record the chosen sort and filter.
     */
    @Inject
    lateinit var sortScreenTracking: InboxFilterAndSortKibanaTracking

    /**
     * Used only by getExpiringPadding to decide whether the list gets extra bottom padding.
     */
    @Inject
    lateinit var expiringPaddingExperiment: ExpiringInterestCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must follow super.onCreate and come before onCreateView, because
        // showShimmerGroups there already reads filterInInboxCase.
        InjectorHolder.getInjector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutInboxListingBinding.inflate(inflater, container, false)
        // The root and the swipe-refresh container are both painted white explicitly, so the list
        // background does not depend on the theme.
        binding.rootLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                com.sikhshaadi.android.R.color.white
            )
        )
        binding.swRefresh.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                com.sikhshaadi.android.R.color.white
            )
        )

        // The shimmer placeholder stays visible from view creation until handleList gets a
        // non-empty list and hides it after its delays.
        showShimmerGroups()
        binding.recyclerView.setHasFixedSize(true)

        return binding.root
    }

    /**
     * Builds the delegate list for the adapter. Some delegates close over fragment state: the
     * viewed-all and refine-empty rows both call resetRefine, and both take the member's gender
     * from preferenceHelper at the moment this list is built.
     */
    override fun createAdapterDelegates(): List<AdapterDelegate<List<ListItem>>> {
        return arrayOf(
            createInboxProfileCardV2Delegate(this, viewModel, getEventJourney(), this, inboxScreen),
            createHeaderV2Delegate(viewModel),
            LoaderDelegate(),
            createNavigationDelegate(),
            createQuickRespondV2Delegate {
                // Prefers the parent's switcher so a hosting container can swap to quick-respond
                // itself; only a parent that is not a SwitcherCallbacks falls back to the
                // onSwitchToQR lambda. The open event is tracked on both paths.
                if (parentFragment is SwitcherCallbacks) {
                    (parentFragment as SwitcherCallbacks).switchToQR()
                } else {
                    onSwitchToQR.invoke()
                }
                qrOpenCloseTracking.trackEvent(InboxQROpenCloseTracking.Events.opened)
            },
            createEndOfListDelegate(inboxScreen) {
                // Reaching the end-of-list row is the only point in this class where the bottom
                // padding is recomputed.
                applyRecyclerPadding()
            },
            createViewedAllDelegate(
                GenderEnum.getEnum(
                    preferenceHelper.memberInfo.gender
                )
            ) {
                resetRefine()
            },
            createFilterSectionDelegate(),
            createRefineEmptyDelegate(
                GenderEnum.getEnum(
                    preferenceHelper.memberInfo.gender
                )
            ) {
                resetRefine()
            }
        ).asList()
    }

    /**
     * Outside bucket B a plain empty-case delegate is used and no navigation callback exists.
     * Inside it, a request is first mapped to a sub-tab; because redirectTo returns Unit, the let
     * is non-null whenever the mapper found a tab, so the when block runs only when the mapper
     * returned null. In that case only NAVIGATE_TO_MATCHES does anything.
     */
    private fun createNavigationDelegate(): AdapterDelegate<List<ListItem>> {
        return if (filterInInboxCase.isInBucketB()) {
            createEmptyNavigationDelegate { request ->
                RefineOptionMapper.toRedirectionSubTab(request)?.let {
                    redirectTo(it)
                } ?: when (request) {
                    InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_MATCHES -> {
                        redirectToMatches()
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        } else createEmptyCaseDelegate()
    }

    override fun getHeaderMode(): InboxListingHeaderMode {
        return headerMode
    }

    /**
     * The argument string must match an InboxListingHeaderMode constant exactly, since enum
     * valueOf is case-sensitive: "appbar" gives appbar, a missing key or null bundle gives
     * enabled, and an unknown string such as "Appbar" throws IllegalArgumentException.
     */
    override fun readHeaderModeArg() {
        super.readHeaderModeArg()
        headerMode = InboxListingHeaderMode.valueOf(
            arguments?.getString(
                "inbox_enable_stickey_headers",
                InboxListingHeaderMode.enabled.name
            ) ?: InboxListingHeaderMode.enabled.name
        )
    }

    /**
     * Every parameter except profileId and adapterPosition is ignored here; the profile detail
     * opens only when an OpenProfileEvent reaches handleEvent, which calls openProfileDetail.
     */
    override fun openProfile(
        profileCard: View,
        profileId: String,
        adapterPosition: Int,
        profileType: ProfileTypeConstants,
        eventJourney: EventTrackingData?,
        scrollToPrefs: Boolean
    ) {
        viewModel.setAction(InboxAction.OpenProfileAction(profileId, adapterPosition))
    }

    override fun handleList(list: Resource<List<ListItem>>) {
        // While loading, a non-empty page gets a trailing LoaderListItem, so 20 cards become 21
        // rows with the loader last; an empty or null loading list is passed on as is, so no lone
        // loader row appears.
        val data = if (list.status == Status.LOADING) {
            if (!list.data.isNullOrEmpty()) list.data.plus(LoaderListItem) else list.data
        } else {
            list.data
        }
        adapter.setItems(data)
        // An empty result hides the list and brings the shimmer groups back instead of showing a
        // blank screen.
        if (data.isNullOrEmpty()) {
            binding.recyclerView.visible(false)
            showShimmerGroups()
        } else {
            // Timeline for a non-empty list: at 1000 ms the refresh spinner stops and the list
            // becomes visible, and 1500 ms later, 2500 ms in total, the shimmer overlay is hidden.
            // The coroutine is tied to the fragment's lifecycleScope.
            lifecycleScope.launch {
                delay(1000)
                if (binding.swRefresh.isRefreshing)
                    binding.swRefresh.isRefreshing = false

                binding.recyclerView.visible(true)
                delay(1500)
                showShimmer()
            }

            // Only the first row is checked, so a singleton row anywhere else does not count. The
            // return leaves handleList once the empty state is already handled, after the
            // coroutine above has been launched.
            if (data[0] is SingletonAdapterItem) {
                if (emptyStateUseCase.isHandled()) return
                onSingletonItemShown()
            }
        }
    }

    /**
     * Delegation order is parent fragment, then activity, then the MainActivity context. In the
     * last case every ProfileListContainerFragment in its fragment manager whose dataLoader has
     * the sub-tab switches to the adjusted position; when none matches, nothing happens.
     */
    override fun redirectTo(subTab: AppConstants.REQUEST_SUB_TABS) {
        if (parentFragment is IExtNavigationManager) {
            (parentFragment as IExtNavigationManager).redirectTo(subTab)
        } else if (activity is IExtNavigationManager) {
            (activity as IExtNavigationManager).redirectTo(subTab)
        } else if (requireContext() is MainActivity) {
            (requireContext() as MainActivity).supportFragmentManager.fragments.forEach { fragment ->
                if (fragment is ProfileListContainerFragment) {
                    if(dataLoader.exist(subTab)) {
                        fragment.selectTab(dataLoader.getAdjustedTabPosition(subTab))
                    }
                }
            }
        }
    }

    /**
     * Same delegation order as redirectTo, but when neither host handles it the context extension
     * goToMyMatches is used instead of searching for fragments.
     */
    override fun redirectToMatches() {
        if (parentFragment is IExtNavigationManager) {
            (parentFragment as IExtNavigationManager).redirectToMatches()
        } else if (activity is IExtNavigationManager) {
            (activity as IExtNavigationManager).redirectToMatches()
        } else
            requireContext().goToMyMatches()
    }

    private fun applyRecyclerPadding() {
        // Only the bottom padding changes; start, top and end keep their current values, so
        // repeated calls just overwrite the bottom with the latest result.
        binding.recyclerView.apply {
            setPadding(
                paddingStart,
                paddingTop,
                paddingEnd,
                getExpiringPadding()
            )
        }
    }

    // Extra bottom space for the list while expiring profiles are shown
    fun getExpiringPadding(): Int {
        // Both conditions must hold: the experiment flag and a listing whose profileTypes include
        // received_expiring. Then the value is 120 passed through toPx with the current context;
        // in any other case it is 0, which clears earlier padding.
        return if (expiringPaddingExperiment.isAcceptAllEnabled()
            && profileTypes.contains(
                ProfileTypeConstants.received_expiring
            )
        ) 120.toPx(requireContext()) else 0
    }

    /**
     * Handles the listed events here and passes all others to the superclass. ShowRefineOptions
     * reaches the superclass too when the shortlist-tab flag is off or the screen is none of
     * RECEIVED, SENT or DELETED.
     */
    override fun handleEvent(b: InboxEvent) {
        when (b) {
            is InboxEvent.ShowSortAndRefineOptions -> showSortingDialog(
                b.totalCount,
                b.totalFilteredOutCount,
                b.defaultFilter,
                b.sort
            )
            is InboxEvent.UpdateHeader -> {
                // The header text, the filter button's visibility and enabled state, and the
                // indicator are each set straight from the event, so the view model fully decides
                // the header state.
                headingView.text = b.headerText
                getFiltersButton().visibility = if (b.showFilter) View.VISIBLE else View.GONE
                getFilterIndicator().visibility = if (b.showFilterIndicator) View.VISIBLE else View.GONE
                getFiltersButton().isEnabled = b.enabledFilter
            }
            is InboxEvent.ShowRefineOptions -> {
                // The three sheets follow one pattern: built from the event's default selection,
                // made non-cancelable, the opened event tracked before show, the choice applied
                // through applyRefine with the first part of getTracking while the second part is
                // tracked, and a dismissed event tracked on close. Each screen uses its own
                // fragment tag.
                if (filterInInboxCase.isShortlistTabEnabled()) {
                    when (inboxScreen) {
                        INBOX_SCREEN.RECEIVED -> {
                            // The received sheet takes the selected type name and the full list of
                            // options, and the sent and deleted sheets take a single mapped type
                            // name and the member's gender instead.
                            val received = buildRefineArgs(b)
                            InboxRefineBottomSheet
                                .newInstance(received.first, received.second)
                                .apply {
                                    refineListener = {
                                        val tracking = it.getTracking()
                                        applyRefine(
                                            b.refineOptionList,
                                            tracking.first
                                        )
                                        receivedFiltersTracking.trackEvent(tracking.second)
                                    }
                                    dismissCallback = {
                                        receivedFiltersTracking.trackEvent(
                                            InboxReceivedFiltersTracking.Events.dismissed_received_list
                                        )
                                    }
                                }.let {
                                    // With isCancelable false, the sheet closes only through its
                                    // own controls rather than by a back press or an outside tap.
                                    it.isCancelable = false
                                    receivedFiltersTracking.trackEvent(InboxReceivedFiltersTracking.Events.opened_received_list)
                                    it.show(
                                        childFragmentManager,
                                        "refine_bottomsheet"
                                    )
                                }
                        }
                        INBOX_SCREEN.SENT -> {
                            // The sent and deleted sheets report through receivedFiltersTracking
                            // as well, with screen-specific event names.
                            InboxSentRefineBottomSheet.newInstance(
                                RefineOptionMapper.toSentRefineType(
                                    b.defaultSelection?.profileType
                                ).name,
                                preferenceHelper.memberInfo.gender
                            ).apply {
                                refineListener = {
                                    val tracking = it.getTracking()
                                    applyRefine(
                                        b.refineOptionList,
                                        tracking.first
                                    )
                                    receivedFiltersTracking.trackEvent(tracking.second)
                                }
                                dismissCallback = {
                                    receivedFiltersTracking.trackEvent(
                                        InboxReceivedFiltersTracking.Events.dismissed_sent_list
                                    )
                                }
                            }.let {
                                it.isCancelable = false
                                receivedFiltersTracking.trackEvent(InboxReceivedFiltersTracking.Events.opened_sent_list)
                                it.show(
                                    childFragmentManager,
                                    "sent_refine_bottomsheet"
                                )
                            }
                        }
                        INBOX_SCREEN.DELETED -> {
                            InboxDeletedRefineBottomSheet.newInstance(
                                RefineOptionMapper.toDeletedRefineType(
                                    b.defaultSelection?.profileType
                                ).name,
                                preferenceHelper.memberInfo.gender
                            ).apply {
                                refineListener = {
                                    val tracking = it.getTracking()
                                    applyRefine(
                                        b.refineOptionList,
                                        tracking.first
                                    )
                                    receivedFiltersTracking.trackEvent(tracking.second)
                                }
                                dismissCallback = {
                                    receivedFiltersTracking.trackEvent(
                                        InboxReceivedFiltersTracking.Events.dismissed_deleted_list
                                    )
                                }
                            }.let {
                                it.isCancelable = false
                                receivedFiltersTracking.trackEvent(InboxReceivedFiltersTracking.Events.opened_deleted_list)
                                it.show(
                                    childFragmentManager,
                                    "deleted_refine_bottomsheet"
                                )
                            }
                        }
                        else -> super.handleEvent(b)
                    }
                } else super.handleEvent(b)
            }
            // After an error is dismissed the shimmer groups are shown again; the list's own
            // visibility is left unchanged here.
            InboxEvent.ErrorDismissed -> {
                showShimmerGroups()
            }
            is InboxEvent.ToastNotify -> {
                // Only REMIND has a message; any other action still shows a short snackbar, with
                // empty text.
                val message = when (b.actions) {
                    ACTIONS.REMIND -> getString(com.sikhshaadi.android.R.string.snackbar_reminder_sent)
                    else -> ""
                }
                val snackbar = Snackbar.make(
                    binding.root,
                    message,
                    Snackbar.LENGTH_SHORT
                )
                snackbar.show()
            }
            is InboxEvent.OpenProfileEvent -> {
                openProfileDetail(b.profileId, b.position, b.profileTypeConstants)
            }
            else -> super.handleEvent(b)
        }
    }

    /**
     * Maps every option's profileType to a RefineType in the same order, so options [A, B] give a
     * two-element list; the selected name comes from the default selection, which may be null
     * before it reaches the mapper. first is the selected name and second is the list, matching
     * the newInstance arguments.
     */
    private fun buildRefineArgs(event: InboxEvent.ShowRefineOptions): Pair<String, List<StackInboxViewModel.RefineType>> {
        val list = ArrayList<StackInboxViewModel.RefineType>()
        for (option in event.refineOptionList) {
            list.add(RefineOptionMapper.toRefineType(option.profileType))
        }
        val selected: RefineOption? = event.defaultSelection
        val selectedName = RefineOptionMapper.toRefineType(selected?.profileType).name
        return Pair(selectedName, list)
    }

    private fun showSortingDialog(
        total: Int,
        filterTotal: Int,
        filter: RefineOption?,
        sort: Sort
    ) {
        // The dialog's filter model is derived from the current refine state, and the callback
        // converts the chosen filter back into profile type constants.
        val filer = RefineOptionMapper.toFilterFromState(filter)
        val dialogFragment = InboxReceivedRefineDialogFragment.newInstance(
            total,
            filterTotal,
            filer,
            sort
        )
        // The lambda parameters shadow the outer filter and sort. If the chosen filter is the
        // listing's current one, only the sort is applied locally; otherwise the view model gets a
        // RefineSortAction carrying both. Tracking runs after either path.
        dialogFragment.callback = { filter, sort ->
            RefineOptionMapper.toProfileTypeConstants(filter).run {
                if (viewModel.isCurrent(this))
                    applySort(sort)
                else
                    viewModel.setAction(InboxAction.RefineSortAction(this, sort))
            }

            sortScreenTracking.trackSortAndFilter(
                InboxFilterAndSortKibanaTracking.ContextOf.Listing,
                sort,
                filter
            )
        }
        // Shown on the activity's fragment manager rather than childFragmentManager, so the dialog
        // is not owned by this fragment's child fragments like the refine sheets are.
        dialogFragment.show(requireActivity().supportFragmentManager, "sorting_screen")
    }

    /**
     * Restarts loading for this listing's own profileTypes, passing null as the second StartAction
     * argument.
     */
    override fun refreshList() {
        viewModel.setAction(
            InboxAction.StartAction(
                profileTypes,
                null
            )
        )
    }

    private fun getFiltersButton(): Button = filtersButtonLookup

    /**
     * The lookups read the header view of the current binding each time they are used.
     */
    private val filtersButtonLookup: Button get() = run {
        binding.headerbar.findViewById(R.id.btn_filters)
    }

    private fun getFilterIndicator(): ImageView = filterIndicatorLookup


    /**
     * Like the button lookup, this searches the header bar again on every read instead of caching
     * the view.
     */
    private val filterIndicatorLookup: ImageView get() = run {
        binding.headerbar.findViewById(R.id.img_filter_indicator)
    }


    private val headingView: TextView
        private get() = headingLookup

    private val headingLookup: TextView get() = run {
        binding.headerbar.findViewById(
            R.id.tv_heading
        )
    }

    /**
     * Holds enabled until readHeaderModeArg overwrites it, and is read by getHeaderMode and
     * setupHeaderView.
     */
    private var headerMode: InboxListingHeaderMode = InboxListingHeaderMode.enabled

    override fun setupHeaderView() {
        // The three checks are independent: enabled uses the superclass header, appbar wires this
        // class's own header bar, disabled hides the bar, and inline matches none of them, which
        // leaves the bar as the layout has it. The scroll listener is added in every mode.
        if (headerMode == InboxListingHeaderMode.enabled)
            super.setupHeaderView()

        if (headerMode == InboxListingHeaderMode.appbar) {
            binding.headerbar.visibility = View.VISIBLE
            // The switcher button is made visible only for listings that include received_inbox,
            // but its click handler below is wired in appbar mode either way.
            if (profileTypes.contains(
                    ProfileTypeConstants.received_inbox
                )
            )
                binding.headerbar.findViewById<Button>(R.id.btn_switcher).visibility = View.VISIBLE

            // In appbar mode the filters button sends RefreshAction rather than opening any refine
            // UI.
            getFiltersButton().setOnClickListener {
                viewModel.setAction(
                    InboxAction.RefreshAction
                )
            }
            binding.headerbar.findViewById<Button>(
                R.id.btn_switcher
            ).setOnClickListener {
                if (parentFragment is SwitcherCallbacks) {
                    (parentFragment as SwitcherCallbacks).switchToQR()
                } else {
                    onSwitchToQR.invoke()
                }
                qrOpenCloseTracking.trackEvent(InboxQROpenCloseTracking.Events.opened)
            }
        }

        if (headerMode == InboxListingHeaderMode.disabled) {
            binding.headerbar.visibility = View.GONE
        }

        addScrollListener()
    }

    private fun addScrollListener() {
        // Header updates are requested only while dragging or settling, never on idle. The cast
        // assumes a LinearLayoutManager. With no visible item, position -1 finds no view, so no
        // action is sent.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING
                    || newState == RecyclerView.SCROLL_STATE_SETTLING
                ) {
                    val layoutManager = recyclerView.layoutManager as (LinearLayoutManager)
                    val pos = layoutManager.findFirstVisibleItemPosition()
                    val firstItemView = layoutManager.findViewByPosition(pos)
                    firstItemView?.let {
                        // The position reported to the view model is the adapter position of the
                        // first visible child.
                        val p = recyclerView.getChildAdapterPosition(it)
                        viewModel.setAction(
                            InboxAction.RequestHeaderAction(
                                p
                            )
                        )
                    }
                }
            }
        })
    }

    /**
     * Hides the whole shimmer overlay; it is the step that ends the placeholder once the list is
     * showing.
     */
    private fun showShimmer() {
        binding.inboxShimmer.root.visible(false)
    }

    private fun showShimmerGroups() {
        // In bucket B, group1 is made invisible and exactly one filter group shows: group2Filter
        // for SENT and group3Filter for every other screen. INVISIBLE keeps their layout space,
        // unlike GONE. Outside bucket B the groups keep whatever visibility they already have.
        if (filterInInboxCase.isInBucketB()) {
            binding.inboxShimmer.shimmerGroup1.visibility = View.INVISIBLE
            when (inboxScreen) {
                INBOX_SCREEN.SENT -> {
                    binding.inboxShimmer.shimmerGroup2Filter.visibility = View.VISIBLE
                    binding.inboxShimmer.shimmerGroup3Filter.visibility = View.INVISIBLE
                }
                else -> {
                    binding.inboxShimmer.shimmerGroup2Filter.visibility = View.INVISIBLE
                    binding.inboxShimmer.shimmerGroup3Filter.visibility = View.VISIBLE
                }
            }
        }
        // The overlay root is made visible in every case, since showShimmer may have hidden it
        // earlier.
        binding.inboxShimmer.root.visibility = View.VISIBLE
    }

    /**
     * Constant names are matched exactly against the inbox_enable_stickey_headers argument in
     * readHeaderModeArg.
     */
    enum class InboxListingHeaderMode {
        appbar,
        enabled,
        inline,
        disabled
    }

    /**
     * Adds nothing beyond the superclass teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
