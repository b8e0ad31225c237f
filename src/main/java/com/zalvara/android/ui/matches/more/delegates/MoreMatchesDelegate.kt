/*
 * Renders one horizontal carousel of more-matches profiles for a single profile list type, backed
 * by a MoreMatchViewModel taken from a Provider in setData. setData must run before
 * onViewAttached: attaching registers forever-observers on the view model's profile list, state
 * and tab-info LiveData, and detaching removes them together with the scroll listener. Each state
 * goes to the parent listener first; only unconsumed states switch between loader, list and viewed
 * banner here, and every state is then cleared. A scroll listener records scroll-past and
 * scroll-view events per profile id, both in a shared preference store and through the view model.
 */
package com.zalvara.android.ui.matches.more.delegates

import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.binding.ProfileIconBinder
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.databinding.MoreMatchesBinding
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.model.relationship.ActionResponse
import com.zalvara.android.snowplowforked.tracker.ViewedEventStore as TrackingPreference
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.tracking.journey.JourneyTrackerFactory
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.ui.contextual_photo.ui.ContextualPhotoLauncher
import com.zalvara.android.ui.contextual_photo.ui.attemptContextualPhotoUpload
import com.zalvara.android.ui.custom.PreCachingLayoutManager
import com.zalvara.android.ui.custom.rangeSeekBar.PixelUtil
import com.zalvara.android.ui.custom.scrolview.SimpleItemDividerDecorator
import com.zalvara.android.ui.main.chatstatus.TabInfo
import com.zalvara.android.ui.matches.more.LoadingState
import com.zalvara.android.ui.matches.more.MoreMatchState
import com.zalvara.android.ui.matches.more.MoreMatchViewModel
import com.zalvara.android.ui.matches.more.MoreMatchesAdapter
import com.zalvara.android.ui.matches.revamp.adapters.LoadingCarouselAdapter
import com.zalvara.android.ui.matches.more.RemoveCardStateWithType
import com.zalvara.android.ui.matches.more.ResetAll
import com.zalvara.android.ui.matches.more.SeeViewedAgainBanner
import com.zalvara.android.ui.matches.revamp.TrackingScreenInfo
import com.zalvara.android.ui.matches.revamp.adapters.ProfileClickListener
import com.zalvara.android.ui.matches.revamp.data.ProfileId
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.profile.detail.dao.ProfileListItem
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.shared.list.ListItem
import com.zalvara.android.utils.CircleImageView
import com.zalvara.android.utils.recyclerview.IViewHolder
import com.sikhshaadi.android.R
import javax.inject.Provider

/**
 * The constructor listeners are passed on: parentCardStateListener gets MoreMatchState values,
 * while parentActionListener, profileClickListener and eventJourney go to the adapter built in
 * setData.
 */
