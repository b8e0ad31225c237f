package com.zalvara.android.tracking.injection;

import com.zalvara.android.tracking.metadata.BlockedProfileMetaData;
import com.zalvara.android.tracking.metadata.BroaderBannerMetaData;
import com.zalvara.android.tracking.metadata.BulkInterestMetaData;
import com.zalvara.android.tracking.metadata.ActiveChatMetaData;
import com.zalvara.android.tracking.metadata.ChatMetaData;
import com.zalvara.android.tracking.metadata.DailyRecommendationsMetaData;
import com.zalvara.android.tracking.metadata.DefaultEventMetaData;
import com.zalvara.android.tracking.metadata.ExpiringRequestsHandler;
import com.zalvara.android.tracking.metadata.IgnoredProfileHandler;
import com.zalvara.android.tracking.metadata.InboxMetaData;
import com.zalvara.android.tracking.metadata.JourneyResolver;
import com.zalvara.android.tracking.metadata.NearMeMetaData;
import com.zalvara.android.tracking.metadata.NewMatchesBannerHandler;
import com.zalvara.android.tracking.metadata.NewMatchesProfileMetaData;
import com.zalvara.android.tracking.metadata.NotificationListMetaData;
import com.zalvara.android.tracking.metadata.PhotoAlbumMetaData;
import com.zalvara.android.tracking.metadata.PremiumMatchesMetaData;
import com.zalvara.android.tracking.metadata.PremiumPlusCarouselMetaData;
import com.zalvara.android.tracking.metadata.PreferredBannerMetaData;
import com.zalvara.android.tracking.metadata.ProfileScreenMetaData;
import com.zalvara.android.tracking.metadata.RecentChatMetaData;
import com.zalvara.android.tracking.metadata.RecentVisitorsMetaData;
import com.zalvara.android.tracking.metadata.RecentlyJoinedMetaData;
import com.zalvara.android.tracking.metadata.RecentlyViewedHandler;
import com.zalvara.android.tracking.metadata.ReverseHandler;
import com.zalvara.android.tracking.metadata.SearchByIdMetaData;
import com.zalvara.android.tracking.metadata.SearchListingHandler;
import com.zalvara.android.tracking.metadata.ShortlistedMetaData;
import com.zalvara.android.ui.inbox.phonebook.PhonebookMetaDataCreator;
import com.zalvara.android.ui.chat.meet_tab.MeetsTabEventJourneyCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides JourneyResolver by passing 29 metadata dependencies to
 * TrackingModule.createEventJourneyFactory.
 */
public final class ProvideTrackingMetadataFactory implements Factory<JourneyResolver> {
    private final TrackingModule module;
    /**
     * Each provider field matches one constructor parameter and one argument of the module call.
     * Adding a dependency means changing all four places.
     */
    private final m.a.a<ExpiringRequestsHandler> expiringRequestsHandlerProvider;
    private final m.a.a<BulkInterestMetaData> bulkInterestMetaDataProvider;
    private final m.a.a<NewMatchesProfileMetaData> newMatchesProfileMetaDataProvider;
    private final m.a.a<PreferredBannerMetaData> preferredBannerMetaDataProvider;
    private final m.a.a<NearMeMetaData> nearMeMetaDataProvider;
    private final m.a.a<ShortlistedMetaData> shortlistedMetaDataProvider;
    private final m.a.a<ProfileScreenMetaData> profileScreenMetaDataProvider;
    private final m.a.a<PhotoAlbumMetaData> photoAlbumMetaDataProvider;
    private final m.a.a<NewMatchesBannerHandler> newMatchesBannerHandlerProvider;
    private final m.a.a<DailyRecommendationsMetaData> dailyRecommendationsMetaDataProvider;
    private final m.a.a<RecentVisitorsMetaData> recentVisitorsMetaDataProvider;
    /**
     * Named eventProvider, but it supplies BroaderBannerMetaData.
     */
    private final m.a.a<BroaderBannerMetaData> eventProvider;
    private final m.a.a<ReverseHandler> reverseHandlerProvider;
    private final m.a.a<SearchByIdMetaData> searchByIdMetaDataProvider;
    private final m.a.a<PremiumMatchesMetaData> premiumMatchesMetaDataProvider;

