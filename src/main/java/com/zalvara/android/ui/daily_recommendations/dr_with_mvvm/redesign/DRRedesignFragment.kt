/*
 * Shows the daily-recommendation screen by observing a view-model state stream and switching
 * between a child pager of profiles and several empty-state scenes in a shared placeholder
 * container. onCreate injects dependencies and starts a background repository refresh.
 * onViewCreated registers stateObserver, which passes each state to a show method and records it
 * in currentState. Empty-state views are held in scene and sceneView, so releaseScene can exit
 * them and stop their countdowns before the next one appears or the view is destroyed. The pager
 * reports page changes and actions back here, and they become view-model position updates, skips
 * and count updates.
 */
package com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.transition.Scene
import com.zalvara.android.databinding.FragmentDrBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.dailyrecommendation.movingnow.BaseSceneView
import com.zalvara.android.dailyrecommendation.movingnow.MovingNowEmptyView
import com.zalvara.android.dailyrecommendation.movingnow.views.NoRecommendationView
import com.zalvara.android.dailyrecommendation.movingnow.views.NoRecommendationWithSearchView
import com.zalvara.android.dailyrecommendation.movingnow.views.PlaceholderView
import com.zalvara.android.model.daily_recommendation.DRRepo
import com.zalvara.android.model.daily_recommendation.DRStates
import com.zalvara.android.model.daily_recommendation.DRWorkScheduler
import com.zalvara.android.model.daily_recommendation.DailyRecommendationViewModel
import com.zalvara.android.model.relationship.ActionResponse
import com.zalvara.android.repo.counts.CountSummary
import com.zalvara.android.repo.counts.ProfileListCountRepo
import com.zalvara.android.tracking.AppSession
import com.zalvara.android.tracking.LaunchType
import com.zalvara.android.tracking.LaunchTypeResolver
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.ui.main.MatchesTabPositionUseCase
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.pager.BaseDRPagerFragment2
import com.zalvara.android.ui.profile.pager.message.DRProfileDetailFragment2
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tabshelper.TabsAndBottomHelperSingleton
import com.zalvara.android.utils.tracking.FirebaseTracking
import javax.inject.Inject

open class DRRedesignFragment : BaseFragment(), DRRedesignPagerFragment.SwipedLastPageListener {

    /**
     * The injector fills these fields in onCreate, so none of them may be read before that call.
     */
    @Inject
    lateinit var drRepo: DRRepo

    @Inject
    lateinit var appExecutors: com.melvozo.helpers.executors.AppExecutors

    @Inject
    lateinit var profileListCountRepo: ProfileListCountRepo

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var trackerManager: TrackerManager

    @Inject
    lateinit var matchesTabPositionUseCase: MatchesTabPositionUseCase

    lateinit var binding: FragmentDrBinding

    /**
     * Created on first access and scoped to this fragment; it needs viewModelFactory, so its first
     * use must come after injection in onCreate.
     */
    val viewModel by lazy {
        ViewModelProviders
            .of(this, viewModelFactory)
            .get(DailyRecommendationViewModel::class.java)
    }

    /**
     * True from onViewCreated until the first ShowProfiles state is rendered; it lets an identical
     * ShowProfiles state rebuild the pager after the view is recreated, and skips the rebuild
     * otherwise.
     */
    private var viewReady = false

