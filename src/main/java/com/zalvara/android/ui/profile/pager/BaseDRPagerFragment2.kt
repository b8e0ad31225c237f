/*
 * Runs a swipeable pager of profile detail screens. Profile ids come from a view model and feed a
 * pager adapter, while currentPosition and currentProfileScreen track the page in view; toolbar,
 * app bar and gesture listeners are rebound on every page change. onViewCreated calls initPager
 * and setupPagerListeners before observing the view model's profile list, UI states, arrow
 * visibility and messages. Relationship actions can advance the pager either at once or through a
 * delayed auto-move, gated by preferences, an experiment bucket and the autoMoveLocked and
 * resumePending flags. Subclasses supply the view model, the adapter and initFragment.
 */
package com.zalvara.android.ui.profile.pager

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.app.SharedElementCallback
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.databinding.FragmentProfileDetailPagerDrV2Binding
import com.zalvara.android.model.profile.menu.ProfileMenu
import com.zalvara.android.model.relationship.ACTIONS
import com.zalvara.android.model.relationship.ActionResponse
import com.zalvara.android.snowplowforked.tracker.ViewedEventStore as TrackingPreference
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.ui.app_rating.AppRatingLauncher
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.card.PopupOptionsState
import com.zalvara.android.ui.profile.card.ProfileCardBooleanState
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.profile.card.v2.ProfileOptionBottomSheet
import com.zalvara.android.ui.profile.detail.BaseDRFragment2
import com.zalvara.android.ui.profile.detail.ConfirmCallback
import com.zalvara.android.ui.profile.detail.ProfileDialogHelper
import com.zalvara.android.ui.profile.detail.ProfilePagerAdapter
import com.zalvara.android.ui.profile.detail.ProfileSwipeListener
import com.zalvara.android.ui.profile.detail.BlockUserParams
import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.detail.sections.TrackEventListener
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.ui.profile.pager.message.ProfileMessageToaster
import com.zalvara.android.ui.report_misuse.ReportMisuseActivity
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.ViewUtils
import com.zalvara.android.utils.extensions.toMap
import com.zalvara.android.utils.tracking.snow_plow.TruVuNewTrackingCase
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking
import com.sikhshaadi.android.R

/**
 * F is the concrete page fragment type. Fragments returned by the adapter are cast to F without a
 * check, so the adapter must produce F. The class implements the card-state and pager listener
 * interfaces so each bound page can call back through setProfileCardStateListener and
 * setPagerListener.
 */
