/*
 * The fragment keeps exactly one child in its own root, either the stack or the listing, and
 * replaces it only when an observed SwitcherState asks for a kind that is not already shown. The
 * SwitcherCallbacks methods do not touch fragments directly. They turn a switch request or an
 * empty list into an action on SwitcherViewModel, and the swap happens when a state reaches the
 * observer. Redirect requests go first to the parent fragment, then to the activity, and only then
 * fall back to selecting a container tab or opening matches. Injection must run in onCreate before
 * the view model is read, because the view model factory is an injected field.
 */
package com.zalvara.android.ui.inbox.received.switcher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.databinding.FragmentSwitcherListingStackBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.di.itsamatch.InboxDesignVisibility
import com.zalvara.android.di.itsamatch.InboxSubTabPolicy
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestCase
import com.zalvara.android.ui.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.ui.inbox.received.revamp.InboxDesignCase
import com.zalvara.android.ui.inbox.received.revamp.v1.MultiInboxListingFragment
import com.zalvara.android.ui.inbox.received.revamp.v2.MultiInboxListingFragmentV2
import com.zalvara.android.ui.inbox.stack.ExpiringInboxContainerFragment
import com.zalvara.android.ui.inbox.stack.IExtNavigationManager
import com.zalvara.android.ui.inbox.stack.StackInboxFragment
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.ui.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.goToMyMatches
import com.sikhshaadi.android.R
import javax.inject.Inject

/**
 * The received tab that switches between the quick respond stack and the received listing; the
 * SwitcherViewModel decides which one shows and remembers the member's choice for the session.
 */
class SwitcherListingStackFragment : BaseFragment(), SwitcherCallbacks, IExtNavigationManager {

    /**
     * Set by the inject call in onCreate and read right after it to build the view model, so the
     * inject call must come first.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var inboxDesignCase: InboxDesignCase

    @Inject
    lateinit var expiringInterestCase: ExpiringInterestCase

    /**
     * Answers whether the container has a given request sub tab and at which position.
     */
    @Inject
    lateinit var inboxTabPositionUseCase: InboxSubTabPolicy

    /**
     * Used only to ask whether the request tab is enabled, which moves the listing's header into
     * the app bar.
     */
    @Inject
    lateinit var filterInInboxCase: InboxDesignVisibility

    /**
     * ViewModelProvider(this, ...) scopes the view model to this fragment, so it outlives a
     * configuration change and keeps the state when the view is rebuilt.
     */
    lateinit var viewModel: SwitcherViewModel

