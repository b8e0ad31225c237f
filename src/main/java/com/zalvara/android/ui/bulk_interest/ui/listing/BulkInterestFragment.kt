/*
 * Shows a scrolling list of suggested profiles, passes every user gesture to BulkInterestViewModel
 * as a ListingAction, and redraws itself from the ListingState values that the view model emits.
 * The flow runs in one direction: clicks, scrolls and dialog buttons go into viewModel.onAction,
 * and the observer in subscribe turns each new state into a list update, a bottom sheet or dialog,
 * an animation, or a request to the host activity. Shimmer, the to-top chip and leaving the screen
 * are handled only when the host activity implements the matching ICan interface. Otherwise those
 * calls do nothing. The fields mRoot, mAdapter and viewModel must be set in order: first
 * onCreateView, then setupRecyclerView, then subscribe.
 */
package com.zalvara.android.ui.bulk_interest.ui.listing

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.florent37.viewanimator.ViewAnimator
import com.sikhshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.gender
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.tracking.EventJourney
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.ui.bulk_interest.data.BulkInterestTriggerProvider
import com.zalvara.android.ui.bulk_interest.model.Avatar
import com.zalvara.android.ui.bulk_interest.ui.listing.ListingAction.*
import com.zalvara.android.ui.bulk_interest.ui.listing.relationship.PremiumConfirmationDialog
import com.zalvara.android.ui.bulk_interest.ui.listing.relationship.BulkInterestCtaScene.RealtimeAnimationController
import com.zalvara.android.ui.custom.PreCachingLayoutManager
import com.zalvara.android.ui.inbox.phonebook.runDelayed
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.ui.matches.upgrade_to_premium.NewPremiumPitch3
import com.zalvara.android.ui.on_boarding.OnboardingRepo.TriggerType
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.PaymentUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.bulk_interest_fragment.view.*