@SuppressLint("FragmentLiveDataObserve")
abstract class BaseDRPagerFragment2<F : BaseDRFragment2> : BaseFragment(), BaseDRFragment2.ProfileCardStateListener,
    View.OnClickListener,
    ActionStateListener<Resource<ActionResponse>>, BaseDRFragment2.SharedElementListener, BaseDRFragment2.ProfileMoveListener {

    /**
     * Set from the "profileType" argument in onCreate and read by getProfileType and
     * observeViewModel, so it must not be read before onCreate runs.
     */
    lateinit var currentProfileType: ProfileTypeConstants
    /**
     * Ids passed in the "list" argument and forwarded unchanged to initProfiles. The value is null
     * when the argument is absent.
     */
    private var listOfProfileIds: List<String>? = null
    /**
     * Read from the "static" argument, defaulting to false, and forwarded to the view model.
     */
    private var staticMode: Boolean = false
    /**
     * The id the screen opened with. onSharedElementEnd acts only for this id.
     */
    private var passedProfileId: String? = null
    /**
     * Index into profileIds of the page in view. onPageChanged and ScrollToItemState update it,
     * and every navigation check compares it with profileIds.size.
     */
    var currentPosition: Int = 0
    lateinit var binding: FragmentProfileDetailPagerDrV2Binding
    /**
     * Replaced in place by onProfileIdsUpdated. Several methods index it by currentPosition, so
     * those lookups throw while the list is empty or shorter than the pager.
     */
    val profileIds: MutableList<String> by lazy { ArrayList<String>() }
    /**
     * The page fragment whose listeners are currently attached. onPageChanged unbinds it before a
     * new page replaces it.
     */
    var currentProfileScreen: F? = null
    private val handler = Handler()
    /**
     * Optional external page callback. onPageSelected invokes it only when hasPageListener reports
     * that it has been assigned.
     */
    lateinit var externalPagelistener: (Int) -> Unit
    lateinit var mActionResponseListener: (ActionResponse) -> Unit
    /**
     * Per-profile toolbar-options flag taken from ProfileCardBooleanState. A profile with no entry
     * leaves the container's visibility as it was.
     */
    val profileOptionVisibility = mutableMapOf<String, Boolean>()
    /**
     * Measured once on the first getToolbarHeight call and then cached. A read before layout
     * therefore keeps the height 0 that an unlaid-out view reports.
     */
    private val toolbarHeight = lazy { binding.includeToolbar.rootLayout.getHeight() }
    private val appThemeDrawable by lazy {
        ColorDrawable(ContextCompat.getColor(requireContext(), R.color.app_theme_color))
    }
    lateinit var appRatingLauncher: AppRatingLauncher
    lateinit var preferenceHelper: AppPreferenceHelper
    /**
     * When true, advancePage does not move. Page selection, the navigation buttons and onPause set
     * it; startAutoMove and the non-moving branch of advancePage clear it.
     */
    protected var autoMoveLocked = false
    /**
     * trackSwipe counts a selection only when this is already true. The navigation buttons reset
     * it so their own page change is not reported as a swipe.
     */
    private var hasSwiped = false
    /**
     * Ensures profile_scroll is reported at most once per page. onPageSelected resets it.
     */
    private var isAppBarCollapsed = false
    /**
     * Delay passed to ProfileMessageToaster. It is 350 while the app bar is fully collapsed and
     * 520 otherwise.
     */
    private var mScrollDelay = 520
    private var isScrolling = false
    /**
     * Only the latest timer of each kind is kept, so a new page cancels the pending callback and
     * onDestroy can cancel whatever is still running.
     */
    private var longTimer: CountDownTimer? = null
    private var shortTimer: CountDownTimer? = null
    /**
     * Stops a second auto-move from being scheduled while one is pending. advancePage clears it in
     * both branches.
     */
    private var autoMoveStarted = false
    /**
     * Bucket B, together with a CONNECT action, routes ScrollToNextState to the delayed
     * startAutoMove instead of an immediate advance.
     */
    lateinit var casePremiumProfileAutoMove: ExperimentBucket
    /**
     * Set by onPause so that an auto-move callback firing after the pause takes advancePage's
     * non-moving branch. startAutoMove and advancePage clear it.
     */
    private var resumePending = false

    /**
     * Armed by onPageEnd and consumed by moveToNext, so one onPageEnd allows at most one move.
     * onPageSelected disarms it.
     */
    private var shouldMoveNext = false

    lateinit var trueViewTracking: TrueViewTracking

    /**
     * Chooses between the legacy swipe and next-button tracking and the timer-based scroll-past
     * and scroll-view tracking.
     */
    lateinit var truvuNewtackingCase: TruVuNewTrackingCase


    /**
     * The result is added to the stored auto_move_duration. For a stored 2000, a premium member
     * waits 2000 and any other member waits 3000.
     */
    private fun getAutoMoveDelay(): Long
        = if(preferenceHelper.isMemberPremium()) 0 else 1000

    /**
     * The option string the user picks comes back through toolbarActionListener into
     * handleToolbarAction.
     */
    private fun showProfileOptions(options: List<ProfileMenu>) {

        val bottomSheet=ProfileOptionBottomSheet()
        bottomSheet.showOptions(options, childFragmentManager, listener = toolbarActionListener)
    }

    private fun moveToPreviousPage() {
        if (currentPosition > 0) {
            binding.viewpager.setCurrentItem(currentPosition - 1)
        }
    }

    /**
     * Returns early unless the auto_move_enable key exists and is true, and no auto-move is
     * already pending. It then unlocks auto-move, passes 600 to the pager scroller and schedules
     * advancePage after the stored duration plus getAutoMoveDelay, or after 3000 when no duration
     * is stored.
     */
    private  fun startAutoMove() {

        if (!PreferenceUtil.getInstance(context).hasContainedPreferenceKey("auto_move_enable") || autoMoveStarted ||
            !PreferenceUtil.getInstance(
                context
            ).getBooleanPreference("auto_move_enable")) {
            return
        }
        // Set before scheduling so that a second ScrollToNextState arriving before the callback
        // returns early instead of queueing another advance.
        autoMoveStarted = true
        resumePending = false
        // A manual page change or onPause during the delay sets the lock again, and advancePage
        // then skips the move.
        setPagerScrollLocked(false)

        ViewUtils.changePagerScroller(
            600,binding.viewpager
        )

        if(PreferenceUtil.getInstance(context).hasContainedPreferenceKey("auto_move_duration")) {
            ViewUtils.postDelayed(PreferenceUtil.getInstance(context)
                .getPreferenceInt("auto_move_duration") + getAutoMoveDelay()
            ) {
                advancePage()
            }
        } else {
            ViewUtils.postDelayed(3000) {
                advancePage()
            }
        }
 }

    /**
     * Bridges bottom-sheet option selections to handleToolbarAction.
     */
    private  val toolbarActionListener: (String) -> Unit ={
        handleToolbarAction(it)
    }

    /**
     * Copies each map entry into a string extra. Request code 111 is the one onActivityResult
     * checks.
     */
    private fun openReportMisuse(data: Map<String, String>) {
        val intent = Intent(activity, ReportMisuseActivity::class.java)
        data.forEach { entry ->
            intent.putExtra(entry.key, entry.value)
        }
        startActivityForResult(intent,111)
    }

    /**
     * Makes the onSharedElementEnd work run only once per fragment instance.
     */
    private var sharedElementHandled = false
    abstract fun getViewModel(): ProfilePagerViewModel
    abstract fun initFragment()
    abstract fun getPagerAdapter(): ProfilePagerAdapter

    /**
     * Receives exception reports from the shared-element callback and out-of-range position
     * reports from updateOptionsVisibility.
     */
    lateinit var tracker: TrackerManager

    /**
     * Moves forward only when a next page exists, auto-move is unlocked and no pause intervened.
     * Either branch clears autoMoveStarted and schedules the scroller reset. For example, with 5
     * ids at position 4, the else branch runs, unlocks, and nothing moves.
     */
    private fun advancePage() {
        val page = binding.viewpager
        if (currentPosition < profileIds.size - 1  && !autoMoveLocked && !resumePending) {

            // The resulting page selection runs onPageSelected, which sets autoMoveLocked back to
            // true.
            page.setCurrentItem(
                currentPosition+1,true
            )
            scheduleScrollerReset()
            autoMoveStarted = false
        } else {
            setPagerScrollLocked(false)
            resumePending = false
            autoMoveStarted = false
            scheduleScrollerReset()
        }
    }

    /**
     * Sends the event only when the view model also implements TrackEventListener.
     */
    private fun trackNextEvent() {
        (getViewModel() as? TrackEventListener)?.onLinkClicked("profile_view_on_next")
    }

    /**
     * The detector only observes touches. Every callback returns false and GestureTouchListener
     * returns false, so the view still receives and handles each event.
     */
    private fun attachGestureDetector(view: View?) {
        val gestureDetector = GestureDetector(view?.context,
            object : GestureDetector.OnGestureListener {
                override fun onShowPress(e: MotionEvent) {

                }

                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    return false
                }

                override fun onDown(e: MotionEvent): Boolean {
                    return false
                }

                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent?,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    return false
                }

                override fun onScroll(
                    e1: MotionEvent?,
                    e2: MotionEvent?,
                    distanceX: Float,
                    distanceY: Float
                ): Boolean {
                    Log.d("DRRedesign", "distanceX ${Math.abs(distanceX)}")
                    isScrolling = true
                    // A vertical step of, say, -12 has an absolute value of 12, which is over 10,
                    // so profile_scroll is reported. Later steps on the same page are ignored
                    // until onPageSelected resets the flag.
                    if (Math.abs(distanceY) > 10 && !isAppBarCollapsed) {
                        getViewModel().onLinkClicked("profile_scroll")
                        isAppBarCollapsed = true
                    }
                    return false
                }

                override fun onLongPress(e: MotionEvent) {
                }
            })
        view?.setOnTouchListener(GestureTouchListener(gestureDetector))
    }

    /**
     * The first selection after hasSwiped was reset only arms the flag. Each later selection
     * reports profile_view_on_swipe.
     */
    private fun trackSwipe() {
        if (hasSwiped) {
            (getViewModel() as? TrackEventListener)?.onLinkClicked("profile_view_on_swipe")
        } else {
            hasSwiped = true
        }
    }

    /**
     * Holds the per-event sets of already-reported profile ids. onCreateView empties both sets.
     */
    lateinit var trackingPreference: TrackingPreference

    /**
     * Reports scroll_past at most once per profile id while the stored set keeps that id, and
     * records the id before sending.
     */
    private fun trackScrollPast(profileId: String) {
        if (trackingPreference.containsValue("scroll_past_profile_detail_dr", profileId)) {
            return
        }

        trackingPreference.addToSet("scroll_past_profile_detail_dr", profileId)
        trueViewTracking.track(getEventJourney(), "scroll_past_profile_detail_dr", profileId)
    }

    /**
     * Same once-per-id rule as trackScrollPast, for the scroll_view event.
     */
    private fun trackScrollView(profileId: String) {
        if (trackingPreference.containsValue("scroll_view_profile_detail_dr", profileId)) {
            return
        }

        trackingPreference.addToSet("scroll_view_profile_detail_dr", profileId)
        trueViewTracking.track(getEventJourney(), "scroll_view_profile_detail_dr", profileId)

    }

    /**
     * offset is the name's bottom edge minus the toolbar's bottom edge. A name bottom of 180 under
     * a toolbar at 0 with height 200 gives -20, so the name is hidden and the toolbar title is
     * shown. The work is posted to the handler, so it runs after the current callback returns.
     */
    private fun scrollToolbar(offset: Int) {
        handler.post {
            if (offset <= 0) {
                showToolbarTitle()
                currentProfileScreen?.let {
                    it.setToolbarTitleShown(true)
                    ZalvaraUtils.showLog("DRRedesign", "UP")
                }
            } else {
                hideToolbarName()
                currentProfileScreen?.let {
                    it.setToolbarTitleShown(false)
                    ZalvaraUtils.showLog("DRRedesign", "DOWN")
                }
            }
        }
    }

    /**
     * ScrollToItemState jumps without animation and reports the new position itself.
     * onPageSelected reports as well whenever the pager actually changes page.
     */
    private fun handleUiState(uiState: PagerUiState) {
        Log.d(TAG, ": $uiState")
        when (uiState) {
            is ScrollToItemState -> {
                currentPosition = uiState.position
                binding.viewpager.setCurrentItem(uiState.position, false)
                // Indexes profileIds directly, so the state's position must lie inside the list
                // already delivered by profileList.
                notifySwipeListener(profileIds[currentPosition], currentPosition)
            }

            is ScrollToNextState -> {
                // Other buckets or actions call advanceToNextProfile, which moves at once unless
                // the pager is already on the last profile.
                if (casePremiumProfileAutoMove == ExperimentBucket.B
                    && uiState.action == ACTIONS.CONNECT.toString()) {
                    startAutoMove()
                } else {
                    advanceToNextProfile()
                }
            }

            is ErrorState -> {
                showAlertPopup(uiState.title, uiState.msg)
            }
        }
    }

    /**
     * Does nothing unless the hosting activity implements ProfileSwipeListener. It passes the id
     * and position under "profile_id" and "selected_position".
     */
    private fun notifySwipeListener(currentItemID: String?, currentPosition: Int) {

        if (activity is ProfileSwipeListener) {
            val listener = activity as ProfileSwipeListener
            listener.mergeResultExtras(
                Bundle().apply {
                    putString("profile_id", currentItemID)
                    putInt("selected_position", currentPosition)
                })
        }
    }

    override fun onPageEnd() {
        shouldMoveNext = true
    }

    /**
     * Bounds the move by the adapter's count rather than profileIds.size, and animates the scroll.
     */
    override fun moveToNext() {
        if (shouldMoveNext) {
            val pager = binding.viewpager
            pager.adapter?.let {
                if (currentPosition < it.count - 1) {
                    pager.setCurrentItem(currentPosition + 1, true)
                }
            }
            shouldMoveNext = false
        }
    }

    private fun refreshPagerAdapter() {
        getPagerAdapter().notifyDataSetChanged()
    }

    /**
     * Must run after initPager, because the page listener and buttons act on the adapter and
     * profileIds.
     */
    private fun setupPagerListeners() {

        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Runs first so that currentPosition and currentProfileScreen already point at the
                // new page when the tracking and timers below read them.
                onPageChanged(position)
                if (!truvuNewtackingCase.isNewProfileDetailTrackingEnabled()){
                    trackSwipe()
                }
                hideToolbarName()

                if (hasPageListener()) {
                    externalPagelistener.invoke(position)
                }
                isAppBarCollapsed = false

                // After each selection, scroll_past fires after 1000 and scroll_view after 5000
                // unless another selection cancels them first. A profile viewed for 3000 therefore
                // reports only scroll_past. Both lambdas read currentPosition when they fire.
                if(truvuNewtackingCase.isNewProfileDetailTrackingEnabled()){
                    setToolbarTitleAction {
                        trackScrollPast(profileIds[currentPosition])
                    }

                    setToolbarTitleAction2 {
                        trackScrollView(profileIds[currentPosition])
                    }
                }

                // Locks auto-move so that a pending advancePage does not move again after a page
                // change. It also disarms moveToNext.
                setPagerScrollLocked(true)
                shouldMoveNext = false
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // The previous button also sends profile_view_on_next under legacy tracking, the same
        // event as the next button.
        binding.includeNavigation.previousButton.setOnClickListener {
            setHasSwiped(false)
            setPagerScrollLocked(true)
            moveToPreviousPage()
            if (!truvuNewtackingCase.isNewProfileDetailTrackingEnabled()){
                trackNextEvent()
            }
        }

        binding.includeNavigation.nextButton.setOnClickListener {
            setHasSwiped(false)
            setPagerScrollLocked(true)
            advanceToNextProfile()
            if (!truvuNewtackingCase.isNewProfileDetailTrackingEnabled()){
                trackNextEvent()
            }
        }

        // Both the toolbar icon and the back arrow are handled in onClick.
        binding.includeToolbar.icon.setOnClickListener(this)

        binding.imageViewBackArrow.setOnClickListener(this)

    }


    /**
     * Takes the adapter's fragment for currentPosition and binds it. Any failure, including a
     * failed cast, is printed and ignored, and the previous screen stays current.
     */
    private fun instantiateCurrentFragment() {
        try {
            currentProfileScreen = getPagerAdapter().instantiateItem(binding.viewpager, currentPosition) as F
            bindCurrentFragment(currentProfileScreen)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The same callback is registered for both enter and exit transitions. Each element mapping
     * rebinds the fragment at currentPosition, and failures are sent to the tracker instead of
     * propagating.
     */
    private fun setupSharedElementCallback() {

        val callback = object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
                super.onMapSharedElements(names, sharedElements)
                try {
                    val fragment =
                        (getPagerAdapter().instantiateItem(binding.viewpager, currentPosition) as BaseDRFragment2?)

                    fragment?.let {
                        currentProfileScreen = it as F?
                        Log.d(
                            TAG,
                            "onMapSharedElements: ${fragment.profileId}/names$names element $sharedElements"
                        )
                        bindCurrentFragment(currentProfileScreen)
                    }

                } catch (e: Exception) {
                    tracker.dispatch(
                        mapOf(
                            "event_type" to TrackableEvent.exceptions.toString(),
                            "extras" to Log.getStackTraceString(e)
                        )
                    )
                }
            }
        }

        activity?.setEnterSharedElementCallback(callback)
        activity?.setExitSharedElementCallback(callback)
    }

    /**
     * Acts only for the id the screen opened with, and only once. It waits for the element's next
     * pre-draw, removes the listener so it stays one-shot, binds the current fragment and then
     * starts the postponed enter transition. Returning true lets that frame draw.
     */
    override fun onSharedElementEnd(sharedElement: View,profileId:String) {
        if (passedProfileId == profileId && !sharedElementHandled) {
            sharedElementHandled = true
            sharedElement.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    Log.d(TAG, "shared element: end $sharedElement $profileId")
                    sharedElement.viewTreeObserver.removeOnPreDrawListener(this)
                    instantiateCurrentFragment()
                    activity?.supportStartPostponedEnterTransition()
                    return true
                }
        })
        }
    }

    /**
     * Attaches listeners only once the fragment's binding is initialized. The close-button click
     * listener is set in every case.
     */
    open fun bindCurrentFragment(currentProfileScreen: F?) {
        currentProfileScreen?.let {
           if (it.isBindingInitialized()) setupFragmentInteractions(it)
        }
        binding.includeToolbar.closeButton.setOnClickListener(this)
    }

    /**
     * Each call adds the offset listener again, and unbindFragment removes it. setOnTouchListener
     * replaces any earlier gesture listener on the same view.
     */
    private fun setupFragmentInteractions(screen: F) {
        screen.binding.appBarLayout.addOnOffsetChangedListener(appBarOffsetListener)
        attachGestureDetector(screen.binding.rvSections)
        attachGestureDetector(screen.binding.flContainerFull)
        screen.setProfileCardStateListener(this)
        updateOptionsVisibility()
        screen.setPagerListener(this)
    }

    /**
     * The app bar counts as collapsed only when the offset's magnitude equals the total scroll
     * range. With a range of 600, an offset of -600 gives COLLAPSED and a delay of 350, while -300
     * gives EXPANDED and 520.
     */
    private val appBarOffsetListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        val offset = kotlin.math.abs(verticalOffset)

        if ((offset - appBarLayout.getTotalScrollRange()) == 0) {
            updateAppbarState(AppbarState.COLLAPSED)
            mScrollDelay = 350
        } else {
            updateAppbarState(AppbarState.EXPANDED)
            mScrollDelay = 520
        }
    }

    /**
     * Uses the profile name's bottom edge on screen, or 1000 when the name has not been measured
     * yet, then subtracts the toolbar's bottom edge before passing the result to scrollToolbar.
     */
    private  fun updateToolbarOffset() {
        val currentZalvaraFragment=currentProfileScreen ?: return

            val locTextProfileName = IntArray(2)
            val textView = currentZalvaraFragment.binding.profileCard.binding.tvName
            val textHeight = textView.height

            val scrollY = if (textHeight <= 0) {
                1000
            } else {
                currentZalvaraFragment.binding.profileCard.binding.tvName.getLocationOnScreen(locTextProfileName)
                locTextProfileName[1] + textHeight
            }

            val locToolbar = IntArray(2)
            binding.includeToolbar.rootLayout.getLocationOnScreen(locToolbar)
            val offset = scrollY - (locToolbar[1] + getToolbarHeight())

            scrollToolbar(offset)
        }

    /**
     * Does nothing while there is no current screen or its binding is not initialized. A null
     * state skips clearAppbarState.
     */
    private fun updateAppbarState(state:AppbarState?) {
         currentProfileScreen.let {
            if (it?.isBindingInitialized()==true){
                updateToolbarOffset()
                if (state != null) {
                    clearAppbarState(state)
                }
            }
            else{
                return
            }
        }
    }

    /**
     * After a delay of 800, passes 100 to the pager scroller in place of the 600 that
     * startAutoMove set.
     */
    private fun scheduleScrollerReset() {
        ViewUtils.postDelayed(800) {
            ViewUtils.changePagerScroller(
                100, binding.viewpager
            )
        }
    }

    /**
     * Only toggles autoMoveLocked. It does not change whether the user can swipe.
     */
    private fun setPagerScrollLocked(value: Boolean) {
        autoMoveLocked = value
    }

    fun setHasSwiped(swiped: Boolean) {
        hasSwiped = swiped
    }

    enum class AppbarState {
        COLLAPSED,
        EXPANDED
    }

    /**
     * Reads the arguments before initFragment so subclasses can use them. valueOf throws if the
     * stored name matches no constant.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            currentProfileType = ProfileTypeConstants.valueOf(it.getString("profileType", ""))
            passedProfileId = it.getString("profileId")
            it.getInt("position")
            listOfProfileIds = it.getStringArrayList("list")
            staticMode = it.getBoolean("static", false)
        }
        initFragment()
    }

    /**
     * Empties both dedup sets each time the view is created, so the scroll-past and scroll-view
     * events can be reported again for the same ids.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentProfileDetailPagerDrV2Binding.inflate(inflater, container, false)
        trackingPreference = TrackingPreference.getInstance(binding.root.context)
        trackingPreference.clearSet("scroll_past_profile_detail_dr")
        trackingPreference.clearSet("scroll_view_profile_detail_dr")
        return binding.root
    }


    /**
     * Cancels the timers so their tracking callbacks cannot run after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        longTimer?.cancel()
        shortTimer?.cancel()
    }

    private fun clearAppbarState(state: AppbarState) {
        // Intentionally left empty.
    }

    /**
     * The order matters: the adapter must be set and the listeners attached before the observers
     * start delivering ids and states.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPager()
        setupPagerListeners()
        observeViewModel()

    }

    /**
     * Animated counterpart of moveToPreviousPage, open to subclasses.
     */
    open fun scrollToPrevious() {
        val page = binding.viewpager
        if (currentPosition > 0) {
            page.setCurrentItem(currentPosition - 1, true)
        }
    }

    /**
     * Forwards every action result to the view model and returns false in all cases.
     */
    override fun onActionStateReceived(state: Resource<ActionResponse>): Boolean {
        Log.d(TAG, "onActionStateReceived: $state")
        getViewModel().onResourceChanged(state)
        return false
    }

    fun setPageListener(listener: (Int) -> Unit) {
        externalPagelistener = listener
    }

    /**
     * Reports whether setPageListener has been called.
     */
    fun hasPageListener() = ::externalPagelistener.isInitialized

    /**
     * Detaches this pager's appbar and card state listeners from the given profile screen.
     */
    open fun unbindFragment(currentProfileScreen: F?) {
        currentProfileScreen?.let {
            it.binding.appBarLayout.removeOnOffsetChangedListener(appBarOffsetListener)
            it.setProfileCardStateListener(null)
        }

    }

    /**
     * Unbinds the old screen, then swaps in the new page's fragment only if it is a
     * BaseDRFragment2; otherwise the old screen is rebound. It then refreshes the toolbar,
     * notifies the activity and tells the view model.
     */
    fun onPageChanged(position: Int) {
        Log.d(TAG, "current position is: $position")
        currentPosition = position
        unbindFragment(currentProfileScreen)
        if (getPagerAdapter().instantiateItem(binding.viewpager, currentPosition) is BaseDRFragment2) {
            currentProfileScreen = getPagerAdapter().instantiateItem(binding.viewpager, currentPosition) as F
        }
        bindCurrentFragment(currentProfileScreen)
        updateAppbarState(null)
        // profileIds[position] throws if the pager holds more pages than profileIds.
        notifySwipeListener(profileIds[position], position)
        getViewModel().scrollToItem(position, currentProfileType)
    }

    /**
     * When currentPosition is in range, applies that profile's stored flag. Otherwise it reports
     * the mismatch, for example action PDPAGER_IOB_3/2 for position 3 with 2 ids.
     */
    open fun updateOptionsVisibility() {
        if (currentPosition < profileIds.size) {
            profileOptionVisibility[profileIds[currentPosition]]?.let {
                binding.includeToolbar.container.visibility = if (it) View.VISIBLE else View.GONE
            }
        } else {
            val map = mapOf<String, String?>(
                "event_type" to TrackableEvent.testing.toString(),
                "action" to  "PDPAGER_IOB_${currentPosition}/${profileIds.size}"
            )

            tracker.dispatch(map)
        }
    }

    /**
     * Returns true only for a popup-options state, after showing the sheet. Visibility states and
     * any other state return false.
     */
    override fun onCardStateChanged(newState: ProfileCardState, profileId: String): Boolean {
        return when (newState) {
            is ProfileCardBooleanState -> {
                profileOptionVisibility[profileId] = newState.value
                updateOptionsVisibility()
                false
            }

            is PopupOptionsState -> {
                    showProfileOptions(newState.options)
                    true
            }
            else -> false
        }
    }

    override fun getProfileType(): ProfileTypeConstants {
        return currentProfileType
    }

    override fun getScreenID(): SCREEN {
        return SCREEN.PROFILE
    }

    /**
     * Registers the shared-element callback before attaching the adapter.
     */
    protected open fun initPager() {
        setupSharedElementCallback()
        binding.viewpager.adapter = getPagerAdapter()
    }

    /**
     * INVISIBLE keeps each arrow's layout space, so the other arrow does not shift.
     */
    protected fun updateScrollArrows(isLeft: Boolean, isRight: Boolean) {
        binding.includeNavigation.previousButton.visibility = if (isLeft) View.VISIBLE else View.INVISIBLE
        binding.includeNavigation.nextButton.visibility = if (isRight) View.VISIBLE else View.INVISIBLE
    }

    /**
     * initProfiles runs before any observer is attached, and every observer ignores null values.
     */
    private fun observeViewModel() {
        getViewModel().initProfiles(currentProfileType, passedProfileId, listOfProfileIds, staticMode, getEventJourney())

        getViewModel().profileList.observe(this) { ids ->
            ids?.let { onProfileIdsUpdated(it) }
        }

        getViewModel().uiStates.observe(this) { uiState ->
            uiState?.let { handleUiState(it) }
        }

        getViewModel().navigationIcon.observe(this) { navigation ->
            navigation?.let {
                updateScrollArrows(it.left, it.right)
            }
        }

        getViewModel().messages.observe(this)  { messages ->
            messages?.let {

                // CONNECT results are not toasted for non-premium members. Every other message is
                // shown with the current mScrollDelay.
                if(it.getMessageType() is ActionResponse){
                    val actionResponse : ActionResponse? = it.getMessageType() as? ActionResponse
                    if(actionResponse != null && actionResponse.actions == ACTIONS.CONNECT
                        && !preferenceHelper.isMemberPremium()){
                        //skip connect toast messages
                    }else{
                        ProfileMessageToaster.showProfileMessage(context, it, mScrollDelay)
                    }
                }
                else{
                    ProfileMessageToaster.showProfileMessage(context, it, mScrollDelay)
                }
            }
        }
    }

    /**
     * Returns false after feeding the detector, so the view's own touch handling still runs.
     */
    class GestureTouchListener( gestureDetector: GestureDetector) : View.OnTouchListener {

        private var gestureDetector: GestureDetector = gestureDetector
        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            gestureDetector.onTouchEvent(event)
            return false
        }
    }


    /**
     * Bounds the move by profileIds.size, unlike moveToNext, which uses the adapter's count.
     */
    private fun advanceToNextProfile() {
        if (currentPosition < profileIds.size - 1) {
                binding.viewpager
                    .setCurrentItem(currentPosition + 1)
        }
    }

    /**
     * Option strings come from the bottom sheet. Any string not matched here is sent to
     * trackSectionEvent.
     */
    private fun handleToolbarAction(action: String) {
        when (action) {
            "report" -> {
                currentProfileScreen?.getProfile()?.let {
                    openReportMisuse(
                        ProfileDialogHelper.getReportData(BlockUserParams(it.basic.displayName))
                    )
                }
            }
            "block" -> showBlockDialog()
            "remind" -> currentProfileScreen?.relationshipViewModel?.remind()
            "decline" -> currentProfileScreen?.relationshipViewModel?.decline()
            "cancel" -> currentProfileScreen?.relationshipViewModel?.cancel()
            else ->  { getViewModel().trackSectionEvent(action)}
        }
    }

    /**
     * The profile is captured when the dialog opens and is used later if the block is confirmed
     * without a report.
     */
    private fun showBlockDialog() {
        currentProfileScreen?.getProfile()?.let {
            val callback = BlockDialogCallback(it, this)
            ProfileDialogHelper.createBlockDialog(requireActivity(), null, callback).show()
        }
    }

    open fun showToolbarTitle() {
        binding.includeToolbar.label.apply {
            text = currentProfileScreen?.getProfileDisplayName()
            visibility = View.VISIBLE
        }
    }

    open fun hideToolbarName() {
        binding.includeToolbar.label.visibility = View.GONE
    }

    /**
     * Replaces the contents of the same list instance, then asks the adapter to refresh.
     */
    fun onProfileIdsUpdated(list: List<String>) {
        profileIds.clear()
        profileIds.addAll(list)
        Log.d(TAG,"updated:${list.size} $list")
        refreshPagerAdapter()
    }

    /**
     * This cancels the stored timer and replaces it, so onDestroy cancels the one still running.
     */
    fun setToolbarTitleAction(callback: () -> Unit) {
        shortTimer?.cancel()
        shortTimer = ShortDelayTimer(callback, 1000, 100).start()
    }

    /**
     * Same cancel-then-replace pattern as setToolbarTitleAction, with a 5000 countdown.
     */
    fun setToolbarTitleAction2(callback: () -> Unit) {
        longTimer?.cancel()
        longTimer = LongDelayTimer(callback, 5000, 100).start()
    }

    /**
     * Confirming with a report reads the current screen's profile at confirm time. Confirming
     * without one blocks the profile captured when the dialog opened.
     */
    class BlockDialogCallback(val profile: Profile,
                              private val fragment: BaseDRPagerFragment2<*>) : ConfirmCallback {
        override fun onConfirm(shouldReport: Boolean) {
            if(shouldReport){
                fragment.currentProfileScreen?.getProfile()?.let {
                    val data = BlockUserParams(it.basic.displayName)
                    fragment.openReportMisuse(ProfileDialogHelper.getBlockData(data))
                }
            } else {
                fragment.getViewModel().onSectionAction("block",
                    ProfileDialogHelper.getBlockData(BlockUserParams(profile.basic.displayName)), false, "")
            }
        }
    }

    /**
     * Only the finish callback does work; the ticks every 100 are ignored. LongDelayTimer behaves
     * the same way.
     */
    class ShortDelayTimer(
        private val onTimerFinish: () -> Unit,
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            onTimerFinish()
        }
    }

    class LongDelayTimer(
        private val onTimerFinish: () -> Unit,
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            onTimerFinish()
        }
    }

    /**
     * Returns the cached height from toolbarHeight.
     */
    fun getToolbarHeight() = toolbarHeight.value

    /**
     * The close button refreshes the card's menu labels. The icon and back arrow first offer the
     * app-rating launcher, and when launch returns true the screen stays open.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.includeToolbar.closeButton.id -> {
                currentProfileScreen?.binding?.profileCard?.viewModel?.
                updateMenuLabels()
            }
            binding.includeToolbar.icon.id, binding.imageViewBackArrow.id -> {
                if (appRatingLauncher.launch(childFragmentManager, getEventJourney())) return
                activity?.supportFinishAfterTransition()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request and result codes must be 111. The extras become a map, which is null
        // when no data came back, and are sent as a report action.
        if (requestCode == 111 && resultCode == 111) {
            val map = data?.toMap()
            getViewModel().onSectionAction("report", map, false, "")
        }
    }

    /**
     * The lock and resumePending together make a pending auto-move callback that fires after the
     * pause skip its move.
     */
    override fun onPause() {
        super.onPause()
        setPagerScrollLocked(true)
        resumePending = true
    }

}