    private final m.a.a<RecentlyJoinedMetaData> recentlyJoinedMetaDataProvider;
    private final m.a.a<NotificationListMetaData> notificationListMetaDataProvider;
    private final m.a.a<SearchListingHandler> searchListingHandlerProvider;
    private final m.a.a<PhonebookMetaDataCreator> phonebookMetaDataCreatorProvider;
    private final m.a.a<RecentChatMetaData> recentChatMetaDataProvider;
    private final m.a.a<MeetsTabEventJourneyCreator> meetsTabJourneyCreatorProvider;
    private final m.a.a<ActiveChatMetaData> activeChatMetaDataProvider;
    private final m.a.a<ChatMetaData> chatMetaDataProvider;
    private final m.a.a<InboxMetaData> inboxMetaDataProvider;
    private final m.a.a<RecentlyViewedHandler> recentlyViewedHandlerProvider;
    private final m.a.a<IgnoredProfileHandler> ignoredProfileHandlerProvider;
    private final m.a.a<BlockedProfileMetaData> blockedProfileMetaDataProvider;
    private final m.a.a<PremiumPlusCarouselMetaData> premiumPlusCarouselMetaDataProvider;
    private final m.a.a<DefaultEventMetaData> defaultEventMetaDataProvider;

    /**
     * Stores the module and providers only. Nothing is resolved until get() is called.
     */
    public ProvideTrackingMetadataFactory(TrackingModule trackingModule,
                                          m.a.a<ExpiringRequestsHandler> expiringRequestsHandlerProvider,
                                          m.a.a<BulkInterestMetaData> bulkInterestMetaDataProvider,
                                          m.a.a<NewMatchesProfileMetaData> newMatchesProfileMetaDataProvider,
                                          m.a.a<PreferredBannerMetaData> preferredBannerMetaDataProvider,
                                          m.a.a<NearMeMetaData> nearMeMetaDataProvider,
                                          m.a.a<ShortlistedMetaData> shortlistedMetaDataProvider,
                                          m.a.a<ProfileScreenMetaData> profileScreenMetaDataProvider,
                                          m.a.a<PhotoAlbumMetaData> photoAlbumMetaDataProvider,
                                          m.a.a<NewMatchesBannerHandler> newMatchesBannerHandlerProvider,
                                          m.a.a<DailyRecommendationsMetaData> dailyRecommendationsMetaDataProvider,
                                          m.a.a<RecentVisitorsMetaData> recentVisitorsMetaDataProvider,
                                          m.a.a<BroaderBannerMetaData> eventProvider,
                                          m.a.a<ReverseHandler> reverseHandlerProvider,
                                          m.a.a<SearchByIdMetaData> searchByIdMetaDataProvider,
                                          m.a.a<PremiumMatchesMetaData> premiumMatchesMetaDataProvider,
                                          m.a.a<RecentlyJoinedMetaData> recentlyJoinedMetaDataProvider,
                                          m.a.a<NotificationListMetaData> notificationListMetaDataProvider,
                                          m.a.a<SearchListingHandler> searchListingHandlerProvider,
                                          m.a.a<PhonebookMetaDataCreator> phonebookMetaDataCreatorProvider,
                                          m.a.a<RecentChatMetaData> recentChatMetaDataProvider,
                                          m.a.a<MeetsTabEventJourneyCreator> meetsTabJourneyCreatorProvider,
                                          m.a.a<ActiveChatMetaData> activeChatMetaDataProvider,
                                          m.a.a<ChatMetaData> chatMetaDataProvider,
                                          m.a.a<InboxMetaData> inboxMetaDataProvider,
                                          m.a.a<RecentlyViewedHandler> recentlyViewedHandlerProvider,
                                          m.a.a<IgnoredProfileHandler> ignoredProfileHandlerProvider,
                                          m.a.a<BlockedProfileMetaData> blockedProfileMetaDataProvider,
                                          m.a.a<PremiumPlusCarouselMetaData> premiumPlusCarouselMetaDataProvider,
                                          m.a.a<DefaultEventMetaData> defaultEventMetaDataProvider) {
        this.module = trackingModule;
        this.expiringRequestsHandlerProvider = expiringRequestsHandlerProvider;
        this.bulkInterestMetaDataProvider = bulkInterestMetaDataProvider;
        this.newMatchesProfileMetaDataProvider = newMatchesProfileMetaDataProvider;
        this.preferredBannerMetaDataProvider = preferredBannerMetaDataProvider;
        this.nearMeMetaDataProvider = nearMeMetaDataProvider;
        this.shortlistedMetaDataProvider = shortlistedMetaDataProvider;
        this.profileScreenMetaDataProvider = profileScreenMetaDataProvider;
        this.photoAlbumMetaDataProvider = photoAlbumMetaDataProvider;
        this.newMatchesBannerHandlerProvider = newMatchesBannerHandlerProvider;
        this.dailyRecommendationsMetaDataProvider = dailyRecommendationsMetaDataProvider;
        this.recentVisitorsMetaDataProvider = recentVisitorsMetaDataProvider;
        this.eventProvider = eventProvider;
        this.reverseHandlerProvider = reverseHandlerProvider;
        this.searchByIdMetaDataProvider = searchByIdMetaDataProvider;
        this.premiumMatchesMetaDataProvider = premiumMatchesMetaDataProvider;
        this.recentlyJoinedMetaDataProvider = recentlyJoinedMetaDataProvider;
        this.notificationListMetaDataProvider = notificationListMetaDataProvider;
        this.searchListingHandlerProvider = searchListingHandlerProvider;
        this.phonebookMetaDataCreatorProvider = phonebookMetaDataCreatorProvider;
        this.recentChatMetaDataProvider = recentChatMetaDataProvider;
        this.meetsTabJourneyCreatorProvider = meetsTabJourneyCreatorProvider;
        this.activeChatMetaDataProvider = activeChatMetaDataProvider;
        this.chatMetaDataProvider = chatMetaDataProvider;
        this.inboxMetaDataProvider = inboxMetaDataProvider;
        this.recentlyViewedHandlerProvider = recentlyViewedHandlerProvider;
        this.ignoredProfileHandlerProvider = ignoredProfileHandlerProvider;
        this.blockedProfileMetaDataProvider = blockedProfileMetaDataProvider;
        this.premiumPlusCarouselMetaDataProvider = premiumPlusCarouselMetaDataProvider;
        this.defaultEventMetaDataProvider = defaultEventMetaDataProvider;
    }