class BulkInterestFragment : BaseFragment(),
    BulkInterestListingCallbacks, RealtimeAnimationController {

    // Scrolls the list back to the first item before telling the view model to dismiss.
    override fun onClose() {
        mRoot.recycler_view.smoothScrollToPosition(0)
        viewModel.onAction(ActionDismiss)
    }

    // Returns exitAllowed. It starts as true and becomes false only after a premium confirmation
    // is submitted.
    override fun isAnimating(): Boolean {
        return this.exitAllowed
    }

    // Both skip and retry send ActionClear, so the view model cannot tell them apart.
    override fun onSkip() {
        viewModel.onAction(ActionClear)
    }

    override fun onRetry() {
        viewModel.onAction(ActionClear)
    }

    private val tag: String = "BulkInterest"
    private val headingText: String by lazy {
        requireContext().getString(R.string.onboarding_heading_bulk_interest_2)
    }

    // Stays reg unless the fragment arguments carry a trigger type. newInstance supplies none.
    private var triggerType: TriggerType = TriggerType.reg
        private set

    private var exitAllowed = true

    // Makes sure the count is written on the connect-all button only once, from the first positive
    // total.
    private var connectAllCountShown : Boolean = false

    // Each read builds and resolves a new EventJourney. Callers get a fresh object rather than a
    // cached one.
    override val eventJourney: EventJourney
        get() {
            return eventJourneyFactory.resolve(EventJourney(), ProfileTypeConstants.bulk_interest, getScreenID())
        }

    override val TAG: String
        get() = tag

    override fun getScreenID(): SCREEN = SCREEN.BULK_INTEREST

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var bulkInterestTriggerProvider: BulkInterestTriggerProvider

    @Inject
    lateinit var preferenceHelper: IPreferenceHelper

    private lateinit var viewModel: BulkInterestViewModel

    lateinit var mRoot: ViewGroup

    lateinit var mAdapter: BulkListAdapter


    // The order of these steps matters. The journey is set before any action is sent. The adapter
    // exists before subscribe, which can deliver a PageLoadedState that calls mAdapter. ActionIdle
    // is sent after the observer is attached, so the first state it causes is seen.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(BulkInterestViewModel::class.java)
        viewModel.setEventJourney(triggerType, eventJourney)
        setupRecyclerView()
        subscribe()
        viewModel.onAction(ActionIdle)
        setupScrollListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.getComponent()
            .inject(this)
        // Arguments with no key keep the default reg. A value that is not a TriggerType constant
        // makes valueOf throw, and the fragment falls back to dailyTrigger.
        arguments?.getString(TRIGGER_TYPE_KEY, null)?.apply {
            this@BulkInterestFragment.triggerType = try {
                TriggerType.valueOf(this)
            } catch (e: Exception) {
                TriggerType.dailyTrigger
            }
        }
        Log.d(this.TAG, "onCreate: ${this.bulkInterestTriggerProvider.currentTrigger()?.name ?: "NA"}")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Keeps the inflated root so the synthetic view accessors used later (recycler_view,
        // btn_conect_all) can be reached through mRoot.
        return inflater.inflate(R.layout.bulk_interest_fragment, container, false).also {
            this@BulkInterestFragment.mRoot = it as ViewGroup
        }
    }

    private fun setupRecyclerView() {
        // The adapter reports connects through onConnect and uses this fragment as its
        // RealtimeAnimationController.
        this@BulkInterestFragment.mAdapter = BulkListAdapter(
            activity = activity as AppCompatActivity?,
            eventJourney = eventJourney,
            onConnect = ::onConnect,
            animationController = this@BulkInterestFragment
        )

        with(mRoot.recycler_view) {
            layoutManager = PreCachingLayoutManager(requireContext(), 1200)
            adapter = this@BulkInterestFragment.mAdapter
        }

        // The button stays hidden until a page loads. Its tap handler is replaced later by
        // animateToTodayMatches.
        with(mRoot.btn_conect_all) {
            setOnClickListener {
                viewModel.onAction(ActionOpenProfile)
            }
            visibility = View.GONE
        }
    }

    private fun setupScrollListener() {
        mRoot.recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Log.d(TAG, "onScrolled: $dy")
                val lm = recyclerView.layoutManager as LinearLayoutManager
                // While the first visible item is at position 0 or 1, the chip is shown on every
                // scroll. Further down, only an upward move of more than 10 pixels hides it. For
                // example, first visible 5 with dy -20 hides it, and dy -5 does nothing.
                with(lm.findFirstVisibleItemPosition()) {
                    when {
                        this < 2 -> {
                            showToTopChip()
                        }
                        dy < -10 -> {
                            hideToTopChip()
                        }
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val lm = recyclerView.layoutManager as LinearLayoutManager
                // ActionNextPage gets the last visible position even when it is -1 for an empty
                // list. Every position from 0 up to it is then marked as viewed. For example, last
                // 3 sends MarkAsViewed for positions 0 to 3. The same ids are sent again on each
                // later scroll state change.
                with(lm.findLastVisibleItemPosition()) {
                    viewModel.onAction(ActionNextPage(this))
                    if (this >= 0) {
                        for (x in 0..this) {
                            mAdapter.getProfileIdAt(x)?.run {
                                viewModel.onAction(MarkAsViewed(this))
                            }
                        }
                    }
                }
            }
        })
    }

    private fun showToTopChip() {
        if (this.activity is ICanManageToTopChip) {
            (this.activity as ICanManageToTopChip).showToTopChip()
        }
    }

    private fun hideToTopChip() {
        if (this.activity is ICanManageToTopChip) {
            (this.activity as ICanManageToTopChip).hideToTopChip()
        }
    }

    // A zero total leaves the flag unset, so a later positive total can still set the label. For
    // example, 12 gives the connect_all text followed by " (12)".
    private fun updateConnectAllButton(totalCount: Int) {

        if(connectAllCountShown)
            return

        with(totalCount) {
            if (this > 0) {
                connectAllCountShown = true
                mRoot.btn_conect_all.text =
                    requireContext().getString(R.string.connect_all) + " (${totalCount})"
            }
        }
    }

    // Waits 500 ms before hiding the shimmer and showing the button. This runs on every loaded
    // page, even when the button is already visible.
    private fun showConnectAllButton() {
        runDelayed(500L) {
            if (this.activity is ICanManageShimmer) {
                (this.activity as ICanManageShimmer).hideShimmer()
            }
            with(mRoot.btn_conect_all) {
                visibility = View.VISIBLE
            }
        }
    }

    private fun exitScreen() {
        if (activity is ICanExitScreen) {
            (activity as ICanExitScreen).exitScreen()
        }
    }

    private fun onConnect(profileGuid: String) {
        viewModel.onAction(RegisterConnect(profileGuid))
    }

    // Confirm connects all with no extra data, cancel skips, and dismiss asks for more profiles.
    // The sheet is added by tag, with no container view.
    private fun showConnectConfirmSheet() {
        with(requireActivity()) {
            supportFragmentManager.beginTransaction().also {
                ConfirmConnectsBottomSheet().also { sheet ->
                    sheet.confirmListener = {
                        viewModel.onAction(ActionConnectAll())
                    }
                    sheet.cancelListener = {
                        viewModel.onAction(ActionSkip)
                    }
                    sheet.dismissListener = {
                        viewModel.onAction(ActionLoadMore)
                    }
                    it.add(sheet, "Connect BottomSheet")
                }
            }.commit()
        }
    }

    // Blank avatar entries become null before they reach the pitch. Cancel sends ActionBack, and
    // the pitch action opens a profile.
    private fun showPremiumPitch(avatars: List<Pair<String, String>>, paymentReferral: String) {
        with(requireActivity()) {
            supportFragmentManager.beginTransaction().also { transaction ->
                PaymentUtils.getPaymentReferralModel(eventJourney).also {
                    NewPremiumPitch3.PitchFactory.create(
                        it,
                        preferenceHelper.gender.name,
                        paymentReferral,
                        avatars.map {
                            if (it.first.isBlank()) null else it.first
                        },
                        AppPreferenceHelper.getInstance(requireContext()).memberLogin
                    )
                        .also { sheet ->
                            sheet.cancelListener = {
                                viewModel.onAction(ActionBack)
                            }
                            sheet.actionListener = {
                                viewModel.onAction(ActionOpenProfile)
                            }
                            transaction.add(sheet, "")
                        }
                }

            }.commit()
        }
    }

    // Submit clears exitAllowed before sending ActionConnectAll with the JSON from the dialog.
    // Cancel skips, and close loads more profiles.
    private fun showPremiumConfirmDialog(avatars: Avatar, message: String) {
        with(requireActivity()) {
            supportFragmentManager.beginTransaction().also {
                PremiumConfirmationDialog.newInstance(
                    avatars.avatarPairs.map {
                        if (it.first.isBlank()) null else it.first
                    },
                    message,
                    avatars.requestInfo
                )
                    .also { sheet ->
                        sheet.cancelListener = {
                            viewModel.onAction(ActionSkip)
                        }
                        sheet.submitListener = { json ->
                            exitAllowed = false
                            viewModel.onAction(ActionConnectAll(json))
                        }
                        sheet.closeListener = {
                            viewModel.onAction(ActionLoadMore)
                        }
                        it.add(sheet, "")
                    }
            }.commit()
        }
    }

    private fun subscribe() {
        with(viewModel) {
            // Observing with viewLifecycleOwner stops updates once the view is destroyed, so mRoot
            // and mAdapter are only touched while the view exists.
            getState().observe(viewLifecycleOwner, Observer {
                when (it) {
                    is ListingState.LoadingState -> {
                        showShimmer()
                    }
                    is ListingState.ErrorState -> {
                        exitScreen()
                    }
                    is ListingState.EmptyState, is ListingState.ExitState -> {
                        exitScreen()
                    }
                    is ListingState.PageLoadedState -> {
                        // Each loaded page shows the button and submits a copy of the profiles
                        // with the heading and the next-page flag. Only the first positive total
                        // updates the button label.
                        showConnectAllButton()
                        Log.d(TAG, "subscribe: Items: ${it.profiles.size}")
                        mAdapter.submitHeadedList(it.profiles.toList(), it.hasNextPage, headingText)
                        updateConnectAllButton(it.totalCount)
                    }
                    is ListingState.PremiumPitch -> {
                        showPremiumPitch(it.avatars, it.paymentReferral)
                    }
                    is ListingState.ConnectAllConfirmationPremium -> {
                        showPremiumConfirmDialog(it.avatars, it.message)
                    }
                    is ListingState.InitialState -> {
                        showConnectConfirmSheet()
                    }
                    is ListingState.RefreshingState -> {
                        animateToTodayMatches()
                    }
                    else -> Unit
                }
            })
        }
    }

    private fun showShimmer() {
        if (this.activity is ICanManageShimmer) {
            (this.activity as ICanManageShimmer).showShimmer()
        }
    }

    // Slides the button down from 100 to 300 over 800 ms. When that ends, the button changes its
    // label, its tap starts closing the screen instead of opening a profile, and it slides back up
    // to 0.
    private fun animateToTodayMatches() {

        ViewAnimator
            .animate(mRoot.btn_conect_all)
            .translationY(100f, 300f)
            .duration(800)
            .onStop {
                with(mRoot.btn_conect_all) {
                    text = getString(R.string.go_to_todays_matches)
                    setOnClickListener {
                        exitScreen()
                    }
                    ViewAnimator
                        .animate(this)
                        .translationY(300f, 0f)
                        .duration(800)
                        .start()
                }
            }
            .start()
    }

    companion object {
        /**
         * Argument key read in onCreate to choose the trigger type.
         */
        private const val TRIGGER_TYPE_KEY = "trigger_type"

        /**
         * Creates the fragment with no arguments, so triggerType keeps its reg default.
         */
        fun newInstance(): BulkInterestFragment {
            return BulkInterestFragment()
        }
    }
}