    private lateinit var binding: FragmentSwitcherListingStackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If this line came after the ViewModelProvider call, reading the uninitialized lateinit
        // viewModelFactory would throw.
        InjectorHolder.getInjector().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(SwitcherViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_switcher_listing_stack, container, false)
        // The root holds the child fragment, so it needs an id that stays the same on recreation.
        binding.root.id = R.id.switcher_container
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed and starts
        // it again for a new view.
        viewModel.getState().observe(viewLifecycleOwner) { state ->
            val current = childFragmentManager.findFragmentById(R.id.switcher_container)
            when (state) {
                // After recreation, the restored child is already in the container. A matching
                // state then leaves it alone, which keeps its state. Example: Stack while an
                // ExpiringInboxContainerFragment shows does nothing, but Stack while a
                // MultiInboxListingFragment shows replaces it with a new stack.
                SwitcherViewModel.SwitcherState.Stack ->
                    if (current !is StackInboxFragment && current !is ExpiringInboxContainerFragment) showChild(createStackFragment())
                SwitcherViewModel.SwitcherState.Listing ->
                    if (current !is MultiInboxListingFragment && current !is MultiInboxListingFragmentV2) showChild(createListingFragment())
            }
        }
        // At the start the listing shows only if the member chose it in this session, which is
        // the rule the view model applies to an empty state.
        if (savedInstanceState == null) viewModel.handleAction(SwitcherViewModel.SwitcherAction.EmptyState)
    }

    private fun showChild(fragment: Fragment) {
        // Because replace removes whatever child the container holds, the stack and the listing
        // are never present at the same time.
        childFragmentManager.beginTransaction()
            .replace(R.id.switcher_container, fragment)
            .commit()
    }

    /**
     * The stack with the expiring bar when the expiring experiment shows it, else the plain stack.
     */
    private fun createStackFragment(): Fragment =
        if (expiringInterestCase.showUIForExpiring()) {
            ExpiringInboxContainerFragment.newInstance(ExpiringInboxContainerFragment.SupportedFragment.inbox_stack, "")
        } else {
            StackInboxFragment().apply {
                // The stack gets both received_inbox and received_filtered_out and may show
                // filtered-out profiles; createListingFragment passes the same two types, so both
                // views draw on the same listings.
                arguments = Bundle().apply {
                    putBoolean(StackInboxFragment.ARGUMENT_ALLOW_FILTEREDOUT_PROFILE, true)
                    putString("inbox_screen", INBOX_SCREEN.RECEIVED.toString())
                    putStringArrayList(
                        "profile_types",
                        arrayListOf(ProfileTypeConstants.received_inbox.name, ProfileTypeConstants.received_filtered_out.name)
                    )
                }
            }
        }

    /**
     * The listing of the inbox design variant; its header goes in the app bar when the request tab
     * is enabled.
     */
    private fun createListingFragment(): Fragment {
        // isVariantB selects the V2 class, and the observer above accepts either class as a
        // listing, so neither one is replaced by the other.
        val fragment = if (inboxDesignCase.isVariantB()) MultiInboxListingFragmentV2() else MultiInboxListingFragment()
        fragment.arguments = Bundle().apply {
            putString("inbox_screen", INBOX_SCREEN.RECEIVED.toString())
            putStringArrayList(
                "profile_types",
                arrayListOf(ProfileTypeConstants.received_inbox.name, ProfileTypeConstants.received_filtered_out.name)
            )
            // When the request tab is disabled, no header mode key is set and the listing falls
            // back to its own default.
            if (filterInInboxCase.isRequestTabEnabled()) {
                putString("inbox_enable_stickey_headers", MultiInboxListingFragmentV2.InboxListingHeaderMode.appbar.name)
            }
        }
        return fragment
    }

    override fun switchToListing() {
        // This only sends the action; the child changes when the observer receives the resulting
        // state.
        viewModel.handleAction(SwitcherViewModel.SwitcherAction.SwitchToListing)
    }

    override fun switchToQR() {
        // Same path as switchToListing, but the action asks for the stack.
        viewModel.handleAction(SwitcherViewModel.SwitcherAction.SwitchToStack)
    }

    override fun onEmptyState() {
        // An empty child sends the same EmptyState action as a first start, so the view model
        // chooses the child again under its start rule.
        viewModel.handleAction(SwitcherViewModel.SwitcherAction.EmptyState)
    }

    /**
     * A parent navigator takes the request first; else the tab of the profile list container is
     * selected, when the member has that tab.
     */
    override fun redirectTo(subTab: AppConstants.REQUEST_SUB_TABS) {
        val parent = parentFragment
        val host = activity
        // Order matters here: a parent or host that navigates wins even when the parent is also a
        // ProfileListContainerFragment. The container's tab is selected only when neither of them
        // navigates.
        if (parent is IExtNavigationManager) {
            parent.redirectTo(subTab)
        } else if (host is IExtNavigationManager) {
            host.redirectTo(subTab)
        } else if (parent is ProfileListContainerFragment && inboxTabPositionUseCase.exist(subTab)) {
            // The position comes from InboxSubTabPolicy's adjustment, not from the enum's order;
            // if the tab does not exist, nothing happens.
            parent.selectTab(inboxTabPositionUseCase.getAdjustedTabPosition(subTab))
        }
    }

    override fun redirectToMatches() {
        val parent = parentFragment
        val host = activity
        // Same order as redirectTo; when no navigator exists, matches opens from requireContext,
        // which throws if the fragment is detached.
        if (parent is IExtNavigationManager) {
            parent.redirectToMatches()
        } else if (host is IExtNavigationManager) {
            host.redirectToMatches()
        } else requireContext().goToMyMatches()
    }

    override fun getScreenID(): SCREEN = SCREEN.INBOX

    override fun getTabID(): TAB = TAB.INVITATIONS

    /**
     * Always reports received_inbox, whichever child is currently shown.
     */
    override fun getProfileType(): ProfileTypeConstants = ProfileTypeConstants.received_inbox

    companion object {
        /**
         * JvmStatic lets Java call getInstance without going through Companion; the new fragment
         * has no arguments.
         */
        @JvmStatic
        fun getInstance(): SwitcherListingStackFragment = SwitcherListingStackFragment()
    }
}