    /**
     * Static creator with the same parameter order as the constructor.
     */
    public static ProvideTrackingMetadataFactory create(TrackingModule trackingModule,
                                                        m.a.a<ExpiringRequestsHandler> expiringRequestsHandlerProvider,
                                                        m.a.a<BulkInterestMetaData> bulkInterestMetaDataProvider,
                                                        m.a.a<NewMatchesProfileMetaData> newMatchesProfileMetaDataProvider,
                                                        m.a.a<PreferredBannerMetaData> preferredBannerMetaDataProvider,
                                                        m.a.a<NearMeMetaData> nearMeMetaDataProvider,
                                                        m.a.a<ShortlistedMetaData> shortlistedMetaDataProvider,
                                                        m.a.a<ProfileScreenMetaData> profileScreenMetaDataProvider,
                                                        m.a.a<PhotoAlbumMetaData> photoAlbumMetaDataProvider,
                                                        m.a.a<NewMatchesBannerHandler> newMatchesBannerHandlerProvider,
                                                        m.a.a<DailyRecommendationsMetaData> dailyRecommendationsMetaDataProvider,
                                                        m.a.a<RecentVisitorsMetaData> recentVisitorsMetaDataProvider,
                                                        m.a.a<BroaderBannerMetaData> eventProvider,
                                                        m.a.a<ReverseHandler> reverseHandlerProvider,
                                                        m.a.a<SearchByIdMetaData> searchByIdMetaDataProvider,
                                                        m.a.a<PremiumMatchesMetaData> premiumMatchesMetaDataProvider,
                                                        m.a.a<RecentlyJoinedMetaData> recentlyJoinedMetaDataProvider,
                                                        m.a.a<NotificationListMetaData> notificationListMetaDataProvider,
                                                        m.a.a<SearchListingHandler> searchListingHandlerProvider,
                                                        m.a.a<PhonebookMetaDataCreator> phonebookMetaDataCreatorProvider,
                                                        m.a.a<RecentChatMetaData> recentChatMetaDataProvider,
                                                        m.a.a<MeetsTabEventJourneyCreator> meetsTabJourneyCreatorProvider,
                                                        m.a.a<ActiveChatMetaData> activeChatMetaDataProvider,
                                                        m.a.a<ChatMetaData> chatMetaDataProvider,
                                                        m.a.a<InboxMetaData> inboxMetaDataProvider,
                                                        m.a.a<RecentlyViewedHandler> recentlyViewedHandlerProvider,
                                                        m.a.a<IgnoredProfileHandler> ignoredProfileHandlerProvider,
                                                        m.a.a<BlockedProfileMetaData> blockedProfileMetaDataProvider,
                                                        m.a.a<PremiumPlusCarouselMetaData> premiumPlusCarouselMetaDataProvider,
                                                        m.a.a<DefaultEventMetaData> defaultEventMetaDataProvider) {
        // The arguments are passed in the same order as the constructor parameters. Swapping two
        // of the same type would go undetected.
        return new ProvideTrackingMetadataFactory(trackingModule, expiringRequestsHandlerProvider, bulkInterestMetaDataProvider, newMatchesProfileMetaDataProvider, preferredBannerMetaDataProvider, nearMeMetaDataProvider, shortlistedMetaDataProvider, profileScreenMetaDataProvider, photoAlbumMetaDataProvider, newMatchesBannerHandlerProvider, dailyRecommendationsMetaDataProvider, recentVisitorsMetaDataProvider, eventProvider, reverseHandlerProvider, searchByIdMetaDataProvider, premiumMatchesMetaDataProvider, recentlyJoinedMetaDataProvider, notificationListMetaDataProvider, searchListingHandlerProvider, phonebookMetaDataCreatorProvider, recentChatMetaDataProvider, meetsTabJourneyCreatorProvider, activeChatMetaDataProvider, chatMetaDataProvider, inboxMetaDataProvider, recentlyViewedHandlerProvider, ignoredProfileHandlerProvider, blockedProfileMetaDataProvider, premiumPlusCarouselMetaDataProvider, defaultEventMetaDataProvider);
    }