    /**
     * Handles each delivered state: the loader is visible only during Loading, load tracking runs
     * first, then the matching show method runs and currentState records what is displayed.
     */
    private val stateObserver = Observer<DRStates> {
        binding.flLoader.visibility = if (it is DRStates.Loading) View.VISIBLE else View.GONE

        trackDRLoaded(it)


        when (it) {

            is DRStates.ShowProfiles -> {
                // Skips the rebuild when the state equals the one already shown and no new view
                // has been created since.
                if (currentState is DRStates.ShowProfiles &&
                    it == currentState &&
                    !viewReady
                ) {
                    // child fragment is already loaded
                } else {
                    binding.fragDrFragmentHolder.visibility = View.VISIBLE
                    showProfiles(it.ids, it.currentPosition)

                    // Publishes the view model's tab value as the daily-recommendation count.
                    updateProfileCount(viewModel.getValueForTab())

                    // When the pager opens at a later position, its first page callback only
                    // reports the starting page, so no skip is recorded; for example, opening at 3
                    // reports 3 first without marking 2.
                    pagerReady = it.currentPosition == 0

                    viewReady = false
                }
                currentState = it
            }

            // ViewedAll and NoRecommendationWithSearch also trigger the one-time panel launch; the
            // other empty states do not.
            DRStates.ViewedAll -> {
                handleFirstTime()
                // Each empty-state branch releases the previous scene first, so its countdown
                // stops before a new one starts.
                releaseScene()
                showViewedAll()
                currentState = it
                TabsAndBottomHelperSingleton.getInstance()
                    .setLastProfileVisitedActnBtnVisible(false)

            }

            is DRStates.NoRecommendation -> {
                releaseScene()
                showNoRecommendation(it.timeLeft)
                currentState = it
                TabsAndBottomHelperSingleton.getInstance()
                    .setLastProfileVisitedActnBtnVisible(false)

            }

            DRStates.ViewedAllNow -> {
                releaseScene()
                showViewedAllNow()
                currentState = it
                TabsAndBottomHelperSingleton.getInstance()
                    .setLastProfileVisitedActnBtnVisible(false)
            }

            is DRStates.NoRecommendationWithSearch -> {
                handleFirstTime()
                releaseScene()
                showNoRecommendationWithSearch(it.timeLeft)
                currentState = it
                TabsAndBottomHelperSingleton.getInstance()
                    .setLastProfileVisitedActnBtnVisible(false)

            }
            else -> {}
        }
    }

    private fun isDirectLaunch(): Boolean {
        return LaunchTypeResolver.launchType == LaunchType.DIRECT
    }

    /**
     * Dispatches the difference between now and AppSession.startTime, for direct launches only;
     * this runs once per view creation.
     */
    private fun trackDRCreated() {
        if (isDirectLaunch()) {
            val launchTime = System.currentTimeMillis() - AppSession.startTime
            trackerManager.dispatch(
                mapOf(
                    "event_type" to TrackableEvent.app_launch_to_destination,
                    "name" to "DRCreated",
                    "duration" to launchTime,
                    "cache" to true
                )
            )
        }
    }

    /**
     * Becomes true once any Loading state has been seen and is never reset, so every later
     * DRLoaded event is flagged as a refresh.
     */
    private var refresh = false
    private fun trackDRLoaded(state: DRStates?) {
        if (state == DRStates.Loading) {
            refresh = true
        }

        // Null and Loading states produce no DRLoaded event; only a settled state does.
        if (state == null || state is DRStates.Loading) {
            return
        }

        if (isDirectLaunch()) {
            val launchTime = System.currentTimeMillis() - AppSession.startTime
            trackerManager.dispatch(
                mapOf(
                    "event_type" to TrackableEvent.app_launch_to_destination,
                    "name" to "DRLoaded",
                    "duration" to launchTime,
                    "refresh" to refresh,
                    "cache" to true
                )
            )
        }
    }

    /**
     * Opens the matches panel only the first time, then clears the shared flag in AppConstants so
     * later states skip this step.
     */
    private fun handleFirstTime() {
        if(AppConstants.RECOMMENDATION_IS_FIRST_TIME) {
            openMyMatchesPanel()
            AppConstants.RECOMMENDATION_IS_FIRST_TIME = false
        }
    }

