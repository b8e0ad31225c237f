/*
 * Hosts a swipeable card stack fragment above a sliding-up panel that lists accepted profiles, and
 * serves as that stack's bottom-sheet and navigation callback target. onCreate injects
 * dependencies, inflates the layout, installs the stack fragment and sends opened and viewed
 * tracking events. setup must run before onStateChanged, sendMessage or viewContact, because it
 * creates bottomSheetViewManager and pagedLisAdapterDelegate. Until setup runs, those lateinit
 * fields throw when read. The panel's state decides whether a full-screen overlay catches taps,
 * and a back press collapses an open panel before it closes the activity.
 */
package com.zalvara.android.ui.inbox.stack

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.transition.TransitionManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.zalvara.android.MyApplication
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.inbox.stack.accepts.CTAStateMachine
import com.zalvara.android.ui.inbox.stack.accepts.adapter.delegates.AcceptsProfileAdapterDelegate
import com.zalvara.android.ui.inbox.stack.accepts.adapter.delegates.DividerAdapterDelegate
import com.zalvara.android.ui.inbox.stack.accepts.adapter.delegates.QRAcceptsAdapterDelegate
import com.zalvara.android.ui.inbox.stack.accepts.adapter.delegates.QRUpdateBannerAdapterDelegate
import com.zalvara.android.ui.inbox.stack.accepts.adapter.delegates.UpgradeBannerAdapterDelegate
import com.zalvara.android.ui.inbox.stack.custom.PagedListDelegationAdapter
import com.zalvara.android.ui.inbox.stack.sparkleTextView.TweakableOutlineProvider
import com.zalvara.android.ui.inbox.trackings.InboxQROpenCloseTracking
import com.zalvara.android.ui.profile.detail.ProfileDetailsIntentHandler
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.relationship.views.PremiumPitchType
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.sikhshaadi.android.R
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_stack_inbox_v2.*
import kotlinx.android.synthetic.main.activity_stack_inbox_v2.view.*

class StackInboxActivity : AppCompatActivity(), IAcceptedBottomSheetManager, IExtNavigationManager {

    // Set only by setup, and passed to the send-message and view-contact flows of
    // bottomSheetViewManager.
    private var mIsCurrentUserPremium: Boolean = false

    // Lazy, so the instance committed in onCreate is the same one that onActivityResult forwards
    // results to.
    private val mStackFragment: Fragment by lazy {
        StackInboxFragment().apply {
            arguments = Bundle().apply { putBoolean("argument_allow_filteredout_profile", true) }
        }
    }
    // This and the other injected fields are filled by the inject call at the start of onCreate,
    // so they can be read from then on.
    @Inject
    lateinit var ctaStateMachine: CTAStateMachine
    @Inject
    lateinit var profileDetailsIntentHandler: ProfileDetailsIntentHandler
    @Inject
    lateinit var inboxQROpenCloseTracking: InboxQROpenCloseTracking
    @Inject
    lateinit var kafkaTracker: SnowPlowKafkaTracker
    @Inject
    lateinit var projectTracking: ProjectTracking
    @Inject
    lateinit var whatsappCtaExperiment: ExperimentBucket
    @Inject
    lateinit var premiumPitchType: PremiumPitchType

    // Assigned in onCreate from stack_parent_view. Several methods cast it to
    // SlidingUpPanelLayout, so the layout root must be that type.
    lateinit var mRootView: View
    // Built in initializeBottomSheetManager during setup, together with the paged adapter it
    // displays.
    lateinit var bottomSheetViewManager: AcceptsBottomSheetViewManager

    // Stays null until linkWithCardStackLayoutManager is called. While it is null, wasLastProfile
    // compares null with null and returns true.
    private var manager: CardStackLayoutManager? = null

    override fun linkWithCardStackLayoutManager(manager: CardStackLayoutManager) {
        this.manager = manager
    }