    /**
     * Resolves directly from instances, so it can be called without providers.
     */
    public static JourneyResolver provideTrackingMetadata(TrackingModule trackingModule,
                                                          ExpiringRequestsHandler expiringRequestsHandler,
                                                          BulkInterestMetaData bulkInterestMetaData,
                                                          NewMatchesProfileMetaData newMatchesProfileMetaData,
                                                          PreferredBannerMetaData preferredBannerMetaData,
                                                          NearMeMetaData nearMeMetaData,
                                                          ShortlistedMetaData shortlistedMetaData,
                                                          ProfileScreenMetaData profileScreenMetaData,
                                                          PhotoAlbumMetaData photoAlbumMetaData,
                                                          NewMatchesBannerHandler newMatchesBannerHandler,
                                                          DailyRecommendationsMetaData dailyRecommendationsMetaData,
                                                          RecentVisitorsMetaData recentVisitorsMetaData,
                                                          BroaderBannerMetaData broaderBannerMetaData,
                                                          ReverseHandler reverseHandler,
                                                          SearchByIdMetaData searchByIdMetaData,
                                                          PremiumMatchesMetaData premiumMatchesMetaData,
                                                          RecentlyJoinedMetaData recentlyJoinedMetaData,
                                                          NotificationListMetaData notificationListMetaData,
                                                          SearchListingHandler searchListingHandler,
                                                          PhonebookMetaDataCreator phonebookMetaDataCreator,
                                                          RecentChatMetaData recentChatMetaData,
                                                          MeetsTabEventJourneyCreator meetsTabEventJourneyCreator,
                                                          ActiveChatMetaData activeChatMetaData,
                                                          ChatMetaData chatMetaData,
                                                          InboxMetaData inboxMetaData,
                                                          RecentlyViewedHandler recentlyViewedHandler,
                                                          IgnoredProfileHandler ignoredProfileHandler,
                                                          BlockedProfileMetaData blockedProfileMetaData,
                                                          PremiumPlusCarouselMetaData premiumPlusCarouselMetaData,
                                                          DefaultEventMetaData defaultEventMetaData) {

        // The order here must match the module method's parameter order. Several types could be
        // mixed up only by changing that order.
        JourneyResolver createEventJourneyFactory =
                trackingModule.createEventJourneyFactory(expiringRequestsHandler, bulkInterestMetaData, newMatchesProfileMetaData,
                        preferredBannerMetaData, nearMeMetaData, shortlistedMetaData, profileScreenMetaData, photoAlbumMetaData,
                        newMatchesBannerHandler, dailyRecommendationsMetaData, recentVisitorsMetaData, broaderBannerMetaData,
                        reverseHandler, searchByIdMetaData, premiumMatchesMetaData, recentlyJoinedMetaData, notificationListMetaData,
                        searchListingHandler, phonebookMetaDataCreator, recentChatMetaData, meetsTabEventJourneyCreator,
                        activeChatMetaData, chatMetaData, inboxMetaData, recentlyViewedHandler, ignoredProfileHandler, blockedProfileMetaData,
                        premiumPlusCarouselMetaData, defaultEventMetaData);
        // A null result from the module throws a NullPointerException with this message instead of
        // returning null.
        Preconditions.checkNotNull(createEventJourneyFactory, "Cannot return null from a non-@Nullable @Provides method");
        // The cast has no effect, since the value is already a JourneyResolver.
        return (JourneyResolver) createEventJourneyFactory;
    }