class MoreMatchesDelegate(
    val binding: MoreMatchesBinding,
    val parentCardStateListener: ActionStateListener<MoreMatchState>,
    private val parentActionListener: ActionStateListener<ProfileCardState>,
    val relationshipListener: ActionStateListener<Resource<ActionResponse>>,
    private val profileClickListener: ProfileClickListener,
    private val eventJourney: EventTrackingData,
    val tab: TAB
) :
    RecyclerView.ViewHolder(binding.root), IViewHolder<ProfileTypeConstants>, View.OnClickListener,
    PositionListener {
    init {
        // Property initializers declared below this block (the observers and scrollListener) run
        // after it, so nothing here may touch them; the lateinit properties read later throw if
        // injection leaves them unassigned.
        InjectorHolder.getInjector().inject(this)
        with(binding.root.context) {
            // trackingPreference is assigned by hand from the store's getInstance rather than
            // waiting for setData, so the scroll listener can use it on any bind.
            val tracker = TrackingPreference.getInstance(this)
            trackingPreference = tracker
        }
        with(binding.recyclerView) {
            layoutManager = PreCachingLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, 1200)
            // With no item animator, the lists that setItems hands to the adapter are redrawn
            // without change animations.
            itemAnimator = null
        }

        binding.btnSeeAll.setOnClickListener(this)

        // The shimmer carousel is a separate horizontal list with a 4 dp divider, shown inside the
        // loader while a LoadingState reports loading.
        with(binding.rvShimmer) {
            layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(
                SimpleItemDividerDecorator(
                    PixelUtil.dpToPx(binding.root.context, 4),
                    true
                )
            )
            adapter = LoadingCarouselAdapter()
        }

    }

    /**
     * get() is called once per setData, so each bind uses whatever instance the provider returns
     * at that moment.
     */
    lateinit var moreMatchViewModel: Provider<MoreMatchViewModel>
    lateinit var contextualPhotoLauncher: ContextualPhotoLauncher
    lateinit var typeFinder: ProfileTypeMapper
    private lateinit var profileListType: ProfileTypeConstants
    private lateinit var viewModel: MoreMatchViewModel
    private lateinit var adapter: MoreMatchesAdapter
    /**
     * Holds the viewed-list mapping of profileListType; it is only passed to viewModel.init.
     */
    private var resolvedListType: ProfileTypeConstants? = null

    lateinit var eventJourneyCompat: JourneyTrackerFactory
    lateinit var trackingPreference: TrackingPreference

    /**
     * observeForever is not tied to a lifecycle, so every registration here must be matched by the
     * removals in onViewDetached. If viewModel was never set, the lateinit read throws, the
     * exception is printed and swallowed, and nothing is observed.
     */
    private fun observeViewModel() {
        try {
            viewModel.getProfileList().observeForever(itemsObserver)
            viewModel.getState().observeForever(stateObserver)
            viewModel.getTabStatus().observeForever(titleObserver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the relationship listener handed to the adapter: it forwards each result to
     * relationshipListener, ignores that listener's return value, then tries a contextual photo
     * upload. The view's context must be an AppCompatActivity, otherwise the casts throw; it
     * always reports the state as consumed.
     */
    private fun createActionStateCallback(listType: ProfileTypeConstants): ActionStateListener<Resource<ActionResponse>> {
        val screenInfo = object : TrackingScreenInfo {
            override fun getProfileType(): ProfileTypeConstants = listType
            override fun getScreenID(): SCREEN? = SCREEN.MORE_MATCHES
            override fun getTabID(): TAB? = tab

        }
        // The journey is created once per call, tagged with the MORE_MATCHES screen, this holder's
        // tab and the unviewed list type, and its eventSource is reused for every upload attempt.
        val journey = eventJourneyCompat.createJourney(eventJourney, screenInfo)

        return object : ActionStateListener<Resource<ActionResponse>> {
            override fun onActionStateReceived(state: Resource<ActionResponse>): Boolean {
                relationshipListener.onActionStateReceived(state)
                attemptContextualPhotoUpload(
                    state,
                    (binding.root.context as AppCompatActivity).supportFragmentManager,
                    binding.root.context as AppCompatActivity,
                    contextualPhotoLauncher,
                    eventSource = journey.eventSource
                )
                return true
            }
        }
    }


    private val stateObserver: Observer<MoreMatchState?> = object : Observer<MoreMatchState?> {
        override fun onChanged(state: MoreMatchState?) {
            if (state != null) {
                // The parent listener gets the first chance; only a state it returns false for is
                // handled locally.
                if (!parentCardStateListener.onActionStateReceived(state)) { //if not consumed the event
                    if (state is LoadingState) {
                        // LoadingState(true) shows the loader and hides list, see-all and banner;
                        // LoadingState(false) hides the loader and shows list and see-all.
                        updateVisibility(state.isLoading, !state.isLoading, false)
                    } else if (state is SeeViewedAgainBanner) {
                        bindViewedPhotos(state)
                    } else if (state is ResetAll) {
                        this@MoreMatchesDelegate.parentCardStateListener.onActionStateReceived(
                            RemoveCardStateWithType(
                                profileListType
                            )
                        )
                    }
                }
                // clearState runs after every non-null state, whether or not the parent consumed
                // it.
                viewModel.clearState()
            }
        }
    }

    /**
     * A null list is ignored. An empty list still replaces the adapter items but leaves visibility
     * unchanged, so a showing loader or banner stays up.
     */
    private val itemsObserver = Observer<List<ListItem>?> { footerPhotos ->
        footerPhotos?.let {
            adapter.setItems(it)
            if (it.isNotEmpty()) {
                updateVisibility(
                        isLoading = false,
                        isItemsAvailable = true,
                        toShowViewedState = false
                )
            }
        }
    }

    /**
     * With title "Matches" and truncatedCount 12 the title reads "Matches (12)"; a null count
     * leaves the plain title.
     */
    private val titleObserver = Observer<TabInfo?> { data ->
        data?.let { info ->
            binding.tvTitle.text = StringBuilder().apply {
                append(info.title)
                info.truncatedCount?.let { count ->
                    append(" ($count)")
                }
            }.toString()
            binding.tvSubtitle.text = info.subtitle
        }
    }


    /**
     * Loads the icon by photo URL and gender, makes the view visible and sends clicks to the view
     * model with that profile's id.
     */
    private fun bindPhoto(photo: CircleImageView, profile: ProfileListItem) {
        ProfileIconBinder.setProfileIcon(
            photo,
            profile.photoUrl,
            GenderEnum.getEnum(profile.gender)
        )
        photo.visibility = View.VISIBLE
        photo.setOnClickListener { viewModel.onProfileClicked(profile.id) }
    }

    private fun bindViewedSummary(state: SeeViewedAgainBanner) {
        binding.lvDiscoverViewedItems.llItem.tvCount.text = state.count.toString()
        // Both the count and the text use this holder as click listener, but onClick acts only for
        // the btn_see_all and tv_count ids.
        binding.lvDiscoverViewedItems.llItem.tvCount.setOnClickListener(this)
        binding.lvDiscoverViewedItems.llItem.tvCount.visibility = View.VISIBLE
        binding.lvDiscoverViewedItems.text.text = state.text
        binding.lvDiscoverViewedItems.text.visibility = View.VISIBLE
        binding.lvDiscoverViewedItems.text.setOnClickListener(this)
    }


    /**
     * Hides loader, list and see-all in favour of the viewed banner before filling it.
     */
    private fun bindViewedPhotos(state: SeeViewedAgainBanner) {
        updateVisibility(
                isLoading = false,
                isItemsAvailable = false,
                toShowViewedState = true
        )

        // Only the first two icons are bound; any further entries are ignored.
        state.icons.forEachIndexed { index, profileListItem ->
            when (index) {
                0 -> bindPhoto(binding.lvDiscoverViewedItems.llItem.imgvFirstPhoto, profileListItem)
                1 -> bindPhoto(binding.lvDiscoverViewedItems.llItem.imgvSecondPhoto, profileListItem)
            }
        }
        // The count and text are set only when count exceeds 2; for example count 5 shows "5",
        // while count 2 or less leaves those views untouched.
        if (state.count > 2)
            bindViewedSummary(state)
    }

    override fun onViewAttached() {
        observeViewModel()

    }

    override fun onViewDetached() {
        viewModel.getProfileList().removeObserver(itemsObserver)
        viewModel.getState().removeObserver(stateObserver)
        viewModel.getTabStatus().removeObserver(titleObserver)
        binding.recyclerView.removeOnScrollListener(scrollListener)
    }

    /**
     * The adapter receives this holder as its PositionListener, so bound positions reach the view
     * model's page tracking through here.
     */
    override fun onPositionBound(index: Int) {
        viewModel.onPageChanged(index)
    }

    /**
     * Order matters: the view model is fetched and initialised before the adapter and scroll
     * listener that use it are attached.
     */
    override fun setData(data: ProfileTypeConstants) {
        profileListType = data

        viewModel = moreMatchViewModel.get()
        resolvedListType = typeFinder.mapToViewed(profileListType)
        // The unviewed mapping drives the adapter and action callback; the viewed mapping only
        // goes to the view model.
        val unviewedListType = typeFinder.mapToUnviewed(profileListType)

        viewModel.init(unviewedListType, resolvedListType)
        viewModel.setTabId(tab)

        val actionsCallback = createActionStateCallback(unviewedListType)

        adapter = MoreMatchesAdapter(
            parentActionListener,
            actionsCallback,
            profileClickListener,
            unviewedListType,
            eventJourney,
            this,
            tab
        ) { }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_see_all -> {
                viewModel.showUnViewedTab()
            }
            R.id.tv_count -> {
                viewModel.showViewed()
            }
        }
    }

    /**
     * Both branches set the same four visibilities and differ only in order: while loading the
     * loader is made visible first, otherwise the content is set first and the loader hidden last.
     * For example (false, true, false) shows list and see-all and hides banner and loader.
     */
    private fun updateVisibility(isLoading: Boolean, isItemsAvailable: Boolean, toShowViewedState: Boolean) {
        if (isLoading) {
            binding.clLoader.visibility = if (isLoading) View.VISIBLE else View.GONE
            binding.recyclerView.visibility = if (isItemsAvailable) View.VISIBLE else View.GONE
            binding.btnSeeAll.visibility = if (isItemsAvailable) View.VISIBLE else View.GONE
            binding.lvDiscoverViewedItems.rlViewedRoot.visibility = if (toShowViewedState) View.VISIBLE else View.GONE
        } else {
            binding.recyclerView.visibility = if (isItemsAvailable) View.VISIBLE else View.GONE
            binding.btnSeeAll.visibility = if (isItemsAvailable) View.VISIBLE else View.GONE
            binding.lvDiscoverViewedItems.rlViewedRoot.visibility = if (toShowViewedState) View.VISIBLE else View.GONE
            binding.clLoader.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    /**
     * Writing the id to the shared store is what makes the later containsValue checks skip this
     * card.
     */
    private fun trackScrollPast(profileId: String) {
        trackingPreference.addToSet("scroll_past", profileId)
        viewModel.trackKeyEvent("scroll_past", profileId)
    }

    /**
     * A CountDownTimer whose onFinish fires once after 1000 ms; ticks are ignored and the timer is
     * not kept, so nothing here cancels it, even after detach.
     */
    fun runAfterOneSecond(callback: () -> Unit) {
        val object1 = object : CountDownTimer(1000, 1000) {
            override fun onFinish() {
                callback()
            }

            override fun onTick(millisUntilFinished: Long) {}

        }
        object1.start()
    }

    /**
     * Same as runAfterOneSecond with a 5000 ms delay; the one-second ticks do nothing.
     */
    fun runAfterFiveSeconds(callback: () -> Unit) {
        val object1 = object : CountDownTimer(5000, 1000) {
            override fun onFinish() {
                callback()
            }

            override fun onTick(millisUntilFinished: Long) {}

        }
        object1.start()
    }

    private fun trackScrollView(profileId: String) {
        trackingPreference.addToSet("scroll_view", profileId)
        viewModel.trackKeyEvent("scroll_view", profileId)
    }


    inner class MoreMatchesScrollListener: RecyclerView.OnScrollListener() {
        /**
         * Runs on every scroll-state change; the views are looked up before the state is checked
         * so both branches can use them.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            var firstView: View? = null
            var lastCompletelyVisibleItemView: View? = null

            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            if (layoutManager != null) {
                // The first visible item may be only partly on screen.
                val fistItemPosition = layoutManager.findFirstVisibleItemPosition()
                firstView = layoutManager.findViewByPosition(fistItemPosition)

                // Despite its name this first takes the first completely visible item and falls
                // back to the last completely visible one when that lookup gives null; with no
                // fully visible item both lookups stay null and the idle branch does nothing.
                lastCompletelyVisibleItemView =
                    layoutManager.findViewByPosition(layoutManager.findFirstCompletelyVisibleItemPosition())

                if (lastCompletelyVisibleItemView == null) {
                    lastCompletelyVisibleItemView =
                        layoutManager.findViewByPosition(layoutManager.findLastCompletelyVisibleItemPosition())
                }

            }

            // Every state other than idle counts as scrolling.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // idle: a card still in view after five seconds is tracked as viewed
                if (lastCompletelyVisibleItemView != null) {


                    // getChildAdapterPosition returns NO_POSITION (-1) for a view no longer bound
                    // to the adapter, hence the >= 0 guard before indexing the adapter's items.
                    val childAdapterPosition =
                        recyclerView.getChildAdapterPosition(lastCompletelyVisibleItemView!!)
                    if (childAdapterPosition >= 0) {
                        (recyclerView.adapter as MoreMatchesAdapter).getItems().get(childAdapterPosition)?.let {
                            if (it is ProfileId) {
                                // Cards already recorded as viewed are skipped; scroll-past
                                // entries are not checked here.
                                if (trackingPreference.containsValue(
                                        "scroll_view",
                                        it.id
                                    )
                                ) {
                                    return
                                }


                                // trackScrollView runs when the timer finishes, with no new
                                // visibility or store check.
                                runAfterFiveSeconds {
                                    trackScrollView(it.id)
                                }
                            }
                        }
                    }
                }
            } else {
                // scrolling: the first visible card is tracked as scrolled past after one second
                firstView?.let {
                    // Posting defers the adapter-position lookup until after this callback
                    // returns.
                    recyclerView.post {
                        val childAdapterPosition =
                            recyclerView.getChildAdapterPosition(it!!)
                        if (childAdapterPosition >= 0) {
                            val childAt = (recyclerView.adapter as MoreMatchesAdapter).getItems().get(childAdapterPosition)
                            childAt?.let {
                                if (it is ProfileId) {
                                    val idCard = it.id

                                    // A card already recorded as viewed or as scrolled past gets
                                    // no new timer.
                                    if (trackingPreference.containsValue(
                                            "scroll_view",
                                            idCard
                                        )
                                    ) {
                                        return@post
                                    }
                                    if (trackingPreference.containsValue(
                                            "scroll_past",
                                            idCard
                                        )
                                    ) {
                                        return@post
                                    }


                                    runAfterOneSecond {
                                        // Several non-idle states in a row, such as dragging then
                                        // settling, can each schedule a timer for the same card;
                                        // the first to fire records the id and the later ones
                                        // return here.
                                        if (trackingPreference.containsValue(
                                                "scroll_past",
                                                idCard
                                            )
                                        ) {
                                            return@runAfterOneSecond
                                        }

                                        trackScrollPast(idCard)


                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * The same instance is added in setData and removed in onViewDetached, which is what lets
     * removeOnScrollListener find it.
     */
    private val scrollListener = MoreMatchesScrollListener()


}