    private fun openMyMatchesPanel() {
        // A local broadcast carrying the panel's ordinal under tab; it has an effect only if a
        // receiver is registered for launch_panel.
        val intent = Intent("launch_panel")
        intent.putExtra("tab", AppConstants.PANEL_ITEMS.MY_MATCHES.ordinal)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    /**
     * The last state handled by stateObserver; new ShowProfiles states are compared against it to
     * avoid rebuilding the pager.
     */
    var currentState : DRStates? = null

    /**
     * The scene currently shown in fragDrPlaceHolder and the view behind it; both are null when no
     * scene is shown.
     */
    private var scene: Scene? = null
    private var sceneView: BaseSceneView? = null

    lateinit var pagerFragment: BaseDRPagerFragment2<DRProfileDetailFragment2>
    /**
     * False until the pager's first page callback, unless the pager starts at position 0.
     */
    protected var pagerReady = false

    /**
     * Ids of the list most recently passed to showProfiles; skip positions index into this list.
     */
    protected var profileIds = listOf<String>()

    private val fragmentTag = "DRRedesignFragment"

    private val placeholderView by lazy { PlaceholderView(requireContext(), layoutInflater, viewModel, matchesTabPositionUseCase) }

    /**
     * Exits the current scene and stops its countdown, then clears both fields; when nothing is
     * held, it does nothing.
     */
    private fun releaseScene() {
        scene?.exit()
        sceneView?.stopCountdown()
        scene = null
        sceneView = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.getInjector().inject(this)

        // The repository refresh runs off the main thread on AsyncTask's serial background
        // executor.
        AsyncTask.execute {
            drRepo.refresh()
        }

        DRWorkScheduler.deScheduleDRWorker()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDrBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {

        // Stops any running countdown before the view hierarchy goes away.
        releaseScene()

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The pager container starts hidden; only the ShowProfiles branch makes it visible.
        binding.fragDrFragmentHolder.visibility = View.GONE

        // Bound to the view lifecycle, so observation ends with the view, and a recreated view
        // receives the latest state again.
        viewModel.getState().observe(viewLifecycleOwner, stateObserver)

        viewReady = true

        trackDRCreated()
    }

    private fun showNoRecommendation(timeLeft: Long) {

        // The lazy delegate is read right below, so the view is built at once on each call.
        val noRecommendationView by lazy {
            NoRecommendationView(
                requireContext(), resources,
                layoutInflater,
                viewModel,
                matchesTabPositionUseCase
            )
        }

        noRecommendationView.inflateAndBind()
        noRecommendationView.setTimeLeft(timeLeft)
        noRecommendationView.setOnMarkViewed {
            viewModel.markNoDRViewed()
        }

        noRecommendationView.startCountdown()

        // Kept so that releaseScene can stop this countdown later.
        sceneView = noRecommendationView

        // The scene root is fragDrPlaceHolder; entering the scene replaces whatever that container
        // shows.
        enterSceneFrom(noRecommendationView.getRootView())
    }

    private fun showNoRecommendationWithSearch(timeLeft: Long) {
        val noRecommendationWithSearchView by lazy {
            NoRecommendationWithSearchView(
                requireContext(),
                resources,
                layoutInflater,
                viewModel,
                matchesTabPositionUseCase
            )
        }

        noRecommendationWithSearchView.inflateAndBind()
        // Unlike showNoRecommendation, the time left is passed straight to startCountdown.
        noRecommendationWithSearchView.startCountdown(timeLeft)

        sceneView = noRecommendationWithSearchView

        enterSceneFrom(noRecommendationWithSearchView.getRootView())
    }

    private fun showViewedAll() {
        val placeholderView = PlaceholderView(requireContext(), layoutInflater, viewModel, matchesTabPositionUseCase)

        placeholderView.inflateAndBind()

        // The view supplies its own Scene for the placeholder container.
        enterScene(placeholderView.createSceneTransition(binding.fragDrPlaceHolder))

        sceneView = placeholderView
    }

    private fun showViewedAllNow() {

        val movingNowEmptyView by lazy {
            MovingNowEmptyView(
                requireContext(), resources, layoutInflater, viewModel, matchesTabPositionUseCase
            )
        }

        movingNowEmptyView.inflateAndBind()

        enterScene(movingNowEmptyView.createSceneTransition(binding.fragDrPlaceHolder))

        movingNowEmptyView.startCountdown()

        sceneView = movingNowEmptyView

        // The child pager is removed here as well.
        removePagerFragment()
    }

    open fun showProfiles(ids: List<String>, position: Int) {
        // An empty list changes nothing, so any existing pager and profileIds stay as they were.
        if (ids.isEmpty()) return

        profileIds = ids

        removePagerFragment()

        // A position past the end means every profile was seen; for example, 5 ids with position 5
        // marks all as seen, logs an event and shows no pager.
        if (position >= ids.size) {
            viewModel.seenAllTodaysProfile()
            FirebaseTracking.trackEvent("dr_index_out_of_bound")
            return
        }

        pagerFragment = DRRedesignPagerFragment.newInstance(
            profileType = ProfileTypeConstants.daily_recommendations.toString(),
            profileId = ids[position],
            position = position,
            list = ids.toMutableList(),
            isStatic = true,
            eventJourney = getEventJourney()
        )

        // Replaces any child in the holder; commit schedules the transaction rather than running
        // it at once.
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(binding.fragDrFragmentHolder.id, pagerFragment)
        transaction.commit()

        // On each page change, the view model gets the new position, the count is republished, and
        // the page before it is marked skipped once pagerReady is set; for example, reporting page
        // 3 skips page 2.
        pagerFragment.setPageListener { updatedPosition ->
            viewModel.setCurrentPosition(updatedPosition)
            viewModel.resetLastActionPosition()

            updateProfileCount(viewModel.getValueForTab())

            if (pagerReady) {
                val previous = updatedPosition - 1

                if (previous >= 0) {
                    markPositionAsSkipped(previous)
                }
            }
            pagerReady = true
        }

        (pagerFragment as DRRedesignPagerFragment).setOnActionListener { actionResponse: ActionResponse ->
            viewModel.onProfileActionPerformed(actionResponse.profileId, getEventJourney())
        }
    }

    /**
     * Removes the current pager if one was ever created; the lateinit check avoids an exception
     * before the first showProfiles call.
     */
    protected fun removePagerFragment() {
        if (::pagerFragment.isInitialized) {
            val trans = childFragmentManager.beginTransaction()
            trans.remove(pagerFragment)
            trans.commit()
        }
    }

    /**
     * Wraps a plain view in a Scene on the placeholder container and enters it at once.
     */
    fun enterSceneFrom(view: View) {
        scene = Scene(binding.fragDrPlaceHolder, view)
        scene?.enter()
    }

    fun enterScene(scene: Scene) {
        this.scene = scene
        this.scene?.enter()
    }

    /**
     * Publishes the same count to ZalvaraUtils and to the count repository for the
     * daily-recommendation list, with zero as the second CountSummary value.
     */
    protected fun updateProfileCount(count: Int) {
        ZalvaraUtils.countUpdateAndFireEvent(9, AppConstants.COUNT_TYPE.SPECIFICVALUE, count, true)
        profileListCountRepo.updateCount(
            ProfileTypeConstants.daily_recommendations,
            CountSummary(count, 0)
        )
    }

    /**
     * Only positions the view model accepts are skipped; the position must index into profileIds,
     * or the lookup throws.
     */
    protected fun markPositionAsSkipped(position: Int) {
        if (!viewModel.canMarkAsSkip(position)) return

        val profileId = profileIds[position]
        viewModel.markAsSkipped(profileId, getEventJourney())
    }


    override fun getProfileType(): ProfileTypeConstants {
        return ProfileTypeConstants.daily_recommendations
    }

    /**
     * Called by the pager when it is swiped past the end: the last id is marked skipped (index 4
     * for 5 ids), all profiles are marked seen and the count drops to 0.
     */
    override fun onSwipedLastPage() {
        markPositionAsSkipped(profileIds.size - 1)
        viewModel.seenAllTodaysProfile()

        updateProfileCount(0)
    }

    override fun getScreenID(): SCREEN {
        return SCREEN.DR
    }

    override val TAG: String get() {
        return fragmentTag
    }

    /**
     * Each new pager child gets this fragment as its last-page listener when it attaches, so
     * replacement pagers are wired too.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is DRRedesignPagerFragment) {
            childFragment.setSwipedLastPageListener(this)
        }
    }
}