    @Override
    public JourneyResolver get() {
        // Each get() pulls one value from every provider. Whether these are new instances depends
        // on each provider's scope.
        return provideTrackingMetadata(this.module, this.expiringRequestsHandlerProvider.get(), this.bulkInterestMetaDataProvider.get(), this.newMatchesProfileMetaDataProvider.get(),
                this.preferredBannerMetaDataProvider.get(), this.nearMeMetaDataProvider.get(), this.shortlistedMetaDataProvider.get(), this.profileScreenMetaDataProvider.get(),
                this.photoAlbumMetaDataProvider.get(), this.newMatchesBannerHandlerProvider.get(), this.dailyRecommendationsMetaDataProvider.get(), this.recentVisitorsMetaDataProvider.get(),
                this.eventProvider.get(), this.reverseHandlerProvider.get(), this.searchByIdMetaDataProvider.get(), this.premiumMatchesMetaDataProvider.get(),
                this.recentlyJoinedMetaDataProvider.get(), this.notificationListMetaDataProvider.get(), this.searchListingHandlerProvider.get(), this.phonebookMetaDataCreatorProvider.get(),
                this.recentChatMetaDataProvider.get(), this.meetsTabJourneyCreatorProvider.get(), this.activeChatMetaDataProvider.get(),
                this.chatMetaDataProvider.get(), this.inboxMetaDataProvider.get(), this.recentlyViewedHandlerProvider.get(), this.ignoredProfileHandlerProvider.get(),
                this.blockedProfileMetaDataProvider.get(), this.premiumPlusCarouselMetaDataProvider.get(), this.defaultEventMetaDataProvider.get());
    }
}
