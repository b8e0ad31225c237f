/*
 * Builds the list adapter for the more-matches screen, which renders ListItem rows through
 * pluggable delegates and diffs new lists on a shared background pool. The constructor must first
 * inject its dependencies, then build one tracking journey per delegate from the same base journey
 * data and this adapter, then register each delegate with the manager. The adapter also reports
 * the screen's identity (profile type, a fixed MORE_MATCHES screen and the tab), all taken from
 * constructor values.
 */
package com.zalvara.android.ui.matches.more

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.banners.delegates.BannerDelegates
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.di.InjectorHolder
import com.zalvara.android.ui.matches.revamp.adapters.LoaderDelegate
import com.zalvara.android.model.relationship.ActionResponse
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.tracking.events.TrackerManager
import com.zalvara.android.tracking.journey.JourneyTrackerFactory
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.ui.matches.more.delegates.MiniProfileCardDelegate
import com.zalvara.android.ui.matches.more.delegates.PositionListener
import com.zalvara.android.ui.matches.more.delegates.RvBannerLayoutType
import com.zalvara.android.ui.matches.more.delegates.RvGatingBannerDelegates
import com.zalvara.android.ui.matches.revamp.TrackingScreenInfo
import com.zalvara.android.ui.matches.revamp.adapters.ProfileClickListener
import com.zalvara.android.ui.profile.card.ActionStateListener
import com.zalvara.android.ui.profile.card.ProfileCardState
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.shared.list.ListItem
import javax.inject.Inject

/**
 * Implements TrackingScreenInfo so the adapter itself can be passed to createJourney along with
 * the base journey data.
 */
class MoreMatchesAdapter : AsyncListDifferDelegationAdapter<ListItem>,
    TrackingScreenInfo {
    /**
     * Filled by InjectorHolder inside the constructor; reading any of these three lateinit fields
     * before that call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var loaderPlaceHolderDelegate: LoaderDelegate
    @Inject
    lateinit var eventJourneyCompat: JourneyTrackerFactory
    @Inject
    lateinit var trackerManager: TrackerManager

    /**
     * Kept so getProfileType can return it; it is also handed to the profile card delegate.
     */
    private val profileListType: ProfileTypeConstants
    private val eventJourney: EventTrackingData
    private val tab: TAB
    private val profileDelegate: MiniProfileCardDelegate

    /**
     * The differ config comes from MoreMatchesDiffConfig, so every instance shares that object's
     * callback and two-thread executor.
     */
    constructor(
        parentActionListener: ActionStateListener<ProfileCardState>,
        relationshipListener: ActionStateListener<Resource<ActionResponse>>,
        profileClickListener: ProfileClickListener,
        profileListType: ProfileTypeConstants,
        eventJourney1: EventTrackingData,
        scrollListener: PositionListener,
        tab: TAB, justJoinedBannerDismiss: () -> Unit
    ) : super(MoreMatchesDiffConfig.createDifferConfig(), AdapterDelegatesManager()) {
        this.profileListType = profileListType
        this.eventJourney = eventJourney1
        this.tab = tab
        // Must run before the next line, because eventJourneyCompat, loaderPlaceHolderDelegate and
        // trackerManager are lateinit and only set here.
        InjectorHolder.getInjector().inject(this)
        // Each delegate gets its own journey object, built from the same eventJourney1 and this
        // adapter, rather than sharing one instance.
        val profileJourney = eventJourneyCompat.createJourney(eventJourney1, this)
        profileDelegate = MiniProfileCardDelegate(
            parentActionListener,
            relationshipListener,
            profileClickListener,
            profileListType,
            profileJourney,
            scrollListener
        )
        // Delegates are added without an explicit view type, so the manager gives each the next
        // free type in the order they are added here.
        delegatesManager.addDelegate(profileDelegate as AdapterDelegate<List<ListItem>>)
        delegatesManager.addDelegate(loaderPlaceHolderDelegate as AdapterDelegate<List<ListItem>>)
        val premiumBannerDelegateJourney = eventJourneyCompat.createJourney(eventJourney1, this)
        delegatesManager.addDelegate(BannerDelegates.premiumBannerDelegate(premiumBannerDelegateJourney))
        val rvGatingDelegateJourney = eventJourneyCompat.createJourney(eventJourney1, this)
        delegatesManager.addDelegate(
            RvGatingBannerDelegates.createBannerDelegate(
                rvGatingDelegateJourney,
                RvBannerLayoutType.CAROUSEL
            )
        )
        delegatesManager.addDelegate(BannerDelegates.staticBannerDelegate())

        // The just-joined action delegate and the just-joined banner delegate below both receive
        // the same dismiss callback; only the action delegate also gets a journey and the tracker
        // manager.
        val justJoinedActionJourney = eventJourneyCompat.createJourney(eventJourney1, this)
        delegatesManager.addDelegate(
            BannerDelegates.justJoinedActionDelegate(
                justJoinedActionJourney, trackerManager,
                justJoinedBannerDismiss
            )
        )

        delegatesManager.addDelegate(
            BannerDelegates.justJoinedBannerDelegate(justJoinedBannerDismiss)
        )
    }

    override fun getProfileType() = profileListType

    /**
     * Fixed for every instance; only the profile type and tab vary between adapters.
     */
    override fun getScreenID() = SCREEN.MORE_MATCHES

    override fun getTabID() = tab
}
