/*
 * Dagger module that wires up tracking. It gives the journey metadata handlers to one
 * JourneyResolver as an ordered list and collects the trackers into a TrackerManager. It also
 * binds two tracking interfaces to their implementations. Dagger supplies every parameter from its
 * own bindings. Because none of these provider methods is scoped, each injection of
 * JourneyResolver or TrackerManager builds a new instance around whatever instances those bindings
 * return.
 */
package com.zalvara.android.tracking.injection

import com.zalvara.android.di.helper.PartnerPrefsSuggestionTracker
import com.zalvara.android.di.tracking.ProfileDeleteTracker
import com.zalvara.android.feature.recentlyjoined.RecentlyJoinedClicksTracker
import com.zalvara.android.tracking.events.*
import com.zalvara.android.tracking.metadata.*
import com.zalvara.android.ui.chat.meet_tab.MeetsTabEventJourneyCreator
import com.zalvara.android.ui.inbox.phonebook.PhonebookMetaDataCreator
import com.zalvara.android.ui.rog.idproof.RogIdProofTracker
import com.zalvara.android.utils.tracking.ExitIntentTrackingUseCase
import com.zalvara.android.utils.tracking.IExitIntentTracker
import com.zalvara.android.utils.tracking.IProjectTracking
import com.zalvara.android.utils.tracking.ProjectTracking
import dagger.Module
import dagger.Provides

/**
 * Holds no state, so its provider methods can be called any number of times with the same effect.
 */
@Module
class TrackingModule {

    /**
     * The list order is not the parameter order: phonebook follows inbox, meetsTab sits just
     * before the end, and default is always the last entry. Adding a handler means adding it both
     * as a parameter and in the list at the wanted position.
     */
    @Provides
    fun createEventJourneyFactory(
        inboxExpiring: ExpiringRequestsHandler,
        bulkInterest: BulkInterestMetaData,
        stackInbox: NewMatchesProfileMetaData,
        myMatches: PreferredBannerMetaData,
        near: NearMeMetaData,
        shortlist: ShortlistedMetaData,
        profilePage: ProfileScreenMetaData,
        profilePhoto: PhotoAlbumMetaData,
        recentlyJoined: NewMatchesBannerHandler,
        dailyRecommendation: DailyRecommendationsMetaData,
        rv: RecentVisitorsMetaData,
        broader: BroaderBannerMetaData,
        reverse: ReverseHandler,
        searchByID: SearchByIdMetaData,
        premium: PremiumMatchesMetaData,
        discoveryRecentlyJoined: RecentlyJoinedMetaData,
        notificationList: NotificationListMetaData,
        searchByCriteria: SearchListingHandler,
        phonebook: PhonebookMetaDataCreator,
        recentChat: RecentChatMetaData,
        meetsTab: MeetsTabEventJourneyCreator,
        activeChat: ActiveChatMetaData,
        chat: ChatMetaData,
        inbox: InboxMetaData,
        recentlyViewedMetaDataCreator: RecentlyViewedHandler,
        ignoredMetaDataCreator: IgnoredProfileHandler,
        blockedMetaDataCreator: BlockedProfileMetaData,
        matchesPremiumCarousel: PremiumPlusCarouselMetaData,
        default: DefaultEventMetaData
    ) = JourneyResolver(
        listOf(
            inboxExpiring,
            bulkInterest,
            stackInbox,
            myMatches,
            near,
            shortlist,
            profilePage,
            profilePhoto,
            recentlyJoined,
            dailyRecommendation,
            rv,
            broader,
            reverse,
            searchByID,
            premium,
            discoveryRecentlyJoined,
            notificationList,
            searchByCriteria,
            recentChat,
            activeChat,
            chat,
            inbox,
            phonebook,
            recentlyViewedMetaDataCreator,
            ignoredMetaDataCreator,
            blockedMetaDataCreator,
            matchesPremiumCarousel,
            meetsTab,
            default
        )
    )

    /**
     * Builds the TrackerManager from every tracker. Because the trackers go into a Set,
     * myZalvaraTapTracker, which is listed twice, ends up in it once.
     */
    @Provides
    fun createTrackers(
        profileEventsTracker: ProfileEventsTracker,
        profileEventsBatchTracker: ProfileEventsBatchTracker,
        firebaseTracker: FirebaseTracker,
        saoTracker: ProfileMarkAsViewedTracker,
        profileDeleteTracker: ProfileDeleteTracker,
        listingMonitoringTracker: ListingMonitoringTracker,
        notificationClickedTracker: NCTracker,
        ctaActionTracker: CTAActionTracker,
        imageEmptyTracker: ImageEmptyTracker,
        selfieVerificationTracker: RogIdProofTracker,
        metricBeatTracker: MatchesMBTracker,
        profileViewMBeatTracker: ProfileViewRedesignMBTracker,
        bannerStoppageTracker: BannerStoppageTracker,
        recentlyJoinedClicksTracker: RecentlyJoinedClicksTracker,
        screenTracker: ScreenTracker,
        appLaunchToDestinationTracker: AppLaunchToDestinationTracker,
        ratingTracker: RatingTracker,
        myZalvaraTapTracker: MyZalvaraTapTracker,
        partnerPrefsSuggestionTracker: PartnerPrefsSuggestionTracker,
    ) = TrackerManager(
        setOf(
            profileEventsTracker,
            profileEventsBatchTracker,
            firebaseTracker,
            saoTracker,
            profileDeleteTracker,
            listingMonitoringTracker,
            notificationClickedTracker,
            ctaActionTracker,
            imageEmptyTracker,
            metricBeatTracker,
            profileViewMBeatTracker,
            bannerStoppageTracker,
            recentlyJoinedClicksTracker,
            screenTracker,
            appLaunchToDestinationTracker,
            ratingTracker,
            myZalvaraTapTracker,
            partnerPrefsSuggestionTracker,
            myZalvaraTapTracker
        )
    )

    /**
     * Any class that asks for IExitIntentTracker receives the injected ExitIntentTrackingUseCase,
     * so that class must have its own binding.
     */
    @Provides
    fun provideExitIntentTracker(exitIntentTrackingUseCase: ExitIntentTrackingUseCase): IExitIntentTracker {
        return exitIntentTrackingUseCase
    }

    /**
     * Binds IProjectTracking to ProjectTracking the same way, so callers depend only on the
     * interface.
     */
    @Provides
    fun provideProjectTracking(projectTracking: ProjectTracking): IProjectTracking {
        return projectTracking
    }

}
