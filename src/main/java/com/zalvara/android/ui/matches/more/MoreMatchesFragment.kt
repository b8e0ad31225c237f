/*
 * Shows a vertical list of profile-type sections, one for each type name passed in the arguments.
 * Taps from those rows lead to profile detail, the full matches listing, payment plans or chat.
 * onViewCreated reads the arguments and builds the unviewed and viewed types to load. It then
 * wires the recycler and swipe-to-refresh and calls refresh, which hands those types to the
 * injected repo and refills the shared profileCards list the adapter was built on. Row events
 * arrive through three listeners (the fragment itself, stateListener and actionResponseListener),
 * each broadcast event triggers another refresh, and onDestroy resets every loaded type in the
 * repo.
 */
package com.zalvara.android.ui.matches.more

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvozo.helpers.arch.Status
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.databinding.FragmentMoreMatchesBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.factory.GlobalBroadcast
import com.zalvara.android.model.relationship.ACTIONS
import com.zalvara.android.model.relationship.ActionResponse
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.tracking.journey.JourneyTrackerFactory
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.ui.app_rating.AppRatingEvent
import com.zalvara.android.ui.app_rating.AppRatingLauncher
import com.zalvara.android.ui.chat.member_chat.MemberChatMeetUtils
import com.zalvara.android.ui.matches.BaseFragment
import com.zalvara.android.ui.matches.revamp.MatchesActivity2
import com.zalvara.android.ui.matches.revamp.adapters.ProfileClickListener
import com.zalvara.android.ui.matches.more.delegates.ProfileTypeMapper
import com.zalvara.android.ui.payment.pp1_plans.PaymentPlansActivity
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.card.ChatScreenState
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.profile.card.ProfileUpgradeState
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.detail.ProfileDetailsIntentHandler
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.utils.extensions.toBundle
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking
import `in`.dortarix.hypersdk.R
import javax.inject.Inject
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MoreMatchesFragment : BaseFragment(), ProfileClickListener, ActionStateListener<ProfileCardState> {

    /**
     * Assigned in onCreateView; refresh and the setup methods read it, so they may run only after
     * the view has been created.
     */
    lateinit var binding: FragmentMoreMatchesBinding

    @Inject
    lateinit var globalBroadcast: GlobalBroadcast

    @Inject lateinit var appCoroutineDispatchers: AppCoroutineDispatchers

    @Inject
    lateinit var typeFinder: ProfileTypeMapper

    @Inject
    lateinit var repo: ProfileDetailActions

    /**
     * List to be used to get api calls started and management of cards
     */
    private lateinit var profileApiCallList : List<ProfileTypeConstants>

    /**
     * List of ProfileTypeConstants being shown in the recycler view
     */
    lateinit var profileTypes : List<ProfileTypeConstants>

    private val tag = "MoreMatches"

    /**
     * The list handed to the adapter; refresh and removeProfile change it in place, and each
     * change is followed by a notify call on the adapter.
     */
    private val profileCards = mutableListOf<ProfileTypeConstants>()

    /**
     * Handles navigation and removal states coming from the rows; it returns true when it acts on
     * one of the three handled kinds and false for any other state.
     */
    private val stateListener = object : ActionStateListener<MoreMatchState> {
        override fun onActionStateReceived(state: MoreMatchState): Boolean {
            log(state.toString())
            return when (state) {
                is OpenProfileListing -> {
                    openMatches(state)
                    true
                }
                is OpenProfile -> {
                    openProfileDetail(state)
                    true
                }
                is RemoveCardStateWithType -> {
                    removeProfile(state)
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Opens the detail screen for a single profile: the profiles list holds only that id and the
     * static flag is set, whereas openProfile passes the tapped adapter position instead.
     */
    private fun openProfileDetail(state: OpenProfile) {
        trackProfileView(state.profileId, state.eventJourney)
        val intent = profileDetailsIntentHandler.createIntent()
        intent.putExtra("profile_type", state.profileListingType.toString())
        intent.putExtra("static", true)
        intent.putExtra("profile_id", state.profileId)

        intent.putStringArrayListExtra("profiles", arrayListOf(state.profileId))
        BaseFragment.attachJourney(intent, state.eventJourney)

        // Scene transition options are built only when the SDK is above Lollipop; otherwise the
        // detail screen starts without an options bundle, with the same request code either way.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val transitionActivityOptions: ActivityOptionsCompat =
                ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())
            startActivityForResult(intent, profileDetailRequestCode, transitionActivityOptions.toBundle(), false)
        } else startActivityForResult(intent, profileDetailRequestCode, false)
    }

    /**
     * Opens the full matches listing for one profile type, flagged as coming from a listing; the
     * journey is built from this screen's journey and this fragment rather than taken from the
     * state.
     */
    private fun openMatches(state: OpenProfileListing) {
        val intent = Intent(requireContext(), MatchesActivity2::class.java)
        intent.putExtra("profile_type", state.profileListingType.toString())
        intent.putExtra("from_listing", true)
        val journey = eventJourneyCompat.createJourney(getEventJourney(),this)
        BaseFragment.attachJourney(intent, journey)
        startActivityForResult(intent, matchesRequestCode, false)
    }

    /**
     * Only a successful response that carries data with an ACCEPT or CONNECT action is forwarded
     * to the app rating launcher; the listener returns false in every case.
     */
    private val actionResponseListener = object : ActionStateListener<Resource<ActionResponse>> {
        override fun onActionStateReceived(state: Resource<ActionResponse>): Boolean {
            log(state.toString())
            if (state.status == Status.SUCCESS) {
                state.data?.let {
                    when (it.actions) {
                        ACTIONS.ACCEPT -> appRatingLauncher.handleEvent(AppRatingEvent.Accept)
                        ACTIONS.CONNECT -> appRatingLauncher.handleEvent(AppRatingEvent.Connect)
                        else -> { }
                    }
                }
            }
            return false
        }
    }

    /**
     * Built on first access, which happens in setupRecyclerView. It receives profileCards itself,
     * so later changes to that list are seen through the adapter. The fragment is passed twice, as
     * click listener and as card state listener, and getEventJourney and getTabID are read only
     * once, when the adapter is created.
     */
    private val adapter by lazy {
        MoreMatchesRowAdapter(
            profileCards, this,
            stateListener, actionResponseListener, this,
            getEventJourney(),getTabID()
        )
    }

    @Inject
    lateinit var appRatingLauncher: AppRatingLauncher

    @Inject
    lateinit var eventJourneyCompat: JourneyTrackerFactory

    @Inject
    lateinit var appPreferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var profileDetailsIntentHandler: ProfileDetailsIntentHandler

    @Inject
    lateinit var trueViewTracking: TrueViewTracking

    /**
     * The position is found before removal so the adapter can be told which row went away; if the
     * type is absent, remove does nothing and no notify is sent. With duplicates both calls act on
     * the first match, e.g. [A, B, A] removing A gives index 0 and leaves [B, A].
     */
    private fun removeProfile(state: RemoveCardStateWithType) {
        val index = profileCards.indexOf(state.profileType)
        profileCards.remove(state.profileType)
        if (index < 0) return
        adapter.notifyItemRemoved(index)
    }

    /**
     * Broadcast events are collected on the disk IO dispatcher, but each one relaunches refresh on
     * main, since refresh touches the binding and the adapter. The collection is tied to
     * the view's lifecycleScope, so it stops when the view is destroyed.
     */
    private fun subscribeToMatches() {
        viewLifecycleOwner.lifecycleScope.launch(appCoroutineDispatchers.diskIO) {
            globalBroadcast.events().asFlow().collect {
                launch(appCoroutineDispatchers.main) {
                    refresh()
                }
            }
        }
    }

    /**
     * A true-view event is sent only when a journey is present; a null journey tracks nothing.
     */
    private fun trackProfileView(profileId: String, eventJourney: EventTrackingData?) {
        eventJourney?.let {
            trueViewTracking.track(it,"profile_view_from_list",profileId)
        }
    }

    /**
     * Opens the detail screen from a row tap and passes the tapped adapter position as
     * selected_position, using the same transition and request code handling as openProfileDetail.
     */
    override fun openProfile(
        profileCard: View,
        profileId: String,
        adapterPosition: Int,
        profileType: ProfileTypeConstants,
        eventJourney: EventTrackingData?,
        scrollToPrefs: Boolean
    ) {
        trackProfileView(profileId,eventJourney)
        val intent = profileDetailsIntentHandler.createIntent()
        intent.putExtra("profile_type", profileType.toString())
        intent.putExtra("profile_id", profileId)
        intent.putExtra("selected_position", adapterPosition)
        BaseFragment.attachJourney(intent, eventJourney)

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val transitionActivityOptions: ActivityOptionsCompat =
                ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())
            startActivityForResult(intent, profileDetailRequestCode, transitionActivityOptions.toBundle(), false)
        } else startActivityForResult(intent, profileDetailRequestCode, false)
    }

    private fun loadArguments() {
        val tabIndex = arguments?.getInt("tab_index")
        val title = arguments?.getString("tab_title")?: ""

        // Type names are read from the top-level arguments first and, failing that, from a nested
        // data bundle; if neither holds them, the screen shows no types.
        val typeList = arguments?.getStringArrayList("profile_types")
            ?: arguments?.getBundle("data")?.getStringArrayList("profile_types")
        // valueOf throws for any string that is not the exact name of a ProfileTypeConstants
        // entry.
        profileTypes = typeList?.map { ProfileTypeConstants.valueOf(it) }?: listOf()

        // Each shown type needs both its unviewed and its viewed list loaded
        profileApiCallList = profileTypes.flatMap { listOfNotNull(typeFinder.mapToUnviewed(it),typeFinder.mapToViewed(it)) }
    }

    /**
     * An upgrade state opens payment plans, adding its tracking data as extras when there is any;
     * a chat state opens member chat with the state's data as a map; any other state returns
     * false.
     */
    override fun onActionStateReceived(state: ProfileCardState): Boolean {
        log(state.toString())
        return when (state) {
            is ProfileUpgradeState -> {
                val intent : Intent = Intent(requireContext(), PaymentPlansActivity::class.java)
                state.getTrackingData()?.toBundle()?.let { intent.putExtras(it) }
                startActivity(intent)
                true
            }
            is ChatScreenState -> {
                MemberChatMeetUtils.openChatActivity(requireContext(),state.data.toMap(),true)
                true
            }
            else -> false
        }
    }

    /**
     * Exposes the fixed tag string to BaseFragment.
     */
    override val TAG: String get() {
        return tag
    }

    override fun getScreenID(): SCREEN {
        return SCREEN.MORE_MATCHES
    }

    override fun getTabID(): TAB {
        return TAB.MATCHES
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == matchesRequestCode) {

        }
    }

    /**
     * Injection runs here, before onCreateView and onViewCreated, so the lateinit injected fields
     * are set before the view code reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is not attached to the container here; the fragment framework adds the
        // returned root itself.
        binding = FragmentMoreMatchesBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Every unviewed and viewed type loaded for this screen is started and then reset in the repo,
     * so nothing stays cached after the fragment is destroyed; if onViewCreated never ran,
     * profileApiCallList is still uninitialised and nothing is reset.
     */
    override fun onDestroy() {
        // This will reset all the data loaded in repo for this type
        if (this::profileApiCallList.isInitialized) {
            profileApiCallList.forEach {
                repo.startProfileList(it)
                repo.resetProfileList(it)
            }
        }
        super.onDestroy()
    }

    /**
     * loadArguments must set profileTypes and profileApiCallList before refresh reads them, and
     * setupRecyclerView must build the adapter before refresh notifies it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadArguments()
        setupRecyclerView()
        setupSwipeRefresh()
        refresh()
        subscribeToMatches()
    }

    /**
     * Called on first view creation, on swipe-to-refresh and on every broadcast event. It stops
     * the spinner and puts every type back in profileCards, undoing any removeProfile calls: with
     * types [A, B] after B was removed, the list goes from [A] back to [A, B].
     */
    fun refresh() {
        log("Refreshed")
        repo.setShortlistedTypes(profileApiCallList)
        binding.refresh.isRefreshing = false
        profileCards.clear()
        profileCards.addAll(profileTypes)
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Item animations are off for all row changes, including the removals notified by
        // removeProfile.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
    }

    private fun setupSwipeRefresh() {
        binding.refresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        // Each pull calls refresh, which also clears the spinner.
        binding.refresh.setOnRefreshListener { refresh() }
    }

    /**
     * Request codes passed to startActivityForResult for the detail and matches screens
     * respectively.
     */
    private val profileDetailRequestCode = 23
    private val matchesRequestCode = 232
}