    override fun setup(currentUserPremium: Boolean) {
        mIsCurrentUserPremium = currentUserPremium
        setupAcceptedBottomSheet()
        // View outline providers exist only from Lollipop onward, so older devices keep the
        // default outline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setViewOutLineForDraggbar()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the injected fields are already set when
        // fragments are restored there.
        InjectorHolder.injector.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stack_inbox_v2)
        supportFragmentManager.beginTransaction()
                .replace(R.id.fragStack, mStackFragment)
                .commit()
        mRootView = stack_parent_view
        trackFilteredOutInQRProject("opened")
        trackQRProject("viewed")
        inboxQROpenCloseTracking.trackEvent(InboxQROpenCloseTracking.Events.viewed)
    }

    private fun setViewOutLineForDraggbar() {
        accept_count_container.outlineProvider = TweakableOutlineProvider(cornerRadius = 30f, scaleX = 1.1f)
    }

    private fun setupAcceptedBottomSheet() {
        initializeBottomSheetManager()
        // The adapter must exist before the list is populated, so initializeBottomSheetManager
        // runs first.
        bottomSheetViewManager.populateRecyclerView(this)
        (mRootView as SlidingUpPanelLayout).apply {
            anchorPoint = 0f
            accept_count_wrapper.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself so the height is read only once, on the first
                    // layout pass that has a measured wrapper.
                    accept_count_wrapper.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Both branches multiply by 0.0, so the panel height equals the wrapper
                    // height. For example, a 120 px wrapper gives panelHeight 120.
                    panelHeight = (accept_count_wrapper.height +
                            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { accept_count_wrapper.height.times( 0.0) } else { accept_count_wrapper.height.times( 0.0) })).toInt()
                }

            })
            (mRootView as SlidingUpPanelLayout).panelState = SlidingUpPanelLayout.PanelState.HIDDEN
            // The panel starts hidden and is revealed by subscribeToAcceptedList once at least one
            // accepted profile arrives with a count animation.
            addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {
                override fun onPanelSlide(panel: View, slideOffset: Float) {
                }

                override fun onPanelStateChanged(panel: View, previousState: SlidingUpPanelLayout.PanelState, newState: SlidingUpPanelLayout.PanelState) {
                    when (newState) {
                        SlidingUpPanelLayout.PanelState.DRAGGING -> {
                            // Dragging an expanded panel closes the activity, but only when the
                            // card stack has no cards left, meaning the top position has reached
                            // the item count.
                            if (previousState == SlidingUpPanelLayout.PanelState.EXPANDED && wasLastProfile()) {
                                exit()
                            }
                        }
                        // A collapsed panel leaves the overlay non-clickable, so taps reach the
                        // stack. Every other state makes the overlay catch taps, and the click
                        // listener below then collapses the panel. Touch on the stack container is
                        // re-enabled in both branches.
                        SlidingUpPanelLayout.PanelState.COLLAPSED -> {
                            view_overlay.apply {
                                isClickable = false
                                mRootView.stack_container_parent.setEnableTouch(true)
                            }
                        }
                        else -> {
                            view_overlay.apply {
                                isClickable = true
                                mRootView.stack_container_parent.setEnableTouch(true)
                            }

                        }
                    }
                }

                // the top card is the last one when its position has reached the item count
                private fun wasLastProfile() = manager?.topPosition == manager?.itemCount
            })
            view_overlay.setOnClickListener {
                panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            }
        }
    }

    private lateinit var pagedLisAdapterDelegate: PagedListDelegationAdapter<ListItem>
    private fun initializeBottomSheetManager() {
        // Delegates are added to AdapterDelegatesManager in this order, and each one's position
        // becomes its view type. The two banner delegates both open the payments page.
        val adapter = AdapterDelegatesManager<List<ListItem>>()
        adapter.addDelegate(QRUpdateBannerAdapterDelegate(this::gotoPaymentsPage))
        adapter.addDelegate(UpgradeBannerAdapterDelegate(this::gotoPaymentsPage))
        adapter.addDelegate(QRAcceptsAdapterDelegate(ctaStateMachine, ::gotoProfileDetails3, whatsappCtaExperiment, ::viewContact, ::sendMessage))
        adapter.addDelegate(AcceptsProfileAdapterDelegate(ctaStateMachine, whatsappCtaExperiment, ::gotoProfileDetails3, ::viewContact, ::sendMessage))
        adapter.addDelegate(DividerAdapterDelegate())
        // DIFF_CALLBACK lets submitList work out item changes when a new paged list arrives.
        pagedLisAdapterDelegate = PagedListDelegationAdapter(adapter, AcceptsBottomSheetViewManager.DIFF_CALLBACK)

        // The trailing lambda hands the manager a way to collapse the panel.
        bottomSheetViewManager = AcceptsBottomSheetViewManager(
            ctaStateMachine, rv_inbox_accepts, whatsappCtaExperiment, pagedLisAdapterDelegate, premiumPitchType
        ) {
            (mRootView as SlidingUpPanelLayout).panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        }
    }

    private fun sendMessage(miniProfileData: Profile) {
        bottomSheetViewManager.sendMessage(this, miniProfileData, mIsCurrentUserPremium)
    }

    private fun viewContact(miniProfileData: Profile) {
        bottomSheetViewManager.viewContacts(this, miniProfileData, mIsCurrentUserPremium)
    }

    private fun gotoPaymentsPage(context: Context, source: String) {
        // The referral is always tagged quickresponse_accept. The source given by the delegate
        // goes into the tracking data and the payment source.
        ZalvaraUtils.showPaymentActivityReferral(
            this@StackInboxActivity, "quickresponse_accept", "", PaymentUtils.getPaymentReferralModel(
                EventTrackingData(source, "quickresponse_accept", paymentSource = source)
            )
        )
    }

    private fun gotoProfileDetails3(profile: Profile) {
        // Opens a static detail view for this single profile. Request code 2000 comes back through
        // onActivityResult, which passes it to the stack fragment.
        profileDetailsIntentHandler.createIntent().run {
            putExtra("static", true)
            putExtra("profiles", arrayListOf(profile.account.memberlogin))
            putExtra("profile_id", profile.account.memberlogin)
            putExtra("evt_ref", "quick_response")
            startActivityForResult(this, 2000)
        }
    }

    private fun exit() {
        // The app is marked as not in the foreground before finishing. The panel then slides down
        // while the activity underneath stays in place.
        MyApplication.setAppInForeground(false)
        finish()
        overridePendingTransition(R.anim.anim_stay, R.anim.slide_bottom)
    }

    // Shows or hides the close icon. A click listener is attached only when it is enabled, and
    // that listener tracks the close before exiting.
    fun enableExit(enable: Boolean) = mRootView.iv_exit_stack.run {
        visibility = if (enable) View.VISIBLE else View.GONE
        if (enable)
        setOnClickListener {
            trackFilteredOutInQRProject(eventName = "close clicked")
            inboxQROpenCloseTracking.trackEvent(InboxQROpenCloseTracking.Events.close)
            exit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result is forwarded explicitly so that the stack fragment receives results of
        // activities started from this activity, such as profile details.
        mStackFragment.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun redirectToMatches() {
    }

    // Returns the chosen sub-tab name to the caller under the redirectTo key, then closes with the
    // usual exit animation.
    override fun redirectTo(subTab: AppConstants.REQUEST_SUB_TABS) {
        setResult(RESULT_OK, Intent().apply {
            putExtra(IExtNavigationManager.IntentKeys.redirectTo.name, subTab.name)
        })
        exit()
    }

    override fun onStateChanged(state: AcceptedProfilesViewState) {
        subscribeToAcceptedList(state)
    }

    override fun onBackPressed() {
        // An anchored or expanded panel is collapsed first. Only a collapsed or hidden panel lets
        // back close the activity, and that path is tracked.
        when (mRootView.stack_parent_view.panelState) {
            SlidingUpPanelLayout.PanelState.ANCHORED -> mRootView.stack_parent_view.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            SlidingUpPanelLayout.PanelState.EXPANDED -> mRootView.stack_parent_view.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            else -> {
                trackFilteredOutInQRProject(eventName = "back pressed")
                exit()
            }
        }
    }

    private fun subscribeToAcceptedList(state: AcceptedProfilesViewState) {
        // Only the accepted-list state is handled. The list is always submitted, but the panel,
        // label and count change only when runCountAnimation is set.
        when (state) {
            is AcceptedProfilesViewState.AcceptedProfilesListState -> {
                pagedLisAdapterDelegate.submitList(state.profileList)
                if (state.runCountAnimation) {
                    if (state.acceptedProfilesCount >= 1) {
                        // A hidden panel is shown collapsed. A panel the user has already expanded
                        // is left as it is.
                        if ((mRootView as SlidingUpPanelLayout).panelState == SlidingUpPanelLayout.PanelState.HIDDEN) {
                            (mRootView as SlidingUpPanelLayout).panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                        }
                    }
                    // The label is swapped only at exactly 2 accepted profiles. A first update
                    // with 3 would leave the label text set by the layout.
                    if (state.acceptedProfilesCount == 2) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            TransitionManager.beginDelayedTransition(accept_count_container)
                        }
                        tv_accepted_member.text = getString(R.string.accepted_members)
                    }
                    tv_accepted_member_count.text = state.acceptedProfilesCount.toString()
                    // The 20 ms delay lets the submitted list update the RecyclerView before it
                    // scrolls to the newest entry at position 0.
                    rv_inbox_accepts.postDelayed({
                        rv_inbox_accepts.run { scrollToPosition(0) }
                    }, 20)
                }

            }
        }
    }


    // Sends an event for the filtered_out_in_qr project through the generic project schema. It is
    // used for the open, close-click and back-press events.
    private fun trackFilteredOutInQRProject(eventName: String) {
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(
                ProjectTracking.ProjectNames.filtered_out_in_qr,
                eventName
            )
        )
    }

    // Same schema as above, but under the qr_rat project. onCreate uses it for the viewed event.
    private fun trackQRProject(eventName: String) {
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(
                ProjectTracking.ProjectNames.qr_rat,
                eventName
            )
        )
    }

}
